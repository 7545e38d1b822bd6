/*
 * Runs one layout pass for a scaffold. Invoke receives a measure scope and packed constraints, V
 * returns the measurables for each ScaffoldSlot key, and the tallest or widest placeable of each
 * slot sets the geometry. The order top bar, snackbar, FAB, bottom bar, main content is required.
 * The FAB placement feeds the bottom bar lambda, and the top bar and bottom bar lists and height
 * feed the main content lambda. All results go into a ScaffoldPlacer, which l0 runs over a box of
 * width by maxHeight.
 */
package ui.scaffold;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Measures the top bar, snackbar, FAB, bottom bar and main content slots and hands the placeables to ScaffoldPlacer.
public final class ScaffoldMeasurePolicy extends Lambda implements Function2 {
    public final Function2 topBarContent;

    public final Function2 snackbarContent;

    public final Function2 fabContent;

    /**
     * 0 aligns the FAB to the start, 2 to the end, and any other value centres it. Start and end
     * swap when the layout direction is not Ltr.
     */
    public final int fabPosition;

    /**
     * Matters only when a bottom bar exists. When true, the FAB offset becomes the bar height plus
     * half the FAB height instead of bar plus FAB plus spacing.
     */
    public final boolean fabDocked;

    /**
     * Its d and b values, read with the layout direction, and its c value shrink the snackbar and
     * FAB constraints. The c value also serves as the fallback bottom offset when there is no
     * bottom bar.
     */
    public final Z.n0 contentInsets;

    public final Function2 bottomBarContent;

    public final Function3 mainContent;

