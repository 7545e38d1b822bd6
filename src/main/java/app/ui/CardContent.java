/*
 * Restarts the snackbar stack: when Compose recomposes the scope, call re-invokes
 * ComposeHelpers.showSnackbars with the captured items, limit, host, dismiss callback, enabled
 * flag and modifier. The composer comes from the first argument. The change flags are the captured
 * ones with bit 1 set, passed through EffectRunner.updateFlags. The default mask is passed
 * unchanged.
 */
package app.ui;

import base.Unit;

import composer.Composer;
import composer.EffectRunner;

import functions.Callback0;
import functions.Callback2;

import listing.ItemList;

import app.flow.ComposeModifier;

import runtime.LambdaBase;

import unnamed.MessageHost;

import app.player.ui.ComposeHelpers;

public final class CardContent extends LambdaBase implements Callback2 {
    public final ItemList items;
    public final int maxVisible;
    public final MessageHost host;
    public final Callback0 onDismiss;
    public final boolean enabled;
    public final ComposeModifier modifier;
    /**
     * Change flags from the original call. They are reused with bit 1 set on each restart.
     */
    public final int changed;
    public final int defaults;

    public CardContent(ItemList items, int maxVisible, MessageHost host, Callback0 onDismiss, boolean enabled, ComposeModifier modifier, int changed, int defaults) {
        super(2);
        this.items = items;
        this.maxVisible = maxVisible;
        this.host = host;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Callback2
    public final Object call(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ComposeHelpers.showSnackbars(this.items, this.maxVisible, this.host, this.onDismiss, this.enabled, this.modifier, (Composer) obj, EffectRunner.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
