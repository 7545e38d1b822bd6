package app.home;

import androidx.compose.runtime.Composer;

import cafe.adriel.voyager.navigator.Navigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of HomeLazyListContent's lists, a slot the lazy list calls with item scope,
 * index, composer and changed flags; it shows the item at that index of items as
 * {@link HomeContentKt#HomeListItem} of the same kind (0 category, 2 home recipe, 3 category
 * recipe, 4 cart, 5 favourite).
 */
public final class ListItemsContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Navigator onClick;
    public final int kind;

    public ListItemsContent(List items, Navigator onClick, int kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        HomeContentKt.HomeListItem(items.get(((Number) index).intValue()), onClick, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
