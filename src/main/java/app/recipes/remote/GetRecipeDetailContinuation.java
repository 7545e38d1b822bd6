/*
 * Keeps the suspended state of RecipeApi.getRecipeDetail: invokeSuspend records the resumed value
 * and calls getRecipeDetail again, passing null and itself.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class GetRecipeDetailContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public GetRecipeDetailContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// The sign bit set here is the Kotlin signal that the call resumes through this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		final Object recipeDetail = this.owner.getRecipeDetail(null, this);
		// If the function suspends again, the marker is passed straight up so the caller suspends
		// as well.
		if (recipeDetail == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return recipeDetail;
		}
		return new ResultBox<>(recipeDetail);
	}
}
