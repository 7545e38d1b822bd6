/*
 * Holds seven function wrappers built once at class load, plus the root composable. Six of them
 * wrap the DiModuleInit ids 2, 4, 6, 8, 10 and 12, each of which registers one route type in
 * Voyager's screen registry when invoked. ShowContent shows a Voyager Navigator that starts at
 * StartupScreen and renders its screens through AppContent.content.
 */
package app.di;

import lambdas.WrappedFunction;

import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior;
import cafe.adriel.voyager.navigator.NavigatorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.startup.StartupScreen;

import unnamed.ModuleLambdas;

public abstract class AppTheme {
    public static final WrappedFunction compactStyle;
    public static final WrappedFunction defaultStyle;
    public static final WrappedFunction largeStyle;
    public static final WrappedFunction maxStyle;
    public static final WrappedFunction mediumStyle;
    public static final WrappedFunction xlargeStyle;
    public static final WrappedFunction xxlargeStyle;

    static {
        // By wrapped body, compactStyle registers RecipeRoute, mediumStyle HomeScreenProvider,
        // largeStyle ChangePasswordScreenProvider, xlargeStyle HistoryScreenProvider, xxlargeStyle
        // HistoryRoute and maxStyle StartupScreenProvider.
        ModuleLambdas moduleLambdas = new ModuleLambdas(29);
        defaultStyle = new WrappedFunction(14, moduleLambdas);
        compactStyle = new WrappedFunction(14, new DiModuleInit(2));
        mediumStyle = new WrappedFunction(14, new DiModuleInit(4));
        largeStyle = new WrappedFunction(14, new DiModuleInit(6));
        xlargeStyle = new WrappedFunction(14, new DiModuleInit(8));
        xxlargeStyle = new WrappedFunction(14, new DiModuleInit(10));
        maxStyle = new WrappedFunction(14, new DiModuleInit(12));
    }

    public static final void ShowContent(Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(222043665);
        // The navigator is composed when changed is non-zero or the composer is not skipping;
        // otherwise the group is skipped and its earlier output stays.
        if (changed != 0 || !composerImpl.getSkipping()) {
            NavigatorKt.Navigator(new StartupScreen(), new NavigatorDisposeBehavior(), null, null, AppContent.content, composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeHolder = composerImpl.endRestartGroup();
        // When a scope comes back, the lambda lets Compose call ShowContent again on its own,
        // passing changed with its lowest bit set.
        if (scopeHolder != null) {
            scopeHolder.updateScope((c, ignored) -> {
                ShowContent(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
