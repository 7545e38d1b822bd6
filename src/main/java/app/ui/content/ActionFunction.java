/*
 * Wraps one navigation step as a no-argument callback: the constructor fixes a navigator and a
 * case number, and invoke runs the matching stack action and returns Unit. A case number outside 0
 * to 10 falls to the default branch, which pops just like the numbered pop cases.
 */
package app.ui.content;

import app.home.HomeScreen;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose caseId picks a navigation action; every case pops the navigator
 * except case 3, which pushes a new HomeScreen.
 */
public final class ActionFunction implements app.function.Producer {
    /**
     * Set once at construction and never changed, so one instance always performs the same action.
     */
    public final int caseId;
    public final Navigator navigator;

    /**
     * Arguments arrive navigator first, then case number, the reverse of the field declaration
     * order.
     */
    public ActionFunction(Navigator screenNavigator, int i) {
        this.caseId = i;
        this.navigator = screenNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Navigator screenNavigator = this.navigator;
        switch (this.caseId) {
            case 0:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 1:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 2:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 3:
                screenNavigator.push(new HomeScreen());
                return Unit.INSTANCE;
            case 4:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 5:
                // Case 5 is the only branch that checks the navigator for null; with null it
                // returns Unit without navigating.
                if (screenNavigator != null) {
                    screenNavigator.pop();
                }
                return Unit.INSTANCE;
            case 6:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 7:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 8:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 9:
                screenNavigator.pop();
                return Unit.INSTANCE;
            case 10:
                screenNavigator.pop();
                return Unit.INSTANCE;
            default:
                screenNavigator.pop();
                return Unit.INSTANCE;
        }
    }
}
