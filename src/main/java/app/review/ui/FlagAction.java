/*
 * Stores an owner, a flags value and a kind, and its j(composer, changed) call sends control back
 * to one FlagTarget method chosen by kind: 0 middleSection, 1 bottomSection, 2 topSection, 3
 * content, any other value screen. Each branch casts the first argument to o_2, passes the stored
 * flags with the low bit set through t_2.p, and returns y_2.a.
 */
package app.review.ui;

import l7.y_2;

import s0.o_2;
import s0.t_2;

/** Restart lambda that calls one of the owner's composables again with updated change flags. */
public final class FlagAction implements z7.e_2 {
    public final int kind;
    public final FlagTarget owner;
    public final int flags;

    public FlagAction(FlagTarget owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        y_2 unit = y_2.a;
        switch (kind) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 sets only bit 0, so stored flags 6 are sent as 7 and odd flags pass
                // unchanged.
                owner.middleSection(composer, t_2.p(flags | 1));
                return unit;
            }
            case 1: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                owner.bottomSection(composer, t_2.p(flags | 1));
                return unit;
            }
            case 2: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                owner.topSection(composer, t_2.p(flags | 1));
                return unit;
            }
            case 3: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                owner.content(composer, t_2.p(flags | 1));
                return unit;
            }
            default: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                owner.screen(composer, t_2.p(flags | 1));
                return unit;
            }
        }
    }
}
