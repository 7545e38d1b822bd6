// Stand-in under a scrambled name used by the app's files: Kotlin stdlib helper functions, handed
// on to the stdlib; Compose's Updater.set, material3's Button and a centred message (G7/Message.kt).
package G7;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.lang.reflect.Type;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;
import kotlin.reflect.TypesJVMKt;

public final class m_2 {
    private m_2() {
    }

    /** KType.javaType. */
    public static Type q0(KType type) {
        return TypesJVMKt.getJavaType(type);
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static <T> void d1(Composer composer, T value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** The centred title bar app.ui.updater.ComposeUpdater.y (ScreenComposable variant 2, the search screen's bar). */
    public static void y(Modifier modifier, String title, long p2, Object p3, long p4, long p5, Function0 onBack, Function2 content, Composer composer,
            int changed, int defaults) {
        app.ui.updater.ComposeUpdater.y(modifier, title, p2, p3, p4, p5, onBack, content, composer, changed, defaults);
    }

    /** A message in the middle of the given area (G7/Message.kt). */
    public static void k(Modifier modifier, String message, Composer composer, int changed, int defaults) {
        MessageKt.CenteredMessage(modifier, message, composer, changed & 0x7e);
    }
}
