/*
 * Holds every argument of one bottom-sheet call and replays it: invoke unpacks the stored fields,
 * takes the Composer from its first argument and forwards everything to CoroutineUtilsKt.sheet,
 * returning Unit.INSTANCE. The second argument is cast to Integer and discarded, so a non-Integer
 * there throws ClassCastException; the stored changedFlags, changedFlags1 and defaultFlags are
 * passed instead.
 */
package app.ui.cards;

import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Producer;

import graphics.OutlineShape;

import dialogs.CoroutineUtilsKt;

import layout.Insets;

import base.Unit;

import material.SheetProperties;
import material.SheetState;

import runtime.Composer;
import runtime.EffectRunner;

public final class DialogContent implements Function2 {
    public final Producer onDismissRequest;
    public final ComposeModifier modifier;
    public final SheetState sheetState;
    public final float sheetWidth;
    public final OutlineShape shape;
    public final float elevation;
    public final long containerColor;
    public final Function2 dragHandle;
    public final SheetProperties properties;
    public final long scrimColor;
    public final Insets insets;
    public final Function2 content;
    /**
     * Flag ints handed back to sheet: changedFlags gains bit 1 before EffectRunner.updateFlags,
     * changedFlags1 goes through that call without it, and defaultFlags is passed as is.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Parameters arrive in the same order sheet takes them, followed by the three flag ints.
     */
    public DialogContent(Producer producer, ComposeModifier composeModifier, SheetState sheetState, float sheetWidth, OutlineShape shape, float elevation, long containerColor, Function2 function2, SheetProperties properties, long scrimColor, Insets insets, Function2 function22, int n, int n2, int n3) {
        this.onDismissRequest = producer;
        this.modifier = composeModifier;
        this.sheetState = sheetState;
        this.sheetWidth = sheetWidth;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.dragHandle = function2;
        this.properties = properties;
        this.scrimColor = scrimColor;
        this.insets = insets;
        this.content = function22;
        this.changedFlags = n;
        this.changedFlags1 = n2;
        this.defaultFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeModifier composeModifier = this.modifier;
        SheetState sheetState = this.sheetState;
        float sheetWidth = this.sheetWidth;
        OutlineShape shape = this.shape;
        float elevation = this.elevation;
        long containerColor = this.containerColor;
        Function2 function2 = this.dragHandle;
        SheetProperties properties = this.properties;
        long scrimColor = this.scrimColor;
        Insets insets = this.insets;
        int n = this.defaultFlags;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        Producer producer = this.onDismissRequest;
        io.ktor.utils.io.w_2.u(producer, "$onDismissRequest");
        Function2 function24 = this.content;
        io.ktor.utils.io.w_2.u(function24, "$content");
        // The argument order must match sheet's parameter list exactly; several neighbours share a
        // type (two floats, two longs, two Function2), so swapping containerColor and scrimColor,
        // for instance, would still compile.
        CoroutineUtilsKt.sheet(producer, composeModifier, sheetState, sheetWidth, shape, elevation, containerColor, function2, properties, scrimColor, insets, function24, composer, EffectRunner.updateFlags(this.changedFlags | 1), EffectRunner.updateFlags(this.changedFlags1), n);
        return Unit.INSTANCE;
    }
}
