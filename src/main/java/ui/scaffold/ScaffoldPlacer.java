/*
 * Places every measured scaffold piece in a fixed order: main content at y = topBarHeight, top
 * bars at the origin, snackbars at layoutHeight minus bottomInset, bottom bars at layoutHeight
 * minus their height, and FABs last. Each placeable in a list gets the same position. All x
 * positions are 0 except for the FAB, which takes the placement's a field. Every value arrives
 * precomputed from ScaffoldMeasurePolicy, so invoke only places pieces and never measures.
 */
package ui.scaffold;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldPlacer extends Lambda implements Function1 {
    public final List content;

    public final List topBar;

    public final List snackbar;

    public final List bottomBar;

    public final List fab;

    public final int topBarHeight;

    public final int layoutHeight;

    public final int bottomInset;

    public final Integer bottomBarHeight;

    public final M1.k_2 fabPosition;

    public final Integer fabHeight;

    /**
     * The arguments are, in order: content, top bar, snackbar, bottom bar and FAB lists, then top
     * bar height, layout height, bottom inset, bottom bar height, FAB placement, and the FAB
     * offset, which is stored as fabHeight.
     */
    public ScaffoldPlacer(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, int i, int i2, int i3, Integer num, M1.k_2 position, Integer num2) {
        super(1);
        this.content = arrayList;
        this.topBar = arrayList2;
        this.snackbar = arrayList3;
        this.bottomBar = arrayList4;
        this.fab = arrayList5;
        this.topBarHeight = i;
        this.layoutHeight = i2;
        this.bottomInset = i3;
        this.bottomBarHeight = num;
        this.fabPosition = position;
        this.fabHeight = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        Z0.Y_2 scope = (Z0.Y_2) obj;
        List list = this.content;
        // i is reused as the index of the snackbar while loop below.
        int i = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Z0.Y_2.d(scope, (Z0.Z_2) list.get(i2), 0, this.topBarHeight);
        }
        List list2 = this.topBar;
        int size2 = list2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            Z0.Y_2.d(scope, (Z0.Z_2) list2.get(i3), 0, 0);
        }
        List list3 = this.snackbar;
        int size3 = list3.size();
        while (i < size3) {
            // Example: layoutHeight 800 and bottomInset 200 put each snackbar's top at y = 600.
            Z0.Y_2.d(scope, (Z0.Z_2) list3.get(i), 0, this.layoutHeight - this.bottomInset);
            i++;
        }
        List list4 = this.bottomBar;
        int size4 = list4.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Z0.Z_2 placeable = (Z0.Z_2) list4.get(i4);
            int i5 = this.layoutHeight;
            Integer num = this.bottomBarHeight;
            // A null bottomBarHeight subtracts 0, which puts the bar at layoutHeight.
            Z0.Y_2.d(scope, placeable, 0, i5 - (num != null ? num.intValue() : 0));
        }
        List list5 = this.fab;
        int size5 = list5.size();
        for (int i6 = 0; i6 < size5; i6++) {
            Z0.Z_2 fabPlaceable = (Z0.Z_2) list5.get(i6);
            M1.k_2 position = this.fabPosition;
            int i7 = position != null ? position.a : 0;
            int i8 = this.layoutHeight;
            Integer num2 = this.fabHeight;
            // fabHeight holds the measure policy's offset, not the FAB's own height. For example,
            // 152 with layoutHeight 800 puts the FAB top at 648. With no placement, x falls back
            // to 0.
            Z0.Y_2.d(scope, fabPlaceable, i7, i8 - (num2 != null ? num2.intValue() : 0));
        }
        return Unit.INSTANCE;
    }
}
