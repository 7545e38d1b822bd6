package app.search

/** The search bar's actions on [viewModel] by [kind] (ReviewContent variant 1): 1 clears the query. */
class SearchAction(private val viewModel: SearchViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onQueryChange("")
    }
}
