/*
 * Queues snackbar messages in snapshot state and tracks whether one is showing. enqueue clears
 * isShowing, replaces the message list with a copy plus the new message, then launches
 * DelayedSetLambda in the owning scope. show builds a default message through show$default.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.SnapshotStateKt;

import app.ui.MessageType;
import app.ui.NormalMessage;

import io.ktor.utils.io.w_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

public final class SnackbarHostState {

		public final CoroutineScope coroutineScope;

		public final SnackbarAnimation animation;

		public final int maxSize;

		/**
		 * Holds a list value that is replaced rather than mutated in place; it starts empty.
		 */
		public final MutableState messages;

		public final MutableState isShowing;

		public SnackbarHostState(CoroutineScope coroutinesScope, SnackbarAnimation animation) {
			w_2.u(coroutinesScope, "coroutinesScope");
			w_2.u(animation, "animation");

			this.coroutineScope = coroutinesScope;
			this.animation = animation;

			this.maxSize = Integer.MAX_VALUE;

			this.messages = SnapshotStateKt.mutableStateOf(
				CollectionsKt.emptyList(),
				SnapshotStateKt.structuralEqualityPolicy()
			);

			this.isShowing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
		}

		public final List getMessages() {
			return (List) this.messages.getValue();
		}

		public static void show$default(
			SnackbarHostState $this,
			String text,
			String description,
			MessageDuration duration,
			int mask) {

			// Mask bits select defaults: bit 2 drops the description and bit 16 makes the duration
			// Indefinite.
			if ((mask & 2) != 0) {
				description = null;
			}

			if ((mask & 16) != 0) {
				duration = MessageDuration.Indefinite;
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

		/** Shows [text] with the defaults of show$default: no description, until it is dismissed. */
		public final void show(String text) {
			// 30 is 2 | 4 | 8 | 16, so both the description and duration defaults apply.
			show$default(this, text, null, null, 30);
		}

		public final void enqueue(NormalMessage message) {
			this.isShowing.setValue(Boolean.FALSE);

			// Copying before adding gives the state a new list that differs from the old one, so
			// the structural policy registers a change.
			List mutableList = CollectionsKt.toMutableList(this.getMessages());
			mutableList.add(message);

			this.messages.setValue(mutableList);

			DelayedSetLambda lambda = new DelayedSetLambda(this);
			BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda);
		}
}
