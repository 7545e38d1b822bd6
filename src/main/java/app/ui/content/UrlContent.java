package app.ui.content;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.collections.EmptyCollection;
import app.compose.cache.LambdaCache;
import app.navigation.NavigatorLocals;
import app.navigation.ScreenNavigator;
import app.player.ui.ComposeHelpers;
import app.screen.Composable;
import app.web.WebPageContent;
import app.web.WebPageState;
import app.web.WebPageStates;

import io.ktor.utils.io.CommonUi;

/**
 * Screen that shows its url in a full-size surface; Render never reads tag.
 */
public abstract class UrlContent implements Composable {
    public final String tag;
    public final String url;

    public UrlContent(String str, String str2) {
        this.tag = str;
        this.url = str2;
    }

    @Override // app.screen.Composable
    public final void Render(Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1578366501);
        // When the caller gave no information about this (bits under mask 6 clear), compare it
        // now: 4 marks it changed, 2 marks it unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(this) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped only when the low two bits equal 2 (unchanged, not forced) and the
        // composer is skipping.
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            int flags = WebPageStates.flags;
            String str = this.url;
            CommonUi.checkNotNull(str, "url");
            composerImpl.startReplaceGroup(-409560462);
            EmptyCollection emptyCollection = EmptyCollection.INSTANCE;
            composerImpl.startReplaceGroup(73084024);
            // The WebPageState is built once per composition slot and reused on later passes; each
            // start group here must be matched by exactly one end.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WebPageState(new WebPageContent(str, emptyCollection));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            WebPageState pageState = (WebPageState) rememberedValue;
            composerImpl.end(false);
            // The remembered state always shows the current url
            pageState.contentState.setValue(new WebPageContent(str, emptyCollection));
            composerImpl.end(false);
            ScreenNavigator screenNavigator = (ScreenNavigator) NavigatorLocals.current(NavigatorLocals.localNavigator, composerImpl);
            ContentLambda contentLambda = new ContentLambda(this, 1, screenNavigator);
            ComposeHelpers.renderSurface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), LambdaCache.cachedLambda(-685858901, contentLambda, composerImpl), null, null, null, null, 0, 0L, 0L, null, null, null, 0L, 0L, LambdaCache.cachedLambda(414617428, new ScreenContent(1, pageState), composerImpl), composerImpl, 54, 24576, 16380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The original i, not i2, is stored so that a restart redoes the comparison of this
            // itself.
            scope.updateScope(new DispatchLambda(i, 0, this));
        }
    }

    @Override // app.screen.Composable
    public String getKey() {
        return ComposeHelpers.getScreenKey(this);
    }
}
