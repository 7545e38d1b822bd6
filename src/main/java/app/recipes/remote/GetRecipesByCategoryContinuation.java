/*
 * Resumes RecipeApi.getRecipesByCategory after it suspends, saving the resumed value and calling
 * getRecipesByCategory again with null and this continuation.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class GetRecipesByCategoryContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public GetRecipesByCategoryContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Setting the sign bit follows the Kotlin convention that tells the re-entered function it
		// is resuming, not starting over.
		this.label |= Integer.MIN_VALUE;
		final Object recipesByCategory = this.owner.getRecipesByCategory(null, this);
		if (recipesByCategory == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return recipesByCategory;
		}
		// Only a result that came back without suspending is wrapped in a ResultBox.
		return new ResultBox<>(recipesByCategory);
	}
}
