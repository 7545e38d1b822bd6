/*
 * Provides a screen whose Content composable displays url as a web page inside a full-size
 * surface. Each pass remembers one WebPageState, overwrites its content with the current url and
 * an empty map, reads the navigator from LocalNavigator, and hands renderSurface a ContentLambda
 * built from this screen and that navigator, plus webContent for the state. After the group ends,
 * it registers a restart callback that calls Content again. getKey defers to
 * ComposeHelpers.getScreenKey.
 */
package app.ui.content;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.player.ui.ComposeHelpers;
import app.web.WebPageContent;
import app.web.WebPageState;
import app.web.WebPagesKt;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.NavigatorKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.ktor.utils.io.CommonUi;

/**
 * Screen that shows its url in a full-size surface, titled with tag.
 */
public abstract class UrlContent implements Screen {
    public final String tag;
    public final String url;

    /**
     * The first argument becomes tag and the second becomes url.
     */
    public UrlContent(String str, String str2) {
        this.tag = str;
        this.url = str2;
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public final void Content(Composer composer, int i) {
        int i2;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1578366501);
        // When bits 1 and 2 of the incoming flags are clear, they are filled from changed(this): 4
        // if this screen differs from the remembered one, 2 if not. For example, i = 0 with an
        // unchanged screen gives 2.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(this) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped only if the low two bits equal 2 and the composer allows skipping,
        // so a call with bit 0 set always runs.
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            String str = this.url;
            CommonUi.checkNotNull(str, "url");
            composerImpl.startReplaceGroup(-409560462);
            Map emptyCollection = MapsKt.emptyMap();
            composerImpl.startReplaceGroup(73084024);
            Object rememberedValue = composerImpl.rememberedValue();
            // The state is created only on the first composition at this slot; later passes reuse
            // it and just replace its content.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WebPageState(new WebPageContent(str, emptyCollection));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            WebPageState pageState = (WebPageState) rememberedValue;
            composerImpl.endReplaceGroup();
            // The remembered state always shows the current url
            pageState.contentState.setValue(new WebPageContent(str, emptyCollection));
            composerImpl.endReplaceGroup();
            Navigator screenNavigator = (Navigator) composerImpl.consume(NavigatorKt.getLocalNavigator());
            ContentLambda contentLambda = new ContentLambda(this, 1, screenNavigator);
            ComposeHelpers.renderSurface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (Function2) contentLambda, null, null, null, null, 0, 0L, 0L, null, null, null, 0L, 0L, (Function3) WebPagesKt.webContent(pageState), composerImpl, 54, 24576, 16380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters Content with the original flags plus bit 0, passed
            // through updateChangedFlags, so the restarted pass does not take the skip branch.
            scope.updateScope((c, changed) -> {
                Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override // cafe.adriel.voyager.core.screen.Screen
    public String getKey() {
        return ComposeHelpers.getScreenKey(this);
    }
}
