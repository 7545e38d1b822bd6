package unnamed;

import app.function.Function1;

import dto.IngredientDto;

/** A list item's key by kind: 26 an ingredient's id (ListContent kind 8). */
public final class KeyMapper implements Function1 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((IngredientDto) item).getId();
    }
}
