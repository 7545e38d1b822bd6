package app.ui.compose;

import runtime.MutableComposeState;
import runtime.MutableValue;

/**
 * Producer that interprets first and second by kind. Each kind casts them to its own types, so a
 * kind paired with mismatched objects fails only when invoked, with ClassCastException.
 */
public final class ActionLambda implements app.function.Producer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: obj goes to first and obj2 goes to second.
     */
    public ActionLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        core.Unit unit = core.Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                vector.VectorIcon iconVector = (vector.VectorIcon) obj2;
                app.function.Producer producer = (app.function.Producer) obj;
                // Kind 0 runs the producer only when an icon is present.
                if (iconVector != null) {
                    producer.invoke();
                }
                return unit;
            case 1:
                app.function.Producer producer2 = (app.function.Producer) obj;
                // Kind 1 runs the producer only while the boolean value is false. A null value
                // fails with NullPointerException on unboxing.
                if ((Boolean) ((MutableValue) obj2).getValue()) {
                    return unit;
                }
                producer2.invoke();
                return unit;
            case 2:
                ((app.function.Function1) obj2).invoke((edit.EditState) obj);
                return unit;
            case 3:
                app.navigation.ScreenNavigator screenNavigator = (app.navigation.ScreenNavigator) obj2;
                MutableComposeState mutableComposeState = (MutableComposeState) obj;
                // getValue is read twice, and navigation uses the second read. The fallback keeps
                // null from reaching DetailRoute.
                if (((state.ResultState) mutableComposeState.getValue()).historyId != null) {
                    screens.ScreenRegistry registry = screens.ScreenRegistry.INSTANCE;
                    String str = ((state.ResultState) mutableComposeState.getValue()).historyId;
                    if (str == null) {
                        str = "";
                    }
                    screenNavigator.replace(screens.ScreenRegistry.screenFor(new detail.DetailRoute(str)));
                }
                return unit;
            case 4:
                app.function.Function2 function2 = (app.function.Function2) obj2;
                selection.SelectionEvent event = (selection.SelectionEvent) obj;
                // The event is unpacked into its two parts in the order first, second.
                function2.invoke(event.first, event.second);
                return unit;
            case 5:
                category.CategoryScreenModel screenModel = (category.CategoryScreenModel) obj2;
                String categoryId = ((app.category.CategoryScreen) obj).categoryId;
                screenModel.getClass();
                io.ktor.utils.io.w_2.u(categoryId, "categoryId");
                screenModel.execute(new app.category.CategorySubscribeContinuation(screenModel, categoryId, null));
                return unit;
            case 6:
                app.history.HistoryScreenModel historyScreenModel = (app.history.HistoryScreenModel) obj2;
                String historyId = ((app.history.HistoryScreen) obj).historyId;
                historyScreenModel.getClass();
                io.ktor.utils.io.w_2.u(historyId, "historyId");
                concurrent.TaskScope scope = updater.ComposeUpdater.scopeOf(historyScreenModel);
                dispatch.SchedulerDispatcher defaultDispatcher = concurrent.DispatcherDefaults.defaultDispatcher;
                // The history load is launched on the screen model's scope with
                // BlockingDispatcher.INSTANCE, not the default dispatcher read above.
                app.common.AppUtils.launch(scope, dispatch.BlockingDispatcher.INSTANCE, null, new app.history.LoadHistoryAction(historyScreenModel, historyId, null), 2);
                return unit;
            case 7:
                crop.CropController controller = (crop.CropController) obj2;
                app.imageload.CropSource cropSource = (app.imageload.CropSource) obj;
                io.ktor.utils.io.w_2.u(controller, "this$0");
                io.ktor.utils.io.w_2.u(cropSource, "$src");
                crop.CropTransform transform = controller.transform();
                // Only BitmapCropSource is handled here; any other CropSource fails this cast.
                app.imageload.BitmapCropSource bitmapSource = (app.imageload.BitmapCropSource) cropSource;
                io.ktor.utils.io.w_2.u(transform, "transform");
                long size = bitmapSource.size;
                float[] matrix = app.imageload.LayerUtils.toMatrix(transform, size);
                units.IntBounds bounds = updater.ComposeUpdater.rectOf(0L, size);
                // Kind 7 returns the mapped bounds, not Unit: the rectangle from rectOf(0, size)
                // is mapped through the crop transform's matrix.
                return graphics.MatrixOps.mapRect(matrix, new geometry.Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom));
            default:
                // Every kind above 7, and any negative kind, lands here and passes the shape to
                // the selection callback.
                app.function.Function1 function1 = (app.function.Function1) obj2;
                crop.CropShape cropShape = (crop.CropShape) obj;
                io.ktor.utils.io.w_2.u(function1, "$onSelect");
                io.ktor.utils.io.w_2.u(cropShape, "$shape");
                function1.invoke(cropShape);
                return unit;
        }
    }

    public ActionLambda(app.function.Producer producer, MutableValue value) {
        this.kind = 1;
        this.second = producer;
        this.first = value;
    }
}
