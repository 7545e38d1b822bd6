/*
 * Runs as a one-shot coroutine that compares the screens in entriesState with the navigator's
 * current items by key, disposes each entry whose key is gone, and then empties entriesState. It
 * never returns the suspension marker, so a single invokeSuspend call does all the work and
 * returns Unit. create copies the captured navigator and state into a new instance for each
 * launch, and invoke creates one and runs it at once.
 */
package app.screen.transition;

import iterables.Iterables;

import coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import base.Unit;

import lists.EmptyList;

import continuations.SuspendLambda;

import runtime.MutableState;

import screens.Screen;

import stack.ScreenStack;
import stack.StackEvent;

import app.navigation.ScreenNavigator;

import app.function.Function2;

import coroutine.core.Continuation;

import intrinsics.CoroutineSingletons;

import app.logging.ResultsKt;

public final class StaleEntryCleaner extends SuspendLambda implements Function2 {
    public final MutableState $entriesState;
    public final ScreenNavigator $screenHolder;

    public StaleEntryCleaner(ScreenNavigator screenNavigator, MutableState entriesState, Continuation continuation) {
        super(2, continuation);
        this.$screenHolder = screenNavigator;
        this.$entriesState = entriesState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StaleEntryCleaner(this.$screenHolder, this.$entriesState, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((StaleEntryCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(result);
        ScreenNavigator screenNavigator = this.$screenHolder;
        Iterable items = screenNavigator.getItems();
        // Keys go into a list that is searched linearly below, so the check costs the number of
        // items times the number of entries.
        ArrayList keys = new ArrayList(Iterables.sizeOrDefault(items, 10));
        for (Screen screen : (Iterable<Screen>) items) {
            keys.add(screen.getKey());
        }
        MutableState entriesState = this.$entriesState;
        // entries whose screens are no longer held by the navigator
        ArrayList staleEntries = new ArrayList();
        Iterator it = ((Iterable) entriesState.getValue()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Example: items with keys A and B and entries A, C, C give stale entries C and C, so
            // disposeScreen runs twice for C.
            if (!keys.contains(((Screen) next).getKey())) {
                staleEntries.add(next);
            }
        }
        // The stack's last event is reset to Idle only when at least one entry was disposed.
        if (!staleEntries.isEmpty()) {
            Iterator it2 = staleEntries.iterator();
            while (it2.hasNext()) {
                screenNavigator.disposeScreen((Screen) it2.next());
            }
            ScreenStack Stack = screenNavigator.stack;
            Stack.getClass();
            Stack.lastEvent.setValue(StackEvent.Idle);
        }
        // Cleared even when nothing was stale, so the next cleanup starts from an empty list.
        entriesState.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
