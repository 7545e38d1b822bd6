/*
 * Repeats one PlayerControls call. The constructor stores eleven arguments plus three int flags,
 * and invoke forwards them in order to PlayerControlsKt.PlayerControls, together with the composer
 * it receives. Only flagsA is altered: its lowest bit is set before it goes through t_2.p.
 */
package app.player.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import player.PlayerConfig;
import player.PlayerState;

import playerui.PlayerControlsKt;

import s0.o_2;
import s0.t_2;

public final class LoginSheetLambda implements Function2 {
    public final PlayerState state;
    public final boolean visible;
    public final Function0 onDismiss;
    public final boolean flagA;
    public final Function0 onConfirm;
    public final boolean flagB;
    public final Function0 onCancel;
    public final Function0 onSwipe;
    public final Function0 onAction;
    public final boolean flagC;
    public final PlayerConfig config;
    /**
     * flagsA and flagsB pass through t_2.p, while changedFlags reaches PlayerControls unchanged.
     */
    public final int flagsA;
    public final int flagsB;
    public final int changedFlags;

    public LoginSheetLambda(PlayerState state, boolean visible, Function0 onDismiss, boolean flagA, Function0 onConfirm, boolean flagB, Function0 onCancel, Function0 onSwipe, Function0 onAction, boolean flagC, PlayerConfig config, int flagsA, int flagsB, int changedFlags) {
        this.state = state; this.visible = visible; this.onDismiss = onDismiss; this.flagA = flagA; this.onConfirm = onConfirm; this.flagB = flagB; this.onCancel = onCancel;
        this.onSwipe = onSwipe; this.onAction = onAction; this.flagC = flagC; this.config = config; this.flagsA = flagsA; this.flagsB = flagsB; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
         PlayerState state 		= this.state;
         boolean visible 	= this.visible;
         Function0 onDismiss 		= this.onDismiss;
         boolean flagA 	= this.flagA;
         Function0 onConfirm 		= this.onConfirm;
         boolean flagB 	= this.flagB;
         Function0 onCancel 		= this.onCancel;
         Function0 onSwipe 		= this.onSwipe;
         Function0 onAction 		= this.onAction;
         boolean flagC 	= this.flagC;
         PlayerConfig config 	= this.config;
         int changedFlags 	= this.changedFlags;
         // The composer must be an o_2; any other type fails the cast with ClassCastException.
         o_2 composer = (o_2) composerArg;
         ((Integer) changedArg).intValue();
        // For example, flagsA 6 becomes 7 and flagsA 7 stays 7 before t_2.p is applied.
        PlayerControlsKt.PlayerControls(state, visible, onDismiss, flagA, onConfirm, flagB, onCancel, onSwipe, onAction, flagC, config, composer, t_2.p(flagsA | 1), t_2.p(flagsB), changedFlags);
        return Unit.INSTANCE;
    }
}
