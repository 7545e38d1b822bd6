/*
 * Tracks one LifecycleState, starting at INITIALIZED, and a list of observers. handleEvent maps
 * each event to a state, stores it, then forwards the event to every observer in the order they
 * were added. addObserver replays the events already passed, so a late observer catches up.
 */
package app.lifecycle;

import app.event.ValueOps;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class LifecycleRegistry {
    public LifecycleState currentState;
    public final ArrayList observers = new ArrayList();

    public LifecycleRegistry() {
        this.currentState = LifecycleState.INITIALIZED;
    }

    // A new observer first receives the events the current state has already passed
    public final void addObserver(LifecycleObserver observer) {
        // States compare in enum order: with the state at STARTED, a new observer gets Create and
        // Start but not Resume. DESTROYED ranks below CREATED, so an observer added after destroy
        // receives nothing.
        if (this.currentState.compareTo(LifecycleState.CREATED) >= 0) {
            observer.dispatch(OnCreateEvent.INSTANCE);
        }

        if (this.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            observer.dispatch(OnStartEvent.INSTANCE);
        }

        if (this.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
            observer.dispatch(OnResumeEvent.INSTANCE);
        }

        this.observers.add(observer);
    }

    public final void handleEvent(ValueOps event) {
        LifecycleState nextState;
        resolveState: {
            // Create and Stop map to CREATED, Start and Pause to STARTED, Resume to RESUMED and
            // Destroy to DESTROYED. Any other event throws NoWhenBranchMatchedException.
            if (w_2.l(event, OnCreateEvent.INSTANCE) || w_2.l(event, OnStopEvent.INSTANCE)) {
                nextState = LifecycleState.CREATED;
                break resolveState;
            }

            if (!w_2.l(event, OnStartEvent.INSTANCE) && !w_2.l(event, OnPauseEvent.INSTANCE)) {
                if (w_2.l(event, OnResumeEvent.INSTANCE)) {
                    nextState = LifecycleState.RESUMED;
                    break resolveState;
                }

                if (!w_2.l(event, OnDestroyEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }

                nextState = LifecycleState.DESTROYED;
                break resolveState;
            }

            nextState = LifecycleState.STARTED;
        }

        // The state is replaced without checking the previous one, so Stop while INITIALIZED jumps
        // straight to CREATED; the event is still forwarded when the state is unchanged.
        if (this.currentState != nextState) {
            this.currentState = nextState;
        }

        // Adding an observer from inside dispatch changes the list during this loop, which makes
        // the ArrayList iterator throw ConcurrentModificationException.
        Iterator iterator = this.observers.iterator();

        while (iterator.hasNext()) {
            LifecycleObserver element = (LifecycleObserver) iterator.next();
            element.dispatch(event);
        }
    }
}
