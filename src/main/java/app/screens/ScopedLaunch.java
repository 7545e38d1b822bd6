/*
 * Zero-argument callback that launches one player coroutine in the captured scope each time it is
 * invoked. Kind 0 launches PlayerPrimaryLambda and any other kind launches PlayerSecondaryLambda,
 * both given the same player config and load state holder. The launch uses an empty context and
 * the default start, and the returned Job is not kept, so repeated calls start independent
 * coroutines.
 */
package app.screens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.player.LoadStateHolder;

import kotlin.Unit;

import app.player.PlayerConfig;

public final class ScopedLaunch implements Function0 {
    /**
     * A value of 0 picks the primary coroutine; every other value, not only 1, picks the secondary
     * one.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final LoadStateHolder loadStateHolder;
    public final PlayerConfig playerState;

    public ScopedLaunch(CoroutineScope coroutineScope, LoadStateHolder loadStateHolder, PlayerConfig playerState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.loadStateHolder = loadStateHolder;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        int kind = this.kind;
        LoadStateHolder loadStateHolder = this.loadStateHolder;
        PlayerConfig playerState = this.playerState;
        // The kind picks which player coroutine gets launched in the scope.
        switch (kind) {
            case 0:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerPrimaryLambda(playerState, loadStateHolder, null));
                return unit;
            default:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerSecondaryLambda(playerState, loadStateHolder, null));
                return unit;
        }
    }
}
