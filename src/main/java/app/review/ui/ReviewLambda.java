/*
 * Packs one of two deferred calls into a single Function2. Kind 0 replays
 * ReviewSection.indexedContent and kind 1 replays G7.m_2.w, each with a stored modifier, an index
 * and two int flag fields. Which constructor is used fixes the kind, and block holds the section
 * or the Function1 to match.
 */
package app.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.t_2;

public final class ReviewLambda implements Function2 {
    /**
     * Typed Object because it holds a ReviewSection for kind 0 and a Function1 for kind 1. invoke
     * casts it according to kind.
     */
    public final Object block;
    public final E0.q_2 modifier;

    public final int index;

    public final int changed;

    public final int changedFlags;
    public final int kind;

    public ReviewLambda(ReviewSection section, E0.q_2 modifier, int index, int changed, int changedFlags) {
        this.block = section;
        this.modifier = modifier;

        this.index = index;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.kind = 0;
    }

    public ReviewLambda(E0.q_2 modifier, int index, Function1 onChange, int changed, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;

        this.index = index;
        this.block = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ReviewSection section = (ReviewSection) this.block;
                E0.q_2 composeModifier = this.modifier;

                int itemIndex = this.index;
                int defaults = this.changedFlags;
                s0.o_2 composer = (s0.o_2) composerArg;
                ((Integer) changedArg).intValue();

                // The changed field gets bit 0 set before t_2.p; for example, 4 becomes 5.
                // changedFlags goes through unchanged as the last argument.
                section.indexedContent(composeModifier, itemIndex, composer, t_2.p(this.changed | 1), defaults);
                return Unit.INSTANCE;
            }
            // kind is final and is set only to 0 or 1, so this branch serves kind 1.
            default: {
                E0.q_2 composeModifier = this.modifier;
                int itemIndex = this.index;
                Function1 onChange = (Function1) this.block;
                int defaults = this.changedFlags;
                s0.o_2 composer = (s0.o_2) composerArg;
                ((Integer) changedArg).intValue();

                G7.m_2.w(composeModifier, itemIndex, onChange, composer, t_2.p(this.changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
