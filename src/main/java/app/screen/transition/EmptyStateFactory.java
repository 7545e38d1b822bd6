/*
 * Produces a fresh state holding EmptyList under StructuralPolicy each time invoke runs;
 * defaultInstance is a shared zero-arity instance.
 */
package app.screen.transition;

import internals.LambdaBase;

import app.util.CoreUtils;

import lists.EmptyList;

import runtime.StructuralPolicy;

import app.function.Producer;

public final class EmptyStateFactory extends LambdaBase implements Producer {
    public static final EmptyStateFactory defaultInstance = new EmptyStateFactory(0);

    @Override // app.function.Producer
    public final Object invoke() {
        return CoreUtils.createState(EmptyList.INSTANCE, StructuralPolicy.INSTANCE);
    }

    public EmptyStateFactory(int arity) {
        super(arity);
    }
}
