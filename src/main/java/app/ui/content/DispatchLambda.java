/*
 * Packs many composable restart callbacks into one Function2: caseId selects which screen or
 * helper to call, target holds the receiver or argument, and changed keeps the caller's change
 * flags. When invoked with a Composer and an Integer, each branch casts target to the type its
 * case expects, re-runs that composable with the stored flags, and returns Unit. The incoming
 * Integer is unboxed but does not affect the call, because only the stored flags are passed on. A
 * caseId above 20 lands in the default branch, which treats target as a ContentFunction.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.account.ModelScreen;
import app.browse.BrowseScreen;
import app.category.CategoryScreen;
import app.favorites.FavoritesScreen;
import app.flow3.ComposeScreen;
import app.help.HelpScreen;
import app.history.HistoryScreen;
import app.onboarding.OnBoardContent;
import app.player.ui.ComposeHelpers;
import app.profile.ContentScreen;
import app.recipe.DetailState;
import app.recipe.RecipeScreen;
import app.review.ui.InstructionsCard;
import app.review.ui.ReviewScreen;
import app.search.SearchScreen;
import app.startup.StartupScreen;
import app.widget.ContentFunction;

import io.ktor.utils.io.CommonUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * Must agree with the runtime type of target; a mismatch surfaces as a ClassCastException when
     * invoke casts it.
     */
    public final int caseId;
    /**
     * Either the receiver whose Content or Render is called, or the value handed to a static
     * composable in cases 1, 2, 6 and 12.
     */
    public final Object target;
    /**
     * Flags captured from the original call; every branch reuses them rather than the Integer
     * passed to invoke.
     */
    public final int changed;

    /**
     * The parameter order is flags, case number, target, unlike the field order, so callers must
     * pass them in that sequence.
     */
    public DispatchLambda(int i, int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Apart from the static calls, each case calls a method on target with the Composer and
        // adjusted flags; case 0 calls Render on a UrlContent, and the others call Content.
        switch (this.caseId) {
            // obj must be the active Composer. ORing 1 sets the lowest bit of the stored flags
            // before updateChangedFlags adjusts them; for example, 6 becomes 7. Every branch
            // applies the same step.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((UrlContent) this.target).Render(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 1, 2, 6 and 12 pass target as an argument to a static composable instead
                // of calling a method on it.
                CommonUi.ItemList((List) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.StyledContent((Function2) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 3 and 4 cast to two different ModelScreen classes from separate packages, so
            // each case number is tied to exactly one of them.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((app.login.ModelScreen) this.target).Content(composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ModelScreen) this.target).Content(composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((RecipeScreen) this.target).Content(composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.DetailScreen((DetailState) this.target, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((InstructionsCard) this.target).Content(composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ReviewScreen) this.target).Content(composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((CategoryScreen) this.target).Content(composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((BrowseScreen) this.target).Content(composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((SearchScreen) this.target).Content(composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 12 hands the OnBoardContent to CommonUi.OnBoardScreen rather than calling a
                // method on it.
                CommonUi.OnBoardScreen((OnBoardContent) this.target, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposeScreen) this.target).Content(composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((FavoritesScreen) this.target).Content(composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 15 and 16 likewise use two distinct ScreenContent types, one from
            // app.helpcenter and one from the screen package.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((app.helpcenter.ScreenContent) this.target).Content(composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((screen.ScreenContent) this.target).Content(composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ContentScreen) this.target).Content(composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((HelpScreen) this.target).Content(composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((HistoryScreen) this.target).Content(composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((StartupScreen) this.target).Content(composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the default branch checks target for null, throwing through checkNotNull
                // before Content is called.
                CommonUi.checkNotNull((ContentFunction) this.target, "$tmp0_rcvr");
                ((ContentFunction) this.target).Content(composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
