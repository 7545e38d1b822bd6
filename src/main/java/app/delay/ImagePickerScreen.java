/*
 * Captures every argument of ComposeUpdater.screen and re-issues that call when invoked with a
 * composer. The ten constructor values are stored as final fields and passed on in the same order,
 * so nothing changes between invocations. Only the first flag word is altered: its lowest bit is
 * forced on and it runs through EffectRunner.updateChangedFlags, while changedFlags passes across
 * untouched.
 */
package app.delay;

import screens.ComposeUpdater;

import graphics.Shape;

import tabs.TabCacheEntry;

import core.Context;

import app.function.Function2;
import app.function.Producer;

import lang.Unit;

import runtime.Composer;
import runtime.EffectRunner;

public final class ImagePickerScreen implements app.function.Function2 {
    public final Context context;
    public final TabCacheEntry viewModel;
    public final String title;
    public final long timeoutMillis;
    public final float elevation;
    public final int color;
    public final Shape shape;
    public final Producer onDismiss;
    public final int flags;
    public final int changedFlags;

    public ImagePickerScreen(
            Context context,
            TabCacheEntry viewModel,
            String title,
            long timeoutMillis,
            float elevation,
            int color,
            Shape shape,
            Producer onDismiss,
            int flags,
            int changedFlags) {
        this.context = context;
        this.viewModel = viewModel;
        this.title = title;
        this.timeoutMillis = timeoutMillis;
        this.elevation = elevation;
        this.color = color;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Context context = this.context;
        TabCacheEntry viewModel = this.viewModel;
        String title = this.title;
        long timeoutMillis = this.timeoutMillis;
        float elevation = this.elevation;
        int color = this.color;
        Shape shape = this.shape;
        Producer onDismiss = this.onDismiss;
        int changedFlags = this.changedFlags;
        Composer currentComposer = (Composer) composer;
        ((Integer) arg).intValue();

        ComposeUpdater.screen(
                context,
                viewModel,
                title,
                timeoutMillis,
                elevation,
                color,
                shape,
                onDismiss,
                currentComposer,
                EffectRunner.updateChangedFlags(flags | 1),
                changedFlags);

        return Unit.INSTANCE;
    }
}
