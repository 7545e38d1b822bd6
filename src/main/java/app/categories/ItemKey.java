package app.categories;

import app.checklist.ChecklistItem;
import app.function.Function1;

/** The key of a category's checklist row (ListContent kind 10): its label. */
public final class ItemKey implements Function1 {
    public static final ItemKey KEY = new ItemKey();

    @Override
    public Object invoke(Object item) {
        return ((ChecklistItem) item).label;
    }
}
