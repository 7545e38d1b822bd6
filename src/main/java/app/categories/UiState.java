package app.categories;

import java.util.List;

/** The categories' state as ListContent kind 10 lists it: a checklist of categories (ChecklistItem). */
public final class UiState {
    public final List categories;

    public UiState(List categories) {
        this.categories = categories;
    }
}