    public ScaffoldMeasurePolicy(Function2 topBarContent, Function2 snackbarContent, Function2 fabContent, int fabPosition, boolean fabDocked, Z.n0 contentInsets, Function2 bottomBarContent, Function3 mainContent) {
        super(2);
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.fabPosition = fabPosition;
        this.fabDocked = fabDocked;
        this.contentInsets = contentInsets;
        this.bottomBarContent = bottomBarContent;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z0.k0_2 measureScope = (Z0.k0_2) obj;
        long constraints = ((w1.a) obj2).a;
        int width = w1.a.i(constraints);
        int maxHeight = w1.a.h(constraints);
        // Constraints rebuilt by w1.a.b with zero values. Top and bottom bars are measured against
        // them directly, and the snackbar, FAB and main content constraints derive from them.
        long looseConstraints = w1.a.b(constraints, 0, 0, 0, 0, 10);
        List list = measureScope.V(ScaffoldSlot.TopBar, this.topBarContent);
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((Z0.K_2) list.get(i2)).e(looseConstraints));
        }
        // Picks the top bar placeable with the largest Y. Only a strictly larger value replaces
        // the current pick, so on ties the first one wins. For example, Y values 56, 64 and 64
        // pick the second. An empty list gives null and a height of 0.
        Object topBarTallest;
        if (arrayList.isEmpty()) {
            topBarTallest = null;
        } else {
            topBarTallest = arrayList.get(0);
            int tallest = ((Z0.Z_2) topBarTallest).Y;
            int lastIndex = Y6.k_2.G0(arrayList);
            // The loop visits indexes 1 through lastIndex. With a single placeable it is skipped
            // and the first one stands.
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = arrayList.get(index);
                    int candidateHeight = ((Z0.Z_2) candidate).Y;
                    if (tallest < candidateHeight) {
                        topBarTallest = candidate;
                        tallest = candidateHeight;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Z0.Z_2 topBarPlaceable = (Z0.Z_2) topBarTallest;
        int topBarHeight = topBarPlaceable != null ? topBarPlaceable.Y : 0;
        Z.n0 contentInsets = this.contentInsets;
        List list2 = measureScope.V(ScaffoldSlot.Snackbar, this.snackbarContent);
        ArrayList arrayList2 = new ArrayList(list2.size());
        int size2 = list2.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Z0.K_2 measurable = (Z0.K_2) list2.get(i4);
            int start = contentInsets.d(measureScope, measureScope.getLayoutDirection());
            // Each snackbar is measured with the loose constraints offset by -(d + b) and -c. For
            // example, d 16, b 16 and c 24 give offsets of -32 and -24.
            long offsetConstraints = m9.e_2.Y(-start - contentInsets.b(measureScope, measureScope.getLayoutDirection()), -contentInsets.c(measureScope), looseConstraints);
            Z0.Z_2 placeable = measurable.e(offsetConstraints);
            arrayList2.add(placeable);
        }
        Object snackbarTallest;
        if (arrayList2.isEmpty()) {
            snackbarTallest = null;
        } else {
            snackbarTallest = arrayList2.get(0);
            int tallest = ((Z0.Z_2) snackbarTallest).Y;
            int lastIndex = Y6.k_2.G0(arrayList2);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = arrayList2.get(index);
                    int candidateHeight = ((Z0.Z_2) candidate).Y;
                    if (tallest < candidateHeight) {
                        snackbarTallest = candidate;
                        tallest = candidateHeight;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        Z0.Z_2 snackbarPlaceable = (Z0.Z_2) snackbarTallest;
        int snackBarHeight = snackbarPlaceable != null ? snackbarPlaceable.Y : 0;
        List list3 = measureScope.V(ScaffoldSlot.Fab, this.fabContent);
        ArrayList arrayList3 = new ArrayList(list3.size());
        int size3 = list3.size();
        for (int i5 = 0; i5 < size3; i5++) {
            Z0.K_2 measurable = (Z0.K_2) list3.get(i5);
            int start = contentInsets.d(measureScope, measureScope.getLayoutDirection());
            long offsetConstraints = m9.e_2.Y(-start - contentInsets.b(measureScope, measureScope.getLayoutDirection()), -contentInsets.c(measureScope), looseConstraints);
            Z0.Z_2 placeable = measurable.e(offsetConstraints);
            arrayList3.add(placeable);
        }
        M1.k_2 fabPlacement;
        // The FAB size combines the X of the widest placeable with the Y of the tallest one, and
        // these can be two different placeables.
        if (!arrayList3.isEmpty()) {
            Object fabWidest;
            if (arrayList3.isEmpty()) {
                fabWidest = null;
            } else {
                fabWidest = arrayList3.get(0);
                int widest = ((Z0.Z_2) fabWidest).X;
                int lastIndex = Y6.k_2.G0(arrayList3);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        Object candidate = arrayList3.get(index);
                        int candidateWidth = ((Z0.Z_2) candidate).X;
                        if (widest < candidateWidth) {
                            widest = candidateWidth;
                            fabWidest = candidate;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            Z0.Z_2 widestPlaceable = (Z0.Z_2) fabWidest;
            int fabWidth = widestPlaceable != null ? widestPlaceable.X : 0;
            Object fabTallest;
            if (arrayList3.isEmpty()) {
                fabTallest = null;
            } else {
                fabTallest = arrayList3.get(0);
                int tallest = ((Z0.Z_2) fabTallest).Y;
                int lastIndex = Y6.k_2.G0(arrayList3);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        Object candidate = arrayList3.get(index);
                        int candidateHeight = ((Z0.Z_2) candidate).Y;
                        if (tallest < candidateHeight) {
                            tallest = candidateHeight;
                            fabTallest = candidate;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            Z0.Z_2 tallestPlaceable = (Z0.Z_2) fabTallest;
            int fabHeight = tallestPlaceable != null ? tallestPlaceable.Y : 0;
            // A FAB with zero width or zero height gets no placement. That makes fabOffset null
            // below and sends null to the bottom bar lambda.
            if (fabWidth != 0 && fabHeight != 0) {
                int position = this.fabPosition;
                boolean isStart = position == 0;
                w1.k_2 ltr = w1.k_2.Ltr;
                int fabLeft;
                // Example with width 400, fabWidth 56 and L(FabLayout.spacing) equal to 16: start
                // in Ltr gives 16, end in Ltr gives 400 - 16 - 56 = 328, and centre gives (400 -
                // 56) / 2 = 172.
                if (isStart) {
                    if (measureScope.getLayoutDirection() == ltr) {
                        fabLeft = measureScope.L(FabLayout.spacing);
                    } else {
                        fabLeft = width - measureScope.L(FabLayout.spacing) - fabWidth;
                    }
                } else if (position != 2) {
                    fabLeft = (width - fabWidth) / 2;
                } else if (measureScope.getLayoutDirection() != ltr) {
                    fabLeft = measureScope.L(FabLayout.spacing);
                } else {
                    fabLeft = width - measureScope.L(FabLayout.spacing) - fabWidth;
                }
                // Field a holds the left offset, which ScaffoldPlacer uses as the FAB x, and field
                // b holds the FAB height used for the offset below.
                fabPlacement = new M1.k_2(fabLeft, fabHeight);
            } else {
                fabPlacement = null;
            }
        } else {
            fabPlacement = null;
        }
        // The bottom bar slot is composed from bottomBarContent together with the FAB placement,
        // which may be null, under kind 3 and a fixed key.
        ScaffoldSlotLambda lambda = new ScaffoldSlotLambda(fabPlacement, 3, this.bottomBarContent);
        Object lambdaHolder = A0.c_2.a;
        A0.b_2 bottomBarComposable = new A0.b_2(424088350, lambda, true);
        List list4 = measureScope.V(ScaffoldSlot.BottomBar, bottomBarComposable);
        ArrayList arrayList4 = new ArrayList(list4.size());
        int size4 = list4.size();
        for (int i9 = 0; i9 < size4; i9++) {
            Z0.K_2 measurable = (Z0.K_2) list4.get(i9);
            arrayList4.add(measurable.e(looseConstraints));
        }
        Object bottomBarTallest;
        if (arrayList4.isEmpty()) {
            bottomBarTallest = null;
        } else {
            bottomBarTallest = arrayList4.get(0);
            int tallest = ((Z0.Z_2) bottomBarTallest).Y;
            int lastIndex = Y6.k_2.G0(arrayList4);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Object candidate = arrayList4.get(index);
                    int candidateHeight = ((Z0.Z_2) candidate).Y;
                    if (tallest < candidateHeight) {
                        tallest = candidateHeight;
                        bottomBarTallest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        // Stays null when no bottom bar placeable exists, which is not the same as a bar of height
        // 0. The FAB and snackbar offsets test for null, not for zero.
        Integer bottomBarHeight = null;
        Z0.Z_2 bottomBarPlaceable = (Z0.Z_2) bottomBarTallest;
        if (bottomBarPlaceable != null) {
            int tallestHeight = bottomBarPlaceable.Y;
            bottomBarHeight = tallestHeight;
        }
        Integer fabOffset;
        if (fabPlacement != null) {
            int fabPlacementHeight = fabPlacement.b;
            int base;
            int extra;
            // With no bar, the offset is spacing + FAB height + c. When docked over a bar, it is
            // bar height + half the FAB height. Otherwise it is bar height + FAB height + spacing.
            // For example, bar 80, FAB 56 and spacing 16 give 108 docked and 152 undocked.
            if (bottomBarHeight == null) {
                base = measureScope.L(FabLayout.spacing) + fabPlacementHeight;
                extra = contentInsets.c(measureScope);
            } else if (this.fabDocked) {
                base = bottomBarHeight;
                extra = fabPlacementHeight / 2;
            } else {
                base = bottomBarHeight.intValue() + fabPlacementHeight;
                extra = measureScope.L(FabLayout.spacing);
            }
            fabOffset = extra + base;
        } else {
            fabOffset = null;
        }
        // A snackbar sits above the FAB offset if there is one, else above the bottom bar, else
        // above c. A snackbar height of 0 gives 0. For example, a 48 snackbar over an undocked
        // offset of 152 gives 200.
        int bottomInset = snackBarHeight != 0
                ? snackBarHeight + (fabOffset != null ? fabOffset.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : contentInsets.c(measureScope)) : 0;
        // The height left under the top bar, for example 800 - 64 = 736, goes into the main
        // content constraints.
        int layoutHeight = maxHeight - topBarHeight;
        // The main content lambda captures the insets, the scope, the top and bottom bar
        // placeables and the bottom bar height. It can therefore only be built after those slots
        // are measured.
        S.m_2 mainContentLambda = new S.m_2(this.contentInsets, measureScope, arrayList, arrayList4, bottomBarHeight, this.mainContent, 1);
        A0.b_2 mainContentComposable = new A0.b_2(-570781649, mainContentLambda, true);
        List list5 = measureScope.V(ScaffoldSlot.MainContent, mainContentComposable);
        ArrayList contentPlaceables = new ArrayList(list5.size());
        int size5 = list5.size();
        for (int i12 = 0; i12 < size5; i12++) {
            contentPlaceables.add(((Z0.K_2) list5.get(i12)).e(w1.a.b(looseConstraints, 0, 0, 0, layoutHeight, 7)));
        }
        // The lists are passed in the order content, top bar, snackbar, bottom bar, FAB, which
        // must match the order of ScaffoldPlacer's constructor parameters.
        ScaffoldPlacer placer = new ScaffoldPlacer(contentPlaceables, arrayList, arrayList2, arrayList4, arrayList3, topBarHeight, maxHeight, bottomInset, bottomBarHeight, fabPlacement, fabOffset);
        // Reports width by maxHeight as the layout size and passes m7.u_2.X along with the placer.
        return measureScope.l0(width, maxHeight, m7.u_2.X, placer);
    }
}
