/*
 * Bundles nine small callbacks into one Producer. The constructor stores two captured values and a
 * kind code. invoke switches on that code, casts first and second to the types that case expects,
 * and performs one action: running a guarded callback, pushing a history screen, starting a
 * subscription or a history load, or forwarding a selection. Every case returns Unit except kind
 * 7, which returns a transformed bounding rectangle.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ActionLambda implements app.function.Producer {
    /**
     * Codes 0 through 7 select their own case. Any other value, negative or above 7, reaches
     * default, which calls first as a Function1 with second as a CropShape.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first argument is stored in first and the third in second. invoke casts them per kind,
     * so a pair that does not match the chosen kind fails with ClassCastException when invoked,
     * not when constructed.
     */
    public ActionLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * All three fields are read into locals before dispatch. State values are read at each call,
     * so every invocation sees the current state.
     */
    @Override // app.function.Producer
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                androidx.compose.ui.graphics.vector.ImageVector iconVector = (androidx.compose.ui.graphics.vector.ImageVector) obj2;
                app.function.Producer producer = (app.function.Producer) obj;
                // A null icon makes this action a no-op, and the producer is not invoked.
                if (iconVector != null) {
                    producer.invoke();
                }
                return unit;
            case 1:
                app.function.Producer producer2 = (app.function.Producer) obj;
                // While the boolean state holds true, the producer is skipped; only a false value
                // lets it run.
                if ((Boolean) ((MutableState) obj2).getValue()) {
                    return unit;
                }
                producer2.invoke();
                return unit;
            // Case 2 passes second as the single argument to the Function1 held in first.
            case 2:
                ((app.function.Function1) obj2).invoke(obj);
                return unit;
            case 3:
                cafe.adriel.voyager.navigator.Navigator screenNavigator = (cafe.adriel.voyager.navigator.Navigator) obj2;
                State mutableComposeState = (State) obj;
                // Navigation happens only when the result state holds a history id. The id is then
                // read from the state a second time, with an empty string substituted if that read
                // yields null, and wrapped in a HistoryRoute for ScreenRegistry.screenFor.
                if (((state.ResultState) mutableComposeState.getValue()).historyId != null) {
                    screens.ScreenRegistry registry = screens.ScreenRegistry.INSTANCE;
                    String str = ((state.ResultState) mutableComposeState.getValue()).historyId;
                    if (str == null) {
                        str = "";
                    }
                    screenNavigator.push(screens.ScreenRegistry.screenFor(new app.navigation.HistoryRoute(str)));
                }
                return unit;
            case 4:
                app.function.Function2 function2 = (app.function.Function2) obj2;
                kotlin.Pair event = (kotlin.Pair) obj;
                // The pair's components become the two arguments in order, so a pair (a, b) calls
                // function2 with a then b.
                function2.invoke(event.getFirst(), event.getSecond());
                return unit;
            case 5:
                category.CategoryScreenModel screenModel = (category.CategoryScreenModel) obj2;
                String categoryId = ((app.category.CategoryScreen) obj).categoryId;
                screenModel.getClass();
                io.ktor.utils.io.w_2.u(categoryId, "categoryId");
                // The category id taken from the screen is handed to a
                // CategorySubscribeContinuation, which the model runs through execute.
                screenModel.execute(new app.category.CategorySubscribeContinuation(screenModel, categoryId, null));
                return unit;
            case 6:
                screen.ContentScreenModel historyScreenModel = (screen.ContentScreenModel) obj2;
                String historyId = (String) obj;
                historyScreenModel.getClass();
                io.ktor.utils.io.w_2.u(historyId, "historyId");
                kotlinx.coroutines.CoroutineScope scope = cafe.adriel.voyager.core.model.ScreenModelKt.getScreenModelScope(historyScreenModel);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The load is launched on the screen model's coroutine scope with the IO
                // dispatcher and default start. invoke returns at once without waiting, and the
                // work is cancelled along with that scope.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.history.LoadHistoryAction(historyScreenModel, historyId, null));
                return unit;
            case 7:
                app.imageload.ImageStateImpl controller = (app.imageload.ImageStateImpl) obj2;
                app.imageload.CropSource cropSource = (app.imageload.CropSource) obj;
                io.ktor.utils.io.w_2.u(controller, "this$0");
                io.ktor.utils.io.w_2.u(cropSource, "$src");
                app.imageload.ImageTransformation transform = controller.getTransformation();
                // This cast accepts only a BitmapCropSource; any other CropSource throws
                // ClassCastException here.
                app.imageload.BitmapCropSource bitmapSource = (app.imageload.BitmapCropSource) cropSource;
                io.ktor.utils.io.w_2.u(transform, "transform");
                long size = bitmapSource.size;
                float[] matrix = app.imageload.LayerUtils.toMatrix(transform, size);
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32 bits. For example, (640L << 32) | 480 yields the rectangle (0, 0, 640, 480).
                androidx.compose.ui.geometry.Rect bounds = new androidx.compose.ui.geometry.Rect(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
                // Maps the full bitmap rectangle through the transformation's matrix, giving where
                // the image lands after the transform.
                return graphics.MatrixOps.mapRect(matrix, bounds);
            default:
                app.function.Function1 function1 = (app.function.Function1) obj2;
                app.imageload.CropShape cropShape = (app.imageload.CropShape) obj;
                io.ktor.utils.io.w_2.u(function1, "$onSelect");
                io.ktor.utils.io.w_2.u(cropShape, "$shape");
                function1.invoke(cropShape);
                return unit;
        }
    }

    /**
     * Shortcut constructor for kind 1. The producer goes into second and the boolean state into
     * first, which is the placement case 1 casts against.
     */
    public ActionLambda(app.function.Producer producer, MutableState value) {
        this.kind = 1;
        this.second = producer;
        this.first = value;
    }
}
