/*
 * Stores the arguments of one styledContent call and, when invoked with a Composer, forwards
 * modifier, sheetState, style and onAction to ComposeUpdater.styledContent, along with
 * changedFlags given bit 1 through EffectRunner.updateFlags and defaultFlags unchanged.
 */
package app.ui.reviewer;

import app.flow.ComposeModifier;

import app.function.Function2;
import app.function.Producer;

import widgets.ComposeUpdater;

import material.SheetState;

import style.ContentStyle;

import base.Unit;

import runtime.Composer;
import runtime.EffectRunner;

public final class StyledContentLambda implements Function2 {
    public final int defaultFlags;
    public final ContentStyle style;
    public final ComposeModifier modifier;
    public final SheetState sheetState;
    public final Producer onAction;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the two trailing ints are changedFlags and then
     * defaultFlags.
     */
    public StyledContentLambda(ComposeModifier composeModifier, SheetState sheetState, ContentStyle contentStyle, Producer producer, int n, int n2) {
        this.defaultFlags = n2;
        this.modifier = composeModifier;
        this.sheetState = sheetState;
        this.style = contentStyle;
        this.onAction = producer;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeModifier composeModifier = this.modifier;
        SheetState sheetState = this.sheetState;
        ContentStyle contentStyle = this.style;
        Producer producer = this.onAction;
        int n = this.defaultFlags;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // A non-Integer second argument to invoke fails its cast with ClassCastException before
        // anything is forwarded.
        ComposeUpdater.styledContent(composeModifier, sheetState, contentStyle, producer, composer, EffectRunner.updateFlags(this.changedFlags | 1), n);
        return Unit.INSTANCE;
    }
}
