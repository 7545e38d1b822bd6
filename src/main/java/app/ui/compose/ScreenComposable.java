package app.ui.compose;

import N5.Y_2;

import java.util.Collection;

import app.activity.ProducerCache;
import app.camera2.DialogToggleAction;
import app.imageload.ImageLoader;
import app.imageload.ImageLocals;
import app.imageload.ImageState;
import app.navigation.ScreenNavigator;
import app.search.SearchState;
import app.ui.content.ActionFunction;
import app.ui.content.ContentLambda;
import app.ui.palette.ThemeColors;
import s0.l0_2;
import s0.r1_2;
import s0.w0_2;
import ui.shape.MenuIcons;
import ui.shape.RotationMenuAction;

/**
 * Composable content for a text preview box, an image review box, the search bar
 * and the image menu buttons. {@link #earlyReturn} picks the content.
 */
public final class ScreenComposable implements z7.e_2 {

    /**
     * Selects the content: 0 the text preview box, 1 the image review box, 2 the search bar, and
     * any other value the image menu buttons.
     */
    public final int earlyReturn;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Always builds variant 1, with modifier, image and click action stored in field order.
     */
    public ScreenComposable(E0.q_2 modifier, L0.J_2 image, z7.a onClick) {
        this.earlyReturn = 1;
        this.first = modifier;
        this.second = image;
        this.third = onClick;
    }

