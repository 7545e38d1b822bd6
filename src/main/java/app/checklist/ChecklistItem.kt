package app.checklist

/** One row of a checklist (RecipeItemContent's default variant): its [label], ticked when [isChecked]. */
class ChecklistItem(@JvmField val label: String, @JvmField val isChecked: Boolean)
