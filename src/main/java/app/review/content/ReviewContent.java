package app.review.content;

import androidx.compose.runtime.Composer;

import app.ui.compose.RecipeItemContent;

import dto.IngredientDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of the recipe's instructions and ingredients pages (ListContent kinds 7 and 8):
 * variant 3 a step as RecipeItemContent's numbered row, 4 an ingredient's name and amount.
 */
public final class ReviewContent implements Function4 {
    public final List items;
    public final int variant;
    public final Object owner;

    public ReviewContent(List items, int variant, Object owner) {
        this.items = items;
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (variant == 3) {
            return new RecipeItemContent(1, items).invoke(scope, index, composer, changed);
        }
        IngredientDto ingredient = (IngredientDto) items.get(((Number) index).intValue());
        material.TextKt.Text(ingredient.getName() + "  " + ingredient.getAmount(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
