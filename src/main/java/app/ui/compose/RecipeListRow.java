/*
 * Fills a lazy list scope with one item per element of the captured list. Each item is drawn by
 * AnimatedItemContent with a precomputed item width, the selection and list states, and the
 * selection callback. Each key is the element's own index in the list, found through ListContent
 * kind 0, and NullTransform.discardFirst supplies the content type.
 */
package app.ui.compose;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;
import app.function.Function1;
import app.lang.Unit;
import app.lazy.LazyListScopeImpl;
import app.lazy.LazyScope;
import app.runtime.ComposeState;
import app.unit.Dp;

import java.util.List;

public final class RecipeListRow implements Function1 {


    public final List items;
    public final ComposeState widthState;
    public final ComposeState paddingState;
    public final ComposeState selectedState;
    public final ComposeState listState;
    public final Function1 onSelect;


    public RecipeListRow(List items, ComposeState widthState, ComposeState paddingState, ComposeState selectedState, ComposeState listState, Function1 onSelect) {
        this.items = items;
        this.widthState = widthState;
        this.paddingState = paddingState;
        this.selectedState = selectedState;
        this.listState = listState;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p0) {
        // The width and padding states are read every time this runs; with width 360 and padding
        // 16, each item gets (360 - 32) / 3, about 109.33.
        LazyScope scope = (LazyScope) p0;
        // Three items share the row width left after padding on both sides.
        float dp = ((((Dp) widthState.getValue()).value) - (((Dp) paddingState.getValue()).value * 2)) / 3;
        List list = items;
        Function1 transform = NullTransform.discardFirst;
        int size = list.size();
        // Because the key is the index of the first equal element, duplicate elements map to the
        // same key.
        MappedIndexLambda keyFn = new MappedIndexLambda(new ListContent(0, list), list, 0);
        MappedIndexLambda itemFn = new MappedIndexLambda(transform, list, 1);
        ComposeState selected = selectedState;
        ComposeState list2 = listState;
        Function1 onSelect = this.onSelect;
        AnimatedItemContent animatedItemContent = new AnimatedItemContent(list, dp, selected, list2, onSelect);
        Object lock = LambdaCache.lock;
        ComposableLambda composableLambda = new ComposableLambda(-632812321, animatedItemContent, true);
        ((LazyListScopeImpl) scope).items(size, keyFn, itemFn, composableLambda);
        return Unit.INSTANCE;
    }


}
