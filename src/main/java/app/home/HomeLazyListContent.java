/*
 * Fills a Compose lazy list for one of several screens, with kind choosing which. Each branch
 * reads the current value of state once, takes its list, and registers rows through
 * LazyListScope.items. The list count, a per-index lambda and a composable built from
 * ListItemsContent with the onClick navigator all come from that one list. Kind 0 also adds a
 * header item before the rows.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyListScope;

import app.category.CategoryLambdas;
import app.category.CategoryState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.favorites.FavoriteState;
import app.favorites.StringToUnitFunction;
import app.function.Function1;
import cafe.adriel.voyager.navigator.Navigator;
import app.ui.compose.MappedIndexLambda;

import app.cart.CartLambdas;
import app.cart.CartState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.State;

import unnamed.SwitchLambda;

import java.util.List;

/**
 * kind must match the type held by state: 0 and 1 expect HomeState, 2 CategoryState, 3 CartState,
 * any other kind FavoriteState; a mismatch throws ClassCastException when invoke casts the value.
 */
public final class HomeLazyListContent implements Function1 {
    public final int kind;
    public final State state;
    public final Navigator onClick;

    public HomeLazyListContent(State state, Navigator onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Navigator onClick = this.onClick;
        State state = this.state;
        switch (kind) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) input;
                    io.ktor.utils.io.w_2.u(scope, "$this$LazyColumn");
                    HeaderContent header = new HeaderContent(state, onClick, 0);
                    // The header is added before the rows, with no key or content type, so recipe
                    // row i sits at list position i + 1.
                    scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1535030055, true, header));
                    // The list is read once, and size and both lambdas share it, so the row count
                    // matches the list the rows draw from even if state changes before the rows
                    // compose.
                    List items = ((HomeState) state.getValue()).homeRecipes;
                    ItemLambdas fourth = ItemLambdas.fourth;
                    int size = items.size();
                    // The third argument of LazyListScope.items is the per-index content type;
                    // ItemLambdas.fourth returns null for every value.
                    MappedIndexLambda itemContent = new MappedIndexLambda(fourth, items, 11);
                    ListItemsContent listContent = new ListItemsContent(items, onClick, 2);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, listContent);
                    // A null key leaves each row identified by its position, so inserting a recipe
                    // shifts the identity of the rows after it.
                    scope.items(size, null, itemContent, (Function4) content);
                    return unit;
                }
            case 1:
                {
                    LazyListScope scope = (LazyListScope) input;
                    io.ktor.utils.io.w_2.u(scope, "$this$LazyRow");
                    // Kind 1 is a horizontal row over the categories of the same HomeState as kind
                    // 0, with no header.
                    List categories = ((HomeState) state.getValue()).categories;
                    ItemLambdas second = ItemLambdas.second;
                    int size = categories.size();
                    MappedIndexLambda itemContent = new MappedIndexLambda(second, categories, 9);
                    ListItemsContent listContent = new ListItemsContent(categories, onClick, 0);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, listContent);
                    scope.items(size, null, itemContent, (Function4) content);
                    return unit;
                }
            case 2:
                {
                    LazyListScope scope = (LazyListScope) input;
                    io.ktor.utils.io.w_2.u(scope, "$this$LazyColumn");
                    // Kind 2 reads CategoryState rather than HomeState, so the categories here
                    // come from a different state holder.
                    List categories = ((CategoryState) state.getValue()).categories;
                    CategoryLambdas categoryLambda = CategoryLambdas.INSTANCE;
                    int size = categories.size();
                    MappedIndexLambda itemContent = new MappedIndexLambda(categoryLambda, categories, 12);
                    ListItemsContent listContent = new ListItemsContent(categories, onClick, 3);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, listContent);
                    scope.items(size, null, itemContent, (Function4) content);
                    return unit;
                }
            case 3:
                {
                    LazyListScope scope = (LazyListScope) input;
                    io.ktor.utils.io.w_2.u(scope, "$this$LazyColumn");
                    List items = ((CartState) state.getValue()).items;
                    SwitchLambda keyLambda = new SwitchLambda(28);
                    CartLambdas cartLambda = CartLambdas.INSTANCE;
                    int size = items.size();
                    // Only the cart branch passes a key function, built from SwitchLambda over the
                    // items, so cart rows can be tracked by key rather than by position.
                    MappedIndexLambda itemKey = new MappedIndexLambda(keyLambda, items, 13);
                    MappedIndexLambda itemContent = new MappedIndexLambda(cartLambda, items, 14);
                    ListItemsContent listContent = new ListItemsContent(items, onClick, 4);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, listContent);
                    scope.items(size, itemKey, itemContent, (Function4) content);
                    return unit;
                }
            default:
                {
                    LazyListScope scope = (LazyListScope) input;
                    io.ktor.utils.io.w_2.u(scope, "$this$LazyColumn");
                    // Any kind outside 0 to 3 lands here and reads the favorites of a
                    // FavoriteState.
                    List favorites = ((FavoriteState) state.getValue()).favorites;
                    StringToUnitFunction nullResult = StringToUnitFunction.NULL_RESULT;
                    int size = favorites.size();
                    MappedIndexLambda itemContent = new MappedIndexLambda(nullResult, favorites, 16);
                    ListItemsContent listContent = new ListItemsContent(favorites, onClick, 5);
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, listContent);
                    scope.items(size, null, itemContent, (Function4) content);
                    return unit;
                }
        }
    }
}
