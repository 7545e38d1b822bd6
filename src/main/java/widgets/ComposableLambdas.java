package widgets;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import app.login.ContentLambda;
import app.login.LoginActions;
import app.login.LoginState;
import app.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable slots built from a view model and a state, chosen by kind (a Function2 of composer
 * and changed flags, as the compose runtime calls slots). 3: the login password field's trailing
 * icon, a button that toggles the password's visibility.
 */
public final class ComposableLambdas implements Function2<Object, Object, Object> {
    public final Object viewModel;
    public final int kind;
    public final Object state;

    public ComposableLambdas(Object viewModel, int kind, Object state) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LoginViewModel viewModel = (LoginViewModel) this.viewModel;
        ContentLambda icon = new ContentLambda(0, state);
        composer.startReplaceGroup(-1746271574);
        Object onToggle = composer.rememberedValue();
        if (composer.changedInstance(viewModel) || onToggle == Composer.Companion.getEmpty()) {
            onToggle = new LoginActions(viewModel, 2);
            composer.updateRememberedValue(onToggle);
        }
        composer.endReplaceGroup();
        // The icon is the state's page of ContentLambda: eye while hidden, eye-off while shown.
        Function2<Composer, Integer, Unit> content = (c, ch) -> {
            icon.invoke(c, 0);
            return Unit.INSTANCE;
        };
        IconButtonKt.IconButton((Function0) onToggle, null, false, null, null, null, content, composer, 0, 62);
        return Unit.INSTANCE;
    }
}
