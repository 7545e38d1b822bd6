/*
 * Bundles thirteen unrelated no-argument callbacks into one Function0, and the mode picks which
 * one runs. Each invoke casts target to the type its case needs and then reads it, calls it or
 * wraps it. Cases that only cause an effect return Unit. Cases that produce a value return it
 * boxed, or as a new list, string or spec. A mode paired with a target of the wrong type fails
 * with ClassCastException at invoke, not at construction.
 */
package app.network;

import android.content.Context;

import kotlin.Unit;

import app.favorites.FavoritesViewModel;


import io.github.alexzhirkevich.compottie.internal.assets.LottieFontAsset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.helpcenter.HelpCenterViewModel;
import app.helpcenter.ScreenLoadContinuation;

import app.home.HomeModel;

import org.koin.core.scope.Scope;

import io.ktor.utils.io.w_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedFloatingPointRange;

import screen.ContentScreenModel;
import files.FileUtils;

// Each mode runs a different deferred action on the target object.
public final class DispatchLambda implements Function0<Object> {
    /**
     * Mode 0 to 12 picks a case in invoke. Any other value falls to the default case, which treats
     * target as an Object[].
     */
    public final int mode;
    /**
     * Read again on every invoke. Nothing is cached, so state and list cases see the target's
     * current contents.
     */
    public final Object target;

    public DispatchLambda(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Looks up the Context by its Kotlin class in the Koin scope, with no qualifier
                // and no parameters.
                File filesDir = ((Context) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getFilesDir();
                w_2.t(filesDir, "getFilesDir(...)");
                // Returns the absolute path as a String, not a File, built from the app's files
                // directory and the fixed file name.
                String absolutePath = FileUtils.resolve(filesDir, "beu.preferences_pb").getAbsolutePath();
                w_2.t(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            case 1:
                return Integer.valueOf(((List) obj).size());
            case 2:
                ((HomeModel) obj).refresh();
                return unit;
            case 3:
                // The State is read on each call, so repeated invokes follow its changes. Its
                // value must be a Number.
                return Float.valueOf(((Number) ((State) obj).getValue()).floatValue());
            case 4:
                ((ContentScreenModel) obj).refresh();
                return unit;
            case 5:
                ((FavoritesViewModel) obj).refresh();
                return unit;
            case 6:
                HelpCenterViewModel viewModel = (HelpCenterViewModel) obj;
                viewModel.getClass();
                // The view model's load receives a new ScreenLoadContinuation built from the same
                // view model and a null second argument.
                viewModel.load(new ScreenLoadContinuation(viewModel, null));
                return unit;
            case 7:
                SliderState scope = (SliderState) obj;
                w_2.u(scope, "this$0");
                ClosedFloatingPointRange<Float> spec = scope.getValueRange();
                float start = spec.getStart();
                float fraction = scope.getCoercedValueAsFraction();
                // Maps the coerced fraction onto the slider's range. For example, a range of 0 to
                // 10 with fraction 0.25 gives 2.5.
                return Float.valueOf(MathHelpersKt.lerp(start, spec.getEndInclusive(), fraction));
            case 8:
                Collection sizeSpec = (Collection) obj;
                w_2.u(sizeSpec, "this$0");
                int size = sizeSpec.size();
                // Returns an empty list whose capacity equals the collection's size. No elements
                // are copied, so a collection of 3 gives [] with capacity 3.
                return new ArrayList(size);
            case 9:
                Pair capacitySpec = (Pair) obj;
                w_2.u(capacitySpec, "this$0");
                int capacity = ((Number) capacitySpec.getFirst()).intValue();
                ArrayList buffer = new ArrayList(capacity);
                // Every slot holds the same second element. For example, Pair(3, "x") gives ["x",
                // "x", "x"]. A negative first value makes the ArrayList constructor throw
                // IllegalArgumentException.
                buffer.addAll(Collections.nCopies(capacity, capacitySpec.getSecond()));
                return buffer;
            case 10:
                Function0 textSource = (Function0) obj;
                w_2.u(textSource, "this$0");
                // The supplier runs on every invoke. A result that is not a String throws
                // ClassCastException.
                String text = (String) textSource.invoke();
                // A null text becomes Unit rather than an AnnotatedString wrapping null.
                return text != null ? new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()) : Unit.INSTANCE;
            case 11:
                // The font's spec, as compottie builds it from the asset's family, name, style,
                // weight, path, origin (kinds 0 to 3 Local/CssUrl/ScriptUrl/FontUrl, else Unknown) and ascent.
                LottieFontAsset entry = (LottieFontAsset) obj;
                w_2.u(entry, "this$0");
                return entry.getSpec();
            case 12:
                Function1 launcher = (Function1) obj;
                // The launcher is invoked once per call, with a MIME pattern rather than a file.
                w_2.u(launcher, "$galleryLauncher");
                // The request asks for images only.
                launcher.invoke("image/*");
                return unit;
            default:
                Object[] holder = (Object[]) obj;
                w_2.u(holder, "this$0");
                // Returns slot 0 as it is at invoke time, so later writes to the array are seen.
                // An empty array throws ArrayIndexOutOfBoundsException.
                return holder[0];
        }
    }
}
