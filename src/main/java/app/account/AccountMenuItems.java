/*
 * Renders one entry of the account menu, or handles a category pick, depending on the kind given
 * at construction. invoke is the single entry point. For every kind except 1 it reads its two
 * arguments as a Composer and Compose change flags and calls renderItem, which draws a labelled
 * row whose click handler is an ActionFunction built from the shared navigator. For kind 1 it
 * reads them as a category id and name and pushes a CategoryScreen. Kind and navigator are final,
 * so each instance keeps one behaviour.
 */
package app.account;

import app.category.CategoryScreen;

import app.ui.content.ActionFunction;

import app.function.Function2;
import app.function.Producer;

import io.ktor.utils.io.Intrinsics;

import kotlin.Unit;


import cafe.adriel.voyager.navigator.Navigator;

import androidx.compose.runtime.Composer;


import settings.SettingsComposableKt;
import list.ListItemKt;

public final class AccountMenuItems implements Function2 {
    /**
     * Selects the behaviour: 0 and 2 to 6 pick a menu row, 1 is the category callback, and any
     * other value renders the Review row.
     */
    public final int kind;
    /**
     * Shared by every row's click handler and by the category callback; a row's handler is rebuilt
     * when Compose sees this object change.
     */
    public final Navigator navigator;

    public AccountMenuItems(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    /**
     * Draws the row chosen by kind. Every branch follows one pattern: skip if nothing changed,
     * otherwise remember a click handler keyed on the navigator and pass it with a fixed label to
     * actionItem or listItem. Kind 1 would land in the default branch here, but invoke never
     * routes kind 1 to this method.
     */
    public final void renderItem(Composer composer, int i) {
        // Sentinel that rememberedValue returns when this slot has never stored anything, which
        // marks first composition.
        Object empty = Composer.Companion.getEmpty();
        int kind = this.kind;
        Navigator navigator = this.navigator;
        switch (kind) {
            case 0:
                // Compose change-flag convention: when the low two bits equal 2 and the composer
                // allows skipping, nothing this row reads has changed, so skipToGroupEnd keeps the
                // previous output and the method returns. Otherwise the row is composed in full.
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl1 = (Composer) composer;
                    // The fixed-key replaceable group brackets the remember step so its slot stays
                    // apart from other rows' slots; start and end calls must stay balanced.
                    composerImpl1.startReplaceableGroup(1939313599);
                    boolean changed1 = composerImpl1.changed(navigator);
                    Object remembered1 = composerImpl1.rememberedValue();
                    // The handler is rebuilt only on first composition or when the navigator
                    // differs from the one last seen, so across recompositions the item keeps
                    // receiving the same callback instance.
                    if (changed1 || remembered1 == empty) {
                        // The second argument is the ActionFunction kind that decides what a click
                        // does; each row passes a different one.
                        remembered1 = new ActionFunction(navigator, 1);
                        composerImpl1.updateRememberedValue(remembered1);
                    }
                    Producer producer = (Producer) remembered1;
                    composerImpl1.endReplaceableGroup();
                    // Register is drawn as an action item, as are Help Center, Update Profile and
                    // Reset Password; Favorites, Histories and Review go through listItem.
                    SettingsComposableKt.actionItem(null, "Register", 0L, null, 0L, 0L, producer, null, composerImpl1, 48, 189);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Favorites row: same steps as kind 0 with its own group key and ActionFunction kind
            // 6.
            case 2:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl2 = (Composer) composer;
                    composerImpl2.startReplaceableGroup(-2024364067);
                    boolean changed2 = composerImpl2.changed(navigator);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ActionFunction(navigator, 6);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Producer producer2 = (Producer) remembered2;
                    composerImpl2.endReplaceableGroup();
                    ListItemKt.listItem("Favorites", 0L, null, 0L, null, 0L, producer2, null, 0L, composerImpl2, 24582, 430);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Help Center row with ActionFunction kind 7.
            case 3:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl3 = (Composer) composer;
                    composerImpl3.startReplaceableGroup(-2068935820);
                    boolean changed3 = composerImpl3.changed(navigator);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ActionFunction(navigator, 7);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    Producer producer3 = (Producer) remembered3;
                    composerImpl3.endReplaceableGroup();
                    SettingsComposableKt.actionItem(null, "Help Center", 0L, null, 0L, 0L, producer3, null, composerImpl3, 48, 189);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Histories row with ActionFunction kind 8.
            case 4:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl4 = (Composer) composer;
                    composerImpl4.startReplaceableGroup(438176521);
                    boolean changed4 = composerImpl4.changed(navigator);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ActionFunction(navigator, 8);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    Producer producer4 = (Producer) remembered4;
                    composerImpl4.endReplaceableGroup();
                    ListItemKt.listItem("Histories", 0L, null, 0L, null, 0L, producer4, null, 0L, composerImpl4, 24582, 430);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Update Profile row with ActionFunction kind 9.
            case 5:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl5 = (Composer) composer;
                    composerImpl5.startReplaceableGroup(1741392744);
                    boolean changed5 = composerImpl5.changed(navigator);
                    Object remembered5 = composerImpl5.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new ActionFunction(navigator, 9);
                        composerImpl5.updateRememberedValue(remembered5);
                    }
                    Producer producer5 = (Producer) remembered5;
                    composerImpl5.endReplaceableGroup();
                    SettingsComposableKt.actionItem(null, "Update Profile", 0L, null, 0L, 0L, producer5, null, composerImpl5, 48, 189);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Reset Password row with ActionFunction kind 10.
            case 6:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl6 = (Composer) composer;
                    composerImpl6.startReplaceableGroup(-661471042);
                    boolean changed6 = composerImpl6.changed(navigator);
                    Object remembered6 = composerImpl6.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new ActionFunction(navigator, 10);
                        composerImpl6.updateRememberedValue(remembered6);
                    }
                    Producer producer6 = (Producer) remembered6;
                    composerImpl6.endReplaceableGroup();
                    SettingsComposableKt.actionItem(null, "Reset Password", 0L, null, 0L, 0L, producer6, null, composerImpl6, 48, 189);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
            // Reached by any value outside 0 to 6: Review row with ActionFunction kind 11.
            default:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Composer composerImpl7 = (Composer) composer;
                    composerImpl7.startReplaceableGroup(1900941865);
                    boolean changed7 = composerImpl7.changed(navigator);
                    Object remembered7 = composerImpl7.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        remembered7 = new ActionFunction(navigator, 11);
                        composerImpl7.updateRememberedValue(remembered7);
                    }
                    Producer producer7 = (Producer) remembered7;
                    composerImpl7.endReplaceableGroup();
                    ListItemKt.listItem("Review", 0L, null, 0L, null, 0L, producer7, null, 0L, composerImpl7, 24582, 430);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    return;
                }
                break;
        }
    }

    /**
     * Every kind returns Unit.INSTANCE. The casts throw ClassCastException when the arguments do
     * not fit the kind, for example a Composer given to a kind 1 instance, which casts it to
     * String.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The flags arrive boxed as a Number and are unboxed into the int that renderItem
                // tests.
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            // The only kind that is not a row: it receives a category id and name, checks both are
            // non-null, then opens that category.
            case 1:
                String catId = (String) obj;
                String catName = (String) obj2;
                Intrinsics.checkNotNullParameter(catId, "id");
                Intrinsics.checkNotNullParameter(catName, "name");
                // push keeps the menu underneath the new screen, so navigating back returns to it.
                this.navigator.push(new CategoryScreen(catId, catName));
                unit = unit2;
                break;
            case 2:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            case 3:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            case 4:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            case 5:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            case 6:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
            default:
                renderItem((Composer) obj, ((Number) obj2).intValue());
                unit = unit2;
                break;
        }
        return unit;
    }
}
