package app.screens;

import coroutines.CoroutineScope;

import app.common.AppUtils;

import app.function.Producer;

import app.player.LoadStateHolder;

import lang.Unit;

import playback.PlayerState;

/**
 * Producer that launches one of two player coroutines in the scope captured at construction. It
 * only starts the coroutine and does not wait for it, and invoke always returns Unit.
 */
public final class ScopedLaunch implements Producer {
    public final int kind;
    public final CoroutineScope scope;
    public final LoadStateHolder loadStateHolder;
    public final PlayerState playerState;

    public ScopedLaunch(CoroutineScope coroutineScope, LoadStateHolder loadStateHolder, PlayerState playerState, int kind) {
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
        PlayerState playerState = this.playerState;
        // The kind picks which player coroutine gets launched in the scope.
        switch (kind) {
            case 0:
                AppUtils.startCoroutineDefaults(coroutineScope, null, null, new PlayerPrimaryLambda(playerState, loadStateHolder, null), 3);
                return unit;
            // Every kind other than 0 launches the secondary lambda rather than throwing.
            default:
                AppUtils.startCoroutineDefaults(coroutineScope, null, null, new PlayerSecondaryLambda(playerState, loadStateHolder, null), 3);
                return unit;
        }
    }
}
