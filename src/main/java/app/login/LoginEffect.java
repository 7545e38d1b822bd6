/*
 * Navigation action bound to a navigator and a target screen. Index 0 pushes the screen onto the
 * stack; any other index replaces the whole stack with it. Returns Unit.
 */
package app.login;

import cafe.adriel.voyager.core.screen.Screen;

import app.function.Producer;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;

public final class LoginEffect implements Producer {
    public final int index;
    public final Navigator screenController;
    public final Screen screen;

    public LoginEffect(Navigator screenNavigator, Screen screen, int i) {
        this.index = i;
        this.screenController = screenNavigator;
        this.screen = screen;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Pushing keeps earlier screens for back navigation, while replaceAll drops them.
                this.screenController.push(this.screen);
                break;
            default:
                this.screenController.replaceAll(this.screen);
                break;
        }
        return Unit.INSTANCE;
    }
}
