/*
 * Lets RecipeApi.getCategories pick up where it left off after suspending: the runtime hands the
 * awaited result to invokeSuspend, which calls getCategories again with this object.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class GetCategoriesContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public GetCategoriesContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Setting the sign bit follows the Kotlin convention that marks this call as a resumption
		// rather than a fresh start.
		this.label |= Integer.MIN_VALUE;
		final Object categories = this.owner.getCategories(null, this);
		if (categories == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return categories;
		}
		// A value that arrived without suspending is wrapped in a ResultBox.
		return new ResultBox<>(categories);
	}
}
