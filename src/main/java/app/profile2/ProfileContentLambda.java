/*
 * Recomposition callback that calls ProfileScreen.Content again with the composer and the stored
 * flags; both kind branches do exactly the same.
 */
package app.profile2;

import l7.y_2;

import s0.EffectRunner;
import s0.o_2;

public final class ProfileContentLambda implements z7.e_2 {

    public final int kind;
    public final ProfileScreen content;
    public final int flags;

    public ProfileContentLambda(ProfileScreen instance, int changed, int kind) {
        this.kind = kind;
        this.content = instance;
        this.flags = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 c = (o_2) composer;
                ((Integer) changed).intValue();
                // Bit 0 is set before the call to EffectRunner.p, so stored flags of 6 become 7.
                content.Content(c, EffectRunner.p(flags | 1));
                return y_2.a;
            }
            default: {
                o_2 c = (o_2) composer;
                ((Integer) changed).intValue();
                content.Content(c, EffectRunner.p(flags | 1));
                return y_2.a;
            }
        }
    }
}
