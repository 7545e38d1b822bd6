/*
 * Lets RecipeApi.searchRecipes resume after suspending by recording the result the runtime
 * delivers and calling searchRecipes again with this object.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class SearchRecipesContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public SearchRecipesContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption, following the Kotlin continuation
		// convention.
		this.label |= Integer.MIN_VALUE;
		final Object searchRecipes = this.owner.searchRecipes(null, this);
		if (searchRecipes == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return searchRecipes;
		}
		// When searchRecipes finishes without suspending, its value is wrapped in a ResultBox.
		return new ResultBox<>(searchRecipes);
	}
}
