package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The home list's first item (HomeLazyListContent kind 0), a slot the lazy list calls with item
 * scope, composer and changed flags. 0: the categories title and row ({@link HomeContentKt#CategoriesHeader}).
 */
public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final State state;
    public final Navigator onClick;
    public final int kind;

    public HeaderContent(State state, Navigator onClick, int kind) {
        this.state = state;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        HomeContentKt.CategoriesHeader(state, onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
