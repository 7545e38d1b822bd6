package unnamed;

import coroutines.CoroutineScope;

import app.util.CoreUtils;

import flows.BooleanState;
import flows.StateFactory;

import app.common.AppUtils;
import messages.MessageType;
import app.ui.NormalMessage;

import io.ktor.utils.io.w_2;

import java.util.List;

import collections.EmptyList;
import collections.ListUtils;

import runtime.MutableState;
import runtime.StructuralEquality;

public final class SnackbarHostState {

		public final CoroutineScope coroutineScope;

		public final SnackbarAnimation animation;

		public final int maxSize;

		public final MutableState messages;

		public final BooleanState isShowing;

		public SnackbarHostState(CoroutineScope coroutinesScope, SnackbarAnimation animation) {
			w_2.u(coroutinesScope, "coroutinesScope");
			w_2.u(animation, "animation");

			this.coroutineScope = coroutinesScope;
			this.animation = animation;

			// No limit on queued messages is enforced in this class.
			this.maxSize = Integer.MAX_VALUE;

			// Starts as the shared empty list. It is replaced on each change and never mutated in
			// place.
			this.messages = CoreUtils.createState(
				EmptyList.INSTANCE,
				StructuralEquality.INSTANCE
			);

			this.isShowing = StateFactory.mutableStateOf(Boolean.FALSE);
		}

		public final List getMessages() {
			return (List) this.messages.getValue();
		}

		/**
		 * Bit 2 of mask clears description and bit 16 forces Duration.Indefinite. The call always
		 * uses MessageType.Default with no action.
		 */
		public static void show$default(
			SnackbarHostState $this,
			String text,
			String description,
			Duration duration,
			int mask) {

			if ((mask & 2) != 0) {
				description = null;
			}

			if ((mask & 16) != 0) {
				duration = Duration.Indefinite;
			}

			w_2.u(duration, "duration");

			$this.enqueue(
				new NormalMessage(
					MessageType.Default,
					text,
					description,
					null,
					null,
					duration
				)
			);
		}

		/**
		 * Hides the current showing state before the list grows. It then stores a fresh list so
		 * the state holder sees a new value, and launches the follow-up coroutine.
		 */
		public final void enqueue(NormalMessage message) {
			this.isShowing.setValue(Boolean.FALSE);

			List mutableList = ListUtils.toMutableList(this.getMessages());
			mutableList.add(message);

			this.messages.setValue(mutableList);

			DelayedSetLambda lambda = new DelayedSetLambda(this, null);
			AppUtils.startCoroutineDefaults(this.coroutineScope, null, null, lambda, 3);
		}
}
