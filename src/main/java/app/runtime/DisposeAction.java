/*
 * Defers one teardown step until run is called. The kind picks the step, and first and second hold
 * the two objects it works on, so callers must pair each kind with objects of the types that case
 * casts to; a mismatched pairing fails with ClassCastException inside run. Most cases undo a
 * registration by removing an entry from a registry, a pending or active set, an observer list or
 * a listener. Others release players, flush an entry to a listener, or evict screens that have
 * left the navigator.
 */
package app.runtime;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.collect.Collector;
import app.compose.Action;
import app.compose.MutableStateHolder;
import app.entries.Entry;
import app.entries.EntryCopy;
import app.iterables.CollectionUtils;
import app.lifecycle.LifecycleRegistry;
import app.navigation.ScreenNavigator;
import app.platform.ComponentListener;
import app.platform.ConfigurationListener;
import app.player.PlayerImpl;
import app.playerui.KeepScreenView;
import app.profile2.ProfileEventDispatcher;
import app.rules.Rules;
import app.screen.Item;
import app.tracking.Phase;
import app.tracking.Tracker;
import app.traversal.ViewCompatApi;
import app.traversal.ViewTags;
import app.view.AttachHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisposeAction implements Action {
    /**
     * Selects the case in run. Values 0 to 15 have their own cases, and any other value falls to
     * the default lifecycle-observer removal.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the object acted on comes first, then the
     * kind, then the payload.
     */
    public DisposeAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() { Key key;
        switch (this.kind) {
            case 0:
                SlotOwner slotOwner = (SlotOwner) this.first;
                Slot slot = (Slot) this.second;
                slotOwner.registry.remove(slot);
                break;
            case 1:
                Session session = (Session) this.first;
                Session session2 = (Session) this.second;
                session.pending.remove(session2);
                break;
            case 2:
                Session session3 = (Session) this.first;
                ViewSlot viewSlot = (ViewSlot) this.second;
                // getClass throws NullPointerException here if the session is null, before the
                // view slot's state is read.
                session3.getClass();
                Node node = (Node) viewSlot.state.getValue();
                // Nothing is removed when the slot holds no node or when the node has no key.
                if (node != null && (key = node.key) != null) {
                    session3.active.remove(key);
                    break;
                }
                break;
            case 3:
                Session session4 = (Session) this.first;
                Key key2 = (Key) this.second;
                session4.active.remove(key2);
                break;
            case 4:
                AttachHolder attachHolder = (AttachHolder) this.first;
                View view = (View) this.second;
                // The holder counts users of the view. Only the call that brings the count to zero
                // clears the view's tags and detaches the listener, so earlier calls leave the
                // view wired up.
                attachHolder.refCount--;
                if (attachHolder.refCount == 0) {
                    Field field = ViewTags.tagKey;
                    ViewCompatApi.setTagValue(view, null);
                    ViewTags.clear(view, null);
                    view.removeOnAttachStateChangeListener(attachHolder.listener);
                    break;
                }
                break;
            case 5:
                ((Collector) this.first).items.add(this.second);
                break;
            case 6:
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.first;
                Entry entry = (Entry) mutableStateHolder.getValue();
                if (entry != null) {
                    // The entry is copied before the holder is cleared, so the listener receives
                    // the removed values even though setValue(null) follows. A null listener still
                    // lets the holder be cleared.
                    EntryCopy entryCopy = new EntryCopy(entry);
                    app.entries.Listener listener = (app.entries.Listener) this.second;
                    if (listener != null) {
                        listener.onRemoved(entryCopy);
                    }
                    mutableStateHolder.setValue(null);
                    break;
                }
                break;
            case 7:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((ConfigurationListener) this.second);
                break;
            case 8:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((ComponentListener) this.second);
                break;
            case 9:
                // First gathers the keys of the navigator's current items. Then, only when the
                // last navigation action is in Rules.allowed, it disposes each item from the
                // second list whose key is no longer current and sets the tracker back to Idle.
                // For example, current keys A and B with a list of A and C dispose only C. If the
                // action is not allowed, nothing is disposed and the phase is left unchanged.
                ScreenNavigator screenNavigator = (ScreenNavigator) this.first;
                Iterable items = screenNavigator.getItems();
                ArrayList allItems = new ArrayList(CollectionUtils.collectionSizeHint(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    allItems.add(((Item) it.next()).getKey());
                }
                if (Rules.allowed.contains(screenNavigator.getLastAction())) {
                    Iterable list = (List) this.second;
                    // Evicted items are collected first and disposed in a second pass, so
                    // disposeScreen runs only after the whole list has been checked.
                    ArrayList evictedItems = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (!allItems.contains(((Item) next).getKey())) {
                            evictedItems.add(next);
                        }
                    }
                    Iterator it3 = evictedItems.iterator();
                    while (it3.hasNext()) {
                        screenNavigator.disposeScreen((Item) it3.next());
                    }
                    Tracker tracker = screenNavigator.stack;
                    tracker.getClass();
                    tracker.state.setValue(Phase.Idle);
                    break;
                }
                break;
            case 10:
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                // The player must be a PlayerImpl or this cast throws. The listener is removed
                // before the player is released.
                PlayerImpl playerImpl = (PlayerImpl) exoPlayer;
                playerImpl.removeListener((app.media.Listener) this.second);
                playerImpl.release();
                break;
            case 11:
                PlayerImpl playerImpl2 = (PlayerImpl) ((ExoPlayer) this.first);
                playerImpl2.release();
                ((KeepScreenView) this.second).setKeepScreenOn(false);
                break;
            case 12:
                ((androidx.lifecycle.w_2) this.first).g().b((androidx.lifecycle.u_2) this.second);
                break;
            case 13:
                ((androidx.lifecycle.p_2) this.first).b((androidx.lifecycle.u_2) this.second);
                break;
            case 14:
                // Kinds 14, 15 and any unlisted kind all detach the dispatcher from the registry's
                // observer collection.
                LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) this.first;
                ProfileEventDispatcher lifecycleAdapter = (ProfileEventDispatcher) this.second;
                lifecycleRegistry.getClass();
                io.ktor.utils.io.w_2.u(lifecycleAdapter, "observer");
                lifecycleRegistry.observers.remove(lifecycleAdapter);
                break;
            case 15:
                LifecycleRegistry lifecycleRegistry2 = (LifecycleRegistry) this.first;
                ProfileEventDispatcher lifecycleAdapter2 = (ProfileEventDispatcher) this.second;
                lifecycleRegistry2.getClass();
                io.ktor.utils.io.w_2.u(lifecycleAdapter2, "observer");
                lifecycleRegistry2.observers.remove(lifecycleAdapter2);
                break;
            default:
                LifecycleRegistry lifecycleRegistry3 = (LifecycleRegistry) this.first;
                ProfileEventDispatcher lifecycleAdapter3 = (ProfileEventDispatcher) this.second;
                lifecycleRegistry3.getClass();
                io.ktor.utils.io.w_2.u(lifecycleAdapter3, "observer");
                lifecycleRegistry3.observers.remove(lifecycleAdapter3);
                break;
        }
    }
}
