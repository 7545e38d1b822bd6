package app.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.common.AppUtils;
import app.common.ValueOps;
import app.function.Producer;
import app.ui.compose.ListContent;

import cafe.adriel.voyager.navigator.Navigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import model.Category;
import model.Ingredient;
import model.RecipeSummary;

/**
 * The item content of HomeLazyListContent's lists, a slot the lazy list calls with item scope,
 * index, composer and changed flags; it shows the item at that index of items by kind: 0 a
 * category chip ({@link HomeContentKt#CategoryChip}), 2 a home recipe and 3 a category's recipe as
 * the recipe card (ValueOps.recipeCard), 5 a favourite as the food card (AppUtils.FoodItemCard);
 * 4 (the cart's item, missing from the tree) shows nothing. Tapping a card opens its recipe (ListContent kind 5).
 */
public final class ListItemsContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Navigator onClick;
    public final int kind;

    public ListItemsContent(List items, Navigator onClick, int kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object item = items.get(((Number) index).intValue());
        Modifier modifier = androidx.compose.foundation.layout.a.p(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8);
        switch (kind) {
            case 0:
                HomeContentKt.CategoryChip((Category) item, onClick, composer, 0);
                break;
            case 2: {
                RecipeSummary recipe = (RecipeSummary) item;
                ValueOps.recipeCard(modifier, recipe.getImageUrl(), false, recipe.getTitle(), recipe.getDifficulty(), recipe.getFavoritesCount(),
                        recipe.getRating(), (int) recipe.getCookingTime(), open(recipe.getId()), composer, 0, 0);
                break;
            }
            case 3: {
                Ingredient recipe = (Ingredient) item;
                ValueOps.recipeCard(modifier, recipe.getImageUrl(), false, recipe.getTitle(), recipe.getDifficulty(), recipe.getFavoritesCount(),
                        recipe.getRating(), (int) recipe.getCookingTime(), open(recipe.getId()), composer, 0, 0);
                break;
            }
            case 5: {
                Ingredient recipe = (Ingredient) item;
                AppUtils.Companion.FoodItemCard(modifier, recipe.getImageUrl(), recipe.getTitle(), recipe.getDifficulty(), recipe.getFavoritesCount(),
                        recipe.getRating(), (int) recipe.getCookingTime(), open(recipe.getId()), composer, 0, 0);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens the recipe id (ListContent kind 5). */
    private Producer open(String id) {
        return () -> new ListContent(5, onClick).invoke(id);
    }
}
