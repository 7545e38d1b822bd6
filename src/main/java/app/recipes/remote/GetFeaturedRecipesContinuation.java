/*
 * Carries the state of RecipeApi.getFeaturedRecipes across a suspension, storing each resumed
 * result and re-entering getFeaturedRecipes with itself as the continuation.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class GetFeaturedRecipesContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public GetFeaturedRecipesContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// The sign bit is the Kotlin flag telling the re-entered function it is resuming with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		final Object featuredRecipes = this.owner.getFeaturedRecipes(this);
		// The suspension marker is passed up unwrapped so the caller suspends too, and only a
		// finished value is boxed.
		if (featuredRecipes == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return featuredRecipes;
		}
		return new ResultBox<>(featuredRecipes);
	}
}
