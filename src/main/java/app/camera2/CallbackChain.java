/*
 * Wraps a pause-toggle Producer so that each call first runs the player config's optional onFinish
 * hook and then forwards to the wrapped producer, but only when the config is not locked. Every
 * mode value takes these same steps, and the result is always Unit.
 */
package app.camera2;

import lang.Unit;

import player.PlayerState;

import app.function.Producer;

public final class CallbackChain implements Producer {

    public final int mode;
    public final PlayerState playerConfig;
    public final Producer onPauseToggle;

    public CallbackChain(PlayerState playerState, Producer producer, int i) {
        this.mode = i;
        this.playerConfig = playerState;
        this.onPauseToggle = producer;
    }

    @Override // Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Producer producer = this.onPauseToggle;
        PlayerState config = this.playerConfig;
        switch (this.mode) {
            case 0: {
                // onFinish is read from the config on each call rather than captured at
                // construction, and a null hook is simply skipped.
                Producer onFinish = config.onFinish;
                if (onFinish != null) {
                    onFinish.invoke();
                }
                // A locked player does not forward the toggle.
                if (!config.isLocked) {
                    producer.invoke();
                }
                return unit;
            }
            default: {
                Producer onFinish = config.onFinish;
                if (onFinish != null) {
                    onFinish.invoke();
                }
                if (!config.isLocked) {
                    producer.invoke();
                }
                return unit;
            }
        }
    }
}
