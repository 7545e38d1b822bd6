package app.review.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.cache.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The spacer item after the instructions page's sections (ListContent kind 7), as high as ItemRenderer's. */
public final class Spacer {
    public static final ComposableLambda content = new ComposableLambda(-1446416497, (Function3) (scope, composer, changed) -> {
        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 18), (Composer) composer);
        return Unit.INSTANCE;
    }, false);

    private Spacer() {
    }
}
