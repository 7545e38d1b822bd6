package app.login;

import screens.Screen;

import app.function.Producer;

import app.navigation.ScreenNavigator;

import base.Unit;

/**
 * Index 0 pushes the screen on top of the stack. Any other index replaces the whole stack with
 * that screen, so back navigation cannot return to earlier screens.
 */
public final class LoginEffect implements Producer {
    public final int index;
    public final ScreenNavigator screenController;
    public final Screen screen;

    public LoginEffect(ScreenNavigator screenNavigator, Screen screen, int i) {
        this.index = i;
        this.screenController = screenNavigator;
        this.screen = screen;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.screenController.push(this.screen);
                break;
            default:
                this.screenController.replaceAll(this.screen);
                break;
        }
        return Unit.INSTANCE;
    }
}
