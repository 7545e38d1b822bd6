/*
 * Renders one list entry, chosen by index. Index 0 is a lock switch whose action flips selectable
 * through onSelect. Each index i above 0 is a switch for aspects.get(i - 1), labelled
 * "width:height", and it is coloured bright when the bounds from sizeSource already have that
 * ratio. Each entry remembers its action in its own replaceable group and recreates it only when
 * the values the action captures change.
 */
package ui.shape;

import app.ui.compose.ActionCallbacks;
import app.compose.cache.LambdaCache;
import app.util.CoreUtils;
import app.function.Function1;
import app.function.Function3;
import app.function.Producer;
import geometry.ImageBounds;
import geometry.PackedSize;
import graphics.ComposeColor;
import app.imageload.ImageSize;
import lang.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;

import java.util.List;

public final class ShapeListComposable implements Function3 {
    public final Function1 onSelect;
    public final boolean selectable;
    /**
     * Holds the aspect ratios on offer; entry i reads element i - 1, so valid indexes run from 0
     * to aspects.size().
     */
    public final List aspects;
    public final ImageBounds sizeSource;
    public final Function1 onPick;

    public ShapeListComposable(Function1 onSelect, boolean selectable, List aspects, ImageBounds sizeSource, Function1 onPick) {
        this.onSelect = onSelect;
        this.selectable = selectable;
        this.aspects = aspects;
        this.sizeSource = sizeSource;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object param, Object composerArg, Object changedArg) {
        int intValue = ((Number) param).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller supplied no change bits for the index, the composer is asked whether the
        // index changed, and 4 or 2 is merged in, so the skip test below works on a settled value.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(intValue) ? 4 : 2;
        }
        // The whole entry is skipped only when the flags masked with 91 equal 18 and the composer
        // is skipping.
        if ((intValue2 & 91) != 18 || !composer.getSkipping()) {
            long dim = ComposeColor.DIM;
            long bright = ComposeColor.BRIGHT;
            Object empty = ComposerSentinels.EMPTY;
            Composer composerImpl = composer;
            if (intValue == 0) {
                // The first entry is the lock toggle; the aspect entries follow it
                composerImpl.startReplaceableGroup(-1268284969);
                // The action is keyed on onSelect and selectable. When the lock flips, a new
                // LockToggleAction captures the new value; otherwise the old action would keep
                // sending the same negation.
                composerImpl.startReplaceableGroup(1483109157);
                boolean changed = composerImpl.changed(this.onSelect) | composerImpl.changed(this.selectable);
                Object remember01 = composerImpl.rememberedValue();
                if (changed || remember01 == empty) {
                    remember01 = new LockToggleAction(this.onSelect, this.selectable);
                    composerImpl.updateRememberedValue(remember01);
                }
                Producer producer = (Producer) remember01;
                composerImpl.endReplaceableGroup();
                CoreUtils.renderSwitchSetting(producer, null, false, null, null, LambdaCache.cachedLambda(-817713223, new LabelTextComposable(bright, dim, this.selectable), composerImpl), composerImpl, 196608, 30);
            } else {
                // Separate group keys keep the slots of the lock entry apart from those of the
                // aspect entries.
                composerImpl.startReplaceableGroup(-1268060994);
                ImageSize imageSize = (ImageSize) this.aspects.get(intValue - 1);
                ImageBounds imageBounds = this.sizeSource;
                long size = imageBounds.size();
                // Selected when the current width/height ratio matches this aspect within a small tolerance
                boolean z = Math.abs(PackedSize.widthOf(size) / PackedSize.heightOf(size) - (float) imageSize.width / imageSize.height) <= 2.4414062E-4f;
                composerImpl.startReplaceableGroup(1483119578);
                // The action is rebuilt whenever the pick callback, the bounds object or the
                // aspect changes.
                boolean changed2 = composerImpl.changed(this.onPick) | composerImpl.changed(imageBounds) | composerImpl.changed(imageSize);
                Object remember02 = composerImpl.rememberedValue();
                if (changed2 || remember02 == empty) {
                    remember02 = new ActionCallbacks(this.onPick, imageBounds, imageSize, 5);
                    composerImpl.updateRememberedValue(remember02);
                }
                Producer producer2 = (Producer) remember02;
                composerImpl.endReplaceableGroup();
                // The label receives the selected flag computed above, so its colour matches the
                // ratio seen in this composition.
                CoreUtils.renderSwitchSetting(producer2, null, false, null, null, LambdaCache.cachedLambda(-520742846, new ColorTextComposable(imageSize, z, bright, dim), composerImpl), composerImpl, 196608, 30);
            }
            // Closes whichever of the two outer groups the chosen branch opened.
            composerImpl.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
