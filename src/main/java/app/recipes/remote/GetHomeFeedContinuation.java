/*
 * Resumes RecipeApi.getHomeFeed after a suspension by saving the incoming result and calling
 * getHomeFeed again with this object.
 */
package app.recipes.remote;

import coroutine.core.Continuation;
import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import app.result.ResultBox;

public final class GetHomeFeedContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final RecipeApi owner;

	public GetHomeFeedContinuation(final RecipeApi api, final Continuation continuation) {
		super(continuation);
		this.owner = api;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Flagging the sign bit marks the re-entry as a resumption under the usual Kotlin
		// continuation convention.
		this.label |= Integer.MIN_VALUE;
		final Object homeFeed = this.owner.getHomeFeed(this);
		if (homeFeed == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return homeFeed;
		}
		// A finished value is wrapped in a ResultBox, while the suspension marker is returned as
		// is.
		return new ResultBox<>(homeFeed);
	}
}
