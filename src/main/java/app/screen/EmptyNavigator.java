/*
 * UrlContent that also acts as a ScreenModelResolver whose navigate call changes nothing: the
 * screen is only passed to w_2.u.
 */
package app.screen;

import screenmodel.ScreenModelResolver;

import cafe.adriel.voyager.core.screen.Screen;

import app.ui.content.UrlContent;

import io.ktor.utils.io.w_2;

public final class EmptyNavigator extends UrlContent implements ScreenModelResolver {
    @Override // screenmodel.ScreenModelResolver
    public final void navigate(Screen screen) {
        w_2.u(screen, "screen");
    }

    public EmptyNavigator(String str, String str2) {
        super(str, str2);
    }
}
