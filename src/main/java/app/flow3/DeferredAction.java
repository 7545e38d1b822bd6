/*
 * Deferred action on a SingletonFactory whose effect is chosen by kind when invoke runs; every
 * branch returns Unit.
 */
package app.flow3;

import app.common.AppUtils;

import app.function.Producer;

import base.Unit;

import lifecycle.ComposeUpdater;

public final class DeferredAction implements Producer {
    public final int kind;

    public final SingletonFactory target;

    public DeferredAction(SingletonFactory singletonFactory, int kind) {
        this.kind = kind;
        this.target = singletonFactory;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SingletonFactory singletonFactory = this.target;
        switch (this.kind) {
            // Kind 0 hands the reset to a ResetJob launched on a scope created from the factory,
            // rather than resetting in place.
            case 0:
                singletonFactory.getClass();
                AppUtils.launchTask(ComposeUpdater.createScope(singletonFactory), null, null, new ResetJob(singletonFactory, null), 3);
                return unit;
            // Every other kind value calls reset directly on the calling thread.
            default:
                singletonFactory.reset();
                return unit;
        }
    }
}