    /**
     * Cases 0 to 2 return after P() when changed & 3 equals 2 and A() is true. The default case
     * masks with 0xb instead. So changed = 10 can return early in cases 0 to 2 (10 & 3 = 2) but
     * not in the default case (10 & 0xb = 10).
     */
    public final void renderContent(s0.o_2 composer, int changed) {
        E0.i_2 buttonAlignment = E0.b_2.Z;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        E0.i_2 contentAlignment = E0.b_2.b0;
        o0.v_2 empty = s0.n_2.X;
        E0.n_2 baseModifier = E0.n_2.b;
        int variant = earlyReturn;
        Object firstValue = first;
        Object secondValue = second;
        Object thirdValue = third;
        switch (variant) {
            case 0:
                {
                    if ((changed & 3) == 2) {
                        s0.s_2 composerImpl = (s0.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    E0.q_2 boxModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0F), 0.85F), 8, 0.0F, 2);
                    z7.a onClick = (z7.a) thirdValue;
                    String text = (String) secondValue;
                    E0.q_2 textModifier = (E0.q_2) firstValue;
                    Z0.L_2 measurePolicy = Z.s_2.e(contentAlignment, false);
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    int keyHash = composerImpl.P;
                    w0_2 localMap = composerImpl.n();
                    E0.q_2 materialized = D.r_2.B0(composer, boxModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    // Stops unless the applier is an s0.f_2. throw null runs only if Y_2.S()
                    // returns, and then it throws a NullPointerException.
                    if (!(composerImpl.a instanceof s0.f_2)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    // nodeFactory is passed to m() only while O is true. Otherwise i0() is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    G7.m_2.d1(composer, measurePolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    // The key hash is written when O is true or when w_2.l finds the stored value
                    // differs from keyHash.
                    if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    A7.h_2.b(C6.a.a.c(J3.b_2.a_2), A0.c_2.c(1767712632, new ContentLambda(text, 2, textModifier), composer), composer, 56);
                    E0.q_2 buttonModifier = boxScope.a(baseModifier, buttonAlignment);
                    // Paired with r(false) below. In between, the click action is rebuilt through
                    // rememberProducer only when g reports onClick changed or the slot still holds
                    // the s0.n_2.X marker.
                    composerImpl.V(-794712804);
                    boolean clickChanged = composerImpl.g(onClick);
                    Object remembered = composerImpl.K();
                    z7.a rememberedClick = (z7.a) (clickChanged || remembered == empty ? ProducerCache.rememberProducer(1, onClick, composerImpl) : remembered);
                    composerImpl.r(false);
                    D.r_2.k(rememberedClick, buttonModifier, false, null, null, ScreenLabels.firstLabel, composer, 196608, 28);
                    // Closes the box opened by the Z() call above.
                    composerImpl.r(true);
                    return;
                }
            case 1:
                {
                    if ((changed & 3) == 2) {
                        s0.s_2 composerImpl = (s0.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    E0.q_2 boxModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.d(baseModifier,
                            1.0F), 0.85F);
                    E0.q_2 imageModifier = (E0.q_2) firstValue;
                    L0.J_2 image = (L0.J_2) secondValue;
                    z7.a onClick = (z7.a) thirdValue;
                    Z0.L_2 measurePolicy = Z.s_2.e(contentAlignment, false);
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    int keyHash = composerImpl.P;
                    w0_2 localMap = composerImpl.n();
                    E0.q_2 materialized = D.r_2.B0(composer, boxModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    if (!(composerImpl.a instanceof s0.f_2)) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    G7.m_2.d1(composer, measurePolicy, b1.k_2.e);
                    G7.m_2.d1(composer, localMap, b1.k_2.d);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    G7.m_2.d1(composer, materialized, b1.k_2.c);
                    androidx.compose.foundation.a.c(image, "Review image",
                            androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.c(imageModifier, 0.95F),
                            12), Z0.m_2.b, composer, 24624);
                    E0.q_2 buttonModifier = boxScope.a(baseModifier, buttonAlignment);
                    composerImpl.V(-794674052);
                    boolean clickChanged = composerImpl.g(onClick);
                    Object remembered = composerImpl.K();
                    // Index 2 is used here and index 1 in the text preview case. The click
                    // handling is otherwise the same.
                    z7.a rememberedClick = (z7.a) (clickChanged || remembered == empty ? ProducerCache.rememberProducer(2, onClick, composerImpl) : remembered);
                    composerImpl.r(false);
                    D.r_2.k(rememberedClick, buttonModifier, false, null, null, ScreenLabels.secondLabel, composer, 196608, 28);
                    composerImpl.r(true);
                    return;
                }
            case 2:
                {
                    if ((changed & 3) == 2) {
                        s0.s_2 composerImpl = (s0.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    long barColor = ThemeColors.swatchSeventeen;
                    long accentColor = ThemeColors.swatchThree;
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    composerImpl.V(90157116);
                    ScreenNavigator navigator = (ScreenNavigator) thirdValue;
                    boolean navigatorChanged = composerImpl.i(navigator);
                    Object remembered = composerImpl.K();
                    // The action is rebuilt only when i reports a different navigator or the slot
                    // still holds the marker.
                    if (navigatorChanged || remembered == empty) {
                        remembered = new ActionFunction(navigator, 5);
                        composerImpl.f0(remembered);
                    }
                    z7.a onAction = (z7.a) remembered;
                    composerImpl.r(false);
                    G7.m_2.y(null, "Search", barColor, null, barColor, accentColor, onAction,
                            A0.c_2.c(367587797, new ContentLambda((SearchState) secondValue, 8, (r1_2) firstValue), composerImpl), composerImpl, 12582960, 9);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        s0.s_2 composerImpl = (s0.s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    s0.s_2 composerImpl = (s0.s_2) composer;
                    composerImpl.V(-1206602778);
                    ImageLoader loader = (ImageLoader) thirdValue;
                    boolean loaderChanged = composerImpl.g(loader);
                    l0_2 secondState = (l0_2) secondValue;
                    l0_2 firstState = (l0_2) firstValue;
                    Object firstRemembered = composerImpl.K();
                    // Each of the four menu actions is remembered under its own key between V and
                    // r(false). They share the loader and both states and differ only in the last
                    // argument, 0 to 3.
                    if (loaderChanged || firstRemembered == empty) {
                        firstRemembered = new RotationMenuAction(loader, secondState, firstState, 0);
                        composerImpl.f0(firstRemembered);
                    }
                    z7.a firstAction = (z7.a) firstRemembered;
                    composerImpl.r(false);
                    D.r_2.k(firstAction, null, false, null, null, MenuIcons.firstActionIcon, composerImpl, 196608, 30);
                    composerImpl.V(-1206593881);
                    boolean loaderChanged1 = composerImpl.g(loader);
                    Object secondRemembered = composerImpl.K();
                    if (loaderChanged1 || secondRemembered == empty) {
                        secondRemembered = new RotationMenuAction(loader, secondState, firstState, 1);
                        composerImpl.f0(secondRemembered);
                    }
                    z7.a secondAction = (z7.a) secondRemembered;
                    composerImpl.r(false);
                    D.r_2.k(secondAction, null, false, null, null, MenuIcons.secondActionIcon, composerImpl, 196608, 30);
                    composerImpl.V(-1206584918);
                    boolean loaderChanged2 = composerImpl.g(loader);
                    Object thirdRemembered = composerImpl.K();
                    if (loaderChanged2 || thirdRemembered == empty) {
                        thirdRemembered = new RotationMenuAction(loader, secondState, firstState, 2);
                        composerImpl.f0(thirdRemembered);
                    }
                    z7.a thirdAction = (z7.a) thirdRemembered;
                    composerImpl.r(false);
                    D.r_2.k(thirdAction, null, false, null, null, MenuIcons.thirdActionIcon, composerImpl, 196608, 30);
                    composerImpl.V(-1206575768);
                    boolean loaderChanged3 = composerImpl.g(loader);
                    Object fourthRemembered = composerImpl.K();
                    if (loaderChanged3 || fourthRemembered == empty) {
                        fourthRemembered = new RotationMenuAction(loader, secondState, firstState, 3);
                        composerImpl.f0(fourthRemembered);
                    }
                    z7.a fourthAction = (z7.a) fourthRemembered;
                    composerImpl.r(false);
                    D.r_2.k(fourthAction, null, false, null, null, MenuIcons.fourthActionIcon, composerImpl, 196608, 30);
                    E0.i_2 boxAlignment = E0.b_2.X;
                    Z0.L_2 measurePolicy = Z.s_2.e(boxAlignment, false);
                    int keyHash = composerImpl.P;
                    w0_2 localMap = composerImpl.n();
                    E0.q_2 materialized = D.r_2.B0(composerImpl, baseModifier);
                    b1.l_2.M.getClass();
                    b1.j_2 nodeFactory = b1.k_2.b;
                    // Kept so the errors box below can repeat the same check without reading the
                    // applier again.
                    boolean hasApplier = composerImpl.a instanceof s0.f_2;
                    if (!hasApplier) {
                        Y_2.S();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    b1.i_2 measurePolicySetter = b1.k_2.e;
                    G7.m_2.d1(composerImpl, measurePolicy, measurePolicySetter);
                    b1.i_2 localMapSetter = b1.k_2.d;
                    G7.m_2.d1(composerImpl, localMap, localMapSetter);
                    b1.i_2 keyHashSetter = b1.k_2.f;
                    if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), keyHash)) {
                        A.d_2.s(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    b1.i_2 modifierSetter = b1.k_2.c;
                    G7.m_2.d1(composerImpl, materialized, modifierSetter);
                    composerImpl.V(322839037);
                    Object toggleRemembered = composerImpl.K();
                    // No change check guards this slot, so the action is built once. It keeps the
                    // states it was first created with.
                    if (toggleRemembered == empty) {
                        toggleRemembered = new DialogToggleAction(secondState, firstState, 2);
                        composerImpl.f0(toggleRemembered);
                    }
                    z7.a toggleAction = (z7.a) toggleRemembered;
                    composerImpl.r(false);
                    D.r_2.k(toggleAction, null, false, null, null, MenuIcons.toggleIcon, composerImpl, 196614, 30);
                    composerImpl.r(true);
                    Collection errors = ((ImageState) composerImpl.l(ImageLocals.LocalImageState)).errors;
                    // The second toggle box is shown only while there are errors.
                    if (errors != null && !errors.isEmpty()) {
                        // Repeats the first box's node setup with its own measure policy, local
                        // map, key hash and modifier, reusing nodeFactory and the setters.
                        Z0.L_2 errorsMeasurePolicy = Z.s_2.e(boxAlignment, false);
                        int errorsKeyHash = composerImpl.P;
                        w0_2 errorsLocalMap = composerImpl.n();
                        E0.q_2 errorsMaterialized = D.r_2.B0(composerImpl, baseModifier);
                        if (!hasApplier) {
                            Y_2.S();
                            throw null;
                        }
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        G7.m_2.d1(composerImpl, errorsMeasurePolicy, measurePolicySetter);
                        G7.m_2.d1(composerImpl, errorsLocalMap, localMapSetter);
                        if (composerImpl.O || !io.ktor.utils.io.w_2.l(composerImpl.K(), errorsKeyHash)) {
                            A.d_2.s(errorsKeyHash, composerImpl, errorsKeyHash, keyHashSetter);
                        }
                        G7.m_2.d1(composerImpl, errorsMaterialized, modifierSetter);
                        composerImpl.V(-452302233);
                        Object errorsToggleRemembered = composerImpl.K();
                        if (errorsToggleRemembered == empty) {
                            // The states are swapped compared with the first toggle, and the last
                            // argument is 3 instead of 2.
                            errorsToggleRemembered = new DialogToggleAction(firstState, secondState, 3);
                            composerImpl.f0(errorsToggleRemembered);
                        }
                        z7.a errorsToggleAction = (z7.a) errorsToggleRemembered;
                        composerImpl.r(false);
                        D.r_2.k(errorsToggleAction, null, false, null, null, MenuIcons.errorsToggleIcon, composerImpl, 196614, 30);
                        composerImpl.r(true);
                    }
                    return;
                }
        }
    }

    /**
     * Every branch does the same thing. changed may be any Number and is narrowed with intValue,
     * so a Long above Integer.MAX_VALUE loses its high bits.
     */
    @Override
    public final Object j(Object composer, Object changed) {
        l7.y_2 unit = l7.y_2.a;
        switch (earlyReturn) {
            case 0:
                renderContent((s0.o_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((s0.o_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((s0.o_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((s0.o_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Takes the fields in reverse order: third, second, then first.
     */
    public ScreenComposable(Object third, Object second, Object first, int index) {
        this.earlyReturn = index;
        this.third = third;
        this.second = second;
        this.first = first;
    }
}
