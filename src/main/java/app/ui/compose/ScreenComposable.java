/*
 * Draws one of four pieces of composable content, chosen by earlyReturn: a text box with a button,
 * an image box with a button, a search bar whose action uses a navigator, or four rotation menu
 * buttons followed by one or two toggle boxes. The three-Object constructor takes an index, while
 * the Modifier/ImageBitmap/Function0 constructor fixes earlyReturn to 1. The three Object fields
 * are cast per branch, so the arguments must match the chosen branch. invoke unboxes the change
 * flags and hands off to renderContent. renderContent decides whether it may skip, creates or
 * reuses layout nodes, and keeps click handlers in the composer's slots so that recompositions
 * reuse the same handler objects.
 */
package app.ui.compose;

import N5.Y_2;

import java.util.Collection;

import app.activity.ProducerCache;
import app.camera2.DialogToggleAction;
import app.imageload.ImageLoader;
import app.imageload.ImageLocals;
import app.imageload.ImageState;
import cafe.adriel.voyager.navigator.Navigator;
import app.search.SearchState;
import app.ui.content.ActionFunction;
import app.ui.content.ContentLambda;
import app.ui.palette.ThemeColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import ui.shape.MenuIcons;
import ui.shape.RotationMenuAction;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.imageload.ImageStateImpl;
import app.search.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for a text preview box, an image review box, the search bar
 * and the image menu buttons. {@link #earlyReturn} picks the content.
 */
public final class ScreenComposable implements Function2 {

    /**
     * Selects the branch of renderContent: 0 is the text box, 1 the image box, 2 the search bar,
     * and any other value the menu buttons.
     */
    public final int earlyReturn;

    /**
     * Cast per branch: Modifier in cases 0 and 1, State in case 2, MutableState otherwise.
     */
    public final Object first;

    /**
     * Cast per branch: String in case 0, ImageBitmap in case 1, SearchViewModel in case 2,
     * MutableState otherwise.
     */
    public final Object second;

    /**
     * Cast per branch: Function0 in cases 0 and 1, Navigator in case 2, ImageState otherwise.
     */
    public final Object third;

    /**
     * Fixes earlyReturn to 1, the image branch, whose casts expect exactly these three types in
     * this order.
     */
    public ScreenComposable(Modifier modifier, ImageBitmap image, Function0 onClick) {
        this.earlyReturn = 1;
        this.first = modifier;
        this.second = image;
        this.third = onClick;
    }

    /**
     * Every branch first checks whether it may skip. Each node opened with startReusableNode is
     * closed by endNode before the branch returns, and each startReplaceGroup is matched by
     * endReplaceGroup before the next composer call, because the composer needs these calls
     * balanced.
     */
    public final void renderContent(Composer composer, int changed) {
        Alignment buttonAlignment = E0.b_2.Z;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        Alignment contentAlignment = E0.b_2.b0;
        // This marker is what rememberedValue returns for a slot that has never been written, so
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = E0.n_2.b;
        int variant = earlyReturn;
        Object firstValue = first;
        Object secondValue = second;
        Object thirdValue = third;
        switch (variant) {
            case 0:
                {
                    // Skips only when the masked change bits equal 2 and the composer reports
                    // skipping. changed 2 gives 2 & 3 = 2 and may skip, while changed 3 gives 3
                    // and always draws.
                    if ((changed & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier boxModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0F), 0.85F), 8, 0.0F, 2);
                    Function0 onClick = (Function0) thirdValue;
                    String text = (String) secondValue;
                    Modifier textModifier = (Modifier) firstValue;
                    MeasurePolicy measurePolicy = Z.s_2.e(contentAlignment, false);
                    Composer composerImpl = composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = D.r_2.B0(composer, boxModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    // The box needs the composer's applier to be an Applier. Otherwise Y_2.S is
                    // called and the branch ends by throwing.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // getInserting is true while this part is composed for the first time, and
                    // then a new node is built from nodeFactory. On later passes the existing node
                    // is reused through useNode.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, measurePolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    // The key hash is written when the node is new or when the check against the
                    // remembered value fails.
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    // The text is drawn through a remembered composable lambda with a fixed key.
                    // ContentLambda receives the text, 2 and the text modifier.
                    A7.h_2.b(C6.a.a.c(J3.b_2.a_2), ComposableLambdaKt.rememberComposableLambda(1767712632, true, new ContentLambda(text, 2, textModifier), composer, 54), composer, 56);
                    // The button is positioned through boxScope.a with buttonAlignment, inside the
                    // box node opened above.
                    Modifier buttonModifier = boxScope.a(baseModifier, buttonAlignment);
                    composerImpl.startReplaceGroup(-794712804);
                    // The click producer is rebuilt only when onClick changed or the slot is still
                    // empty. Otherwise the stored value is passed on, so the button receives the
                    // same object across recompositions.
                    boolean clickChanged = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    Function0 rememberedClick = (Function0) (clickChanged || remembered == empty ? ProducerCache.rememberProducer(1, onClick, composerImpl) : remembered);
                    composerImpl.endReplaceGroup();
                    D.r_2.k(rememberedClick, buttonModifier, false, null, null, ScreenLabels.firstLabel, composer, 196608, 28);
                    // Closes the box node opened above, so the button must be emitted before this
                    // line.
                    composerImpl.endNode();
                    return;
                }
            case 1:
                {
                    if ((changed & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier boxModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0F), 0.85F);
                    Modifier imageModifier = (Modifier) firstValue;
                    ImageBitmap image = (ImageBitmap) secondValue;
                    Function0 onClick = (Function0) thirdValue;
                    MeasurePolicy measurePolicy = Z.s_2.e(contentAlignment, false);
                    Composer composerImpl = composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = D.r_2.B0(composer, boxModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    G7.m_2.d1(composer, measurePolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    // Draws the image with the content description "Review image". Its modifier is
                    // built from the caller's modifier with 0.95F and 12.
                    androidx.compose.foundation.a.c(image, "Review image",
                            androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.c(imageModifier, 0.95F),
                            12), Z0.m_2.b, composer, 24624);
                    Modifier buttonModifier = boxScope.a(baseModifier, buttonAlignment);
                    composerImpl.startReplaceGroup(-794674052);
                    boolean clickChanged = composerImpl.changed(onClick);
                    Object remembered = composerImpl.rememberedValue();
                    // Same caching as the text branch, but rememberProducer receives 2 instead of
                    // 1 and the group key differs.
                    Function0 rememberedClick = (Function0) (clickChanged || remembered == empty ? ProducerCache.rememberProducer(2, onClick, composerImpl) : remembered);
                    composerImpl.endReplaceGroup();
                    D.r_2.k(rememberedClick, buttonModifier, false, null, null, ScreenLabels.secondLabel, composer, 196608, 28);
                    composerImpl.endNode();
                    return;
                }
            case 2:
                {
                    if ((changed & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Both colors are fixed theme swatches, and barColor is passed in two argument
                    // positions.
                    long barColor = ThemeColors.swatchSeventeen;
                    long accentColor = ThemeColors.swatchThree;
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(90157116);
                    Navigator navigator = (Navigator) thirdValue;
                    // changedInstance compares the navigator by reference. The ActionFunction is
                    // therefore rebuilt only for a different navigator object or on first
                    // composition.
                    boolean navigatorChanged = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (navigatorChanged || remembered == empty) {
                        remembered = new ActionFunction(navigator, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    G7.m_2.y(null, "Search", barColor, null, barColor, accentColor, onAction,
                            ComposableLambdaKt.rememberComposableLambda(367587797, true, new ContentLambda((SearchViewModel) secondValue, 8, (State) firstValue), composerImpl, 54), composerImpl, 12582960, 9);
                    return;
                }
            default:
                {
                    // Uses mask 0xb instead of 3. changed 2 gives 2 and may skip, while changed 10
                    // gives 10 & 0xb = 10 and always draws.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-1206602778);
                    // All four menu actions share the loader and both states but are keyed on the
                    // loader only. Passing new states with the same loader therefore keeps the
                    // actions built earlier.
                    ImageState loader = (ImageState) thirdValue;
                    boolean loaderChanged = composerImpl.changed(loader);
                    MutableState secondState = (MutableState) secondValue;
                    MutableState firstState = (MutableState) firstValue;
                    Object firstRemembered = composerImpl.rememberedValue();
                    if (loaderChanged || firstRemembered == empty) {
                        // The last argument, 0 to 3, is the only difference between the four
                        // RotationMenuAction instances.
                        firstRemembered = new RotationMenuAction(loader, secondState, firstState, 0);
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    composerImpl.endReplaceGroup();
                    D.r_2.k(firstAction, null, false, null, null, MenuIcons.firstActionIcon, composerImpl, 196608, 30);
                    composerImpl.startReplaceGroup(-1206593881);
                    boolean loaderChanged1 = composerImpl.changed(loader);
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (loaderChanged1 || secondRemembered == empty) {
                        secondRemembered = new RotationMenuAction(loader, secondState, firstState, 1);
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    composerImpl.endReplaceGroup();
                    D.r_2.k(secondAction, null, false, null, null, MenuIcons.secondActionIcon, composerImpl, 196608, 30);
                    composerImpl.startReplaceGroup(-1206584918);
                    boolean loaderChanged2 = composerImpl.changed(loader);
                    Object thirdRemembered = composerImpl.rememberedValue();
                    if (loaderChanged2 || thirdRemembered == empty) {
                        thirdRemembered = new RotationMenuAction(loader, secondState, firstState, 2);
                        composerImpl.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    composerImpl.endReplaceGroup();
                    D.r_2.k(thirdAction, null, false, null, null, MenuIcons.thirdActionIcon, composerImpl, 196608, 30);
                    composerImpl.startReplaceGroup(-1206575768);
                    boolean loaderChanged3 = composerImpl.changed(loader);
                    Object fourthRemembered = composerImpl.rememberedValue();
                    if (loaderChanged3 || fourthRemembered == empty) {
                        fourthRemembered = new RotationMenuAction(loader, secondState, firstState, 3);
                        composerImpl.updateRememberedValue(fourthRemembered);
                    }
                    Function0 fourthAction = (Function0) fourthRemembered;
                    composerImpl.endReplaceGroup();
                    D.r_2.k(fourthAction, null, false, null, null, MenuIcons.fourthActionIcon, composerImpl, 196608, 30);
                    // After the four buttons, a box node holds the first toggle button.
                    // boxAlignment is used again for the optional second box.
                    Alignment boxAlignment = E0.b_2.X;
                    MeasurePolicy measurePolicy = Z.s_2.e(boxAlignment, false);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = D.r_2.B0(composerImpl, baseModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    // The result is kept and reused for the second box instead of being asked for
                    // again.
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    b1.i_2 measurePolicySetter = b1.k_2.e;
                    G7.m_2.d1(composerImpl, measurePolicy, measurePolicySetter);
                    b1.i_2 localMapSetter = b1.k_2.d;
                    G7.m_2.d1(composerImpl, localMap, localMapSetter);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    b1.i_2 modifierSetter = b1.k_2.c;
                    G7.m_2.d1(composerImpl, materialized, modifierSetter);
                    composerImpl.startReplaceGroup(322839037);
                    Object toggleRemembered = composerImpl.rememberedValue();
                    // The toggle is remembered with no key. It is built on first composition only
                    // and keeps the states it was given then.
                    if (toggleRemembered == empty) {
                        toggleRemembered = new DialogToggleAction(secondState, firstState, 2);
                        composerImpl.updateRememberedValue(toggleRemembered);
                    }
                    Function0 toggleAction = (Function0) toggleRemembered;
                    composerImpl.endReplaceGroup();
                    D.r_2.k(toggleAction, null, false, null, null, MenuIcons.toggleIcon, composerImpl, 196614, 30);
                    composerImpl.endNode();
                    // Reads the shapes collection of the image state from the composition local.
                    // The cast requires the provided value to be an ImageStateImpl.
                    Collection errors = ((ImageStateImpl) composerImpl.consume(ImageLocals.LocalImageState)).shapes;
                    // The second toggle box is shown only while there are errors.
                    if (errors != null && !errors.isEmpty()) {
                        MeasurePolicy errorsMeasurePolicy = Z.s_2.e(boxAlignment, false);
                        int errorsKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap errorsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier errorsMaterialized = D.r_2.B0(composerImpl, baseModifier);
                        // Reuses the applier result from the first box. A missing Applier ends the
                        // branch by throwing here too.
                        if (!hasApplier) {
                            Y_2.S();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        G7.m_2.d1(composerImpl, errorsMeasurePolicy, measurePolicySetter);
                        G7.m_2.d1(composerImpl, errorsLocalMap, localMapSetter);
                        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), errorsKeyHash)) {
                            A.d_2.s(errorsKeyHash, composerImpl, errorsKeyHash, keyHashSetter);
                        }
                        G7.m_2.d1(composerImpl, errorsMaterialized, modifierSetter);
                        composerImpl.startReplaceGroup(-452302233);
                        Object errorsToggleRemembered = composerImpl.rememberedValue();
                        if (errorsToggleRemembered == empty) {
                            // The two states are passed in the opposite order from the first
                            // toggle, with 3 in place of 2.
                            errorsToggleRemembered = new DialogToggleAction(firstState, secondState, 3);
                            composerImpl.updateRememberedValue(errorsToggleRemembered);
                        }
                        Function0 errorsToggleAction = (Function0) errorsToggleRemembered;
                        composerImpl.endReplaceGroup();
                        D.r_2.k(errorsToggleAction, null, false, null, null, MenuIcons.errorsToggleIcon, composerImpl, 196614, 30);
                        // Closes the second box. The first box was closed earlier, so the two
                        // boxes are siblings, not nested.
                        composerImpl.endNode();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call, because renderContent does the branching on earlyReturn.
        // changed must be a Number.
        switch (earlyReturn) {
            case 0:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Parameters arrive in the order third, second, first and are stored under those names. index
     * becomes earlyReturn and must match the types its branch casts to.
     */
    public ScreenComposable(Object third, Object second, Object first, int index) {
        this.earlyReturn = index;
        this.third = third;
        this.second = second;
        this.first = first;
    }
}
