/*
 * Handles the outcomes of the home loads, with index choosing the case. Cases 0, 2 and 4 receive a
 * greeting string, a category list and a recipe list, log it at Info, and swap it into the
 * HomeModel state flow through a compare-and-set loop. Cases 1, 3 and every other index pass an
 * error text to showError. Each call returns Unit.
 */
package app.home;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

/**
 * One instance serves one callback; index is fixed at construction and only read in invoke.
 */
public final class HomeActions implements Function1 {
    public final int index;
    public final HomeModel holder;

    public HomeActions(HomeModel holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    HomeModel holder = this.holder;
                    String text = (String) input;
                    w_2.u(text, "result");
                    Logger logger = Logger.Companion;
                    String message = "Greeting: ".concat(text);
                    logger.getClass();
                    Severity level = Severity.Info;
                    // The message is built first, but it is logged only when the configured
                    // minimum severity orders at or below Info.
                    if (((LoggerConfig) logger.getConfig()).getMinSeverity().compareTo(level) <= 0) {
                        logger.log(level, "", null, message);
                    }
                    // Flags 6 is 2|4, so copy keeps categories and homeRecipes from the current
                    // state and only greet takes text; the nulls passed for kept fields are
                    // replaced inside copy.
                    MutableStateFlow flow = holder.getState();
                    // value is read again on every attempt, so a concurrent update between
                    // getValue and compareAndSet makes the swap fail and the copy is rebuilt from
                    // the newer state.
                    Object value;
                    // Retry until the new state is applied atomically.
                    while (!flow.compareAndSet(value = flow.getValue(), HomeState.copy((HomeState) value, text, null, null, 6))) {}
                    return unit;
                }
            case 1:
                {
                    String text = (String) input;
                    w_2.u(text, "it");
                    // The error cases change no state here; showError receives the text as given.
                    this.holder.showError(text);
                    return unit;
                }
            case 2:
                {
                    HomeModel holder = this.holder;
                    List list = (List) input;
                    w_2.u(list, "result");
                    Logger logger = Logger.Companion;
                    String message = "Categories: " + list;
                    logger.getClass();
                    Severity level = Severity.Info;
                    if (((LoggerConfig) logger.getConfig()).getMinSeverity().compareTo(level) <= 0) {
                        logger.log(level, "", null, message);
                    }
                    MutableStateFlow flow = holder.getState();
                    Object value;
                    // Flags 5 is 1|4, so greet and homeRecipes are kept and only categories takes
                    // list.
                    while (!flow.compareAndSet(value = flow.getValue(), HomeState.copy((HomeState) value, null, list, null, 5))) {}
                    return unit;
                }
            case 3:
                {
                    String text = (String) input;
                    w_2.u(text, "it");
                    this.holder.showError(text);
                    return unit;
                }
            case 4:
                {
                    HomeModel holder = this.holder;
                    List list = (List) input;
                    w_2.u(list, "result");
                    Logger logger = Logger.Companion;
                    String message = "Home Recipes: " + list;
                    logger.getClass();
                    Severity level = Severity.Info;
                    if (((LoggerConfig) logger.getConfig()).getMinSeverity().compareTo(level) <= 0) {
                        logger.log(level, "", null, message);
                    }
                    MutableStateFlow flow = holder.getState();
                    Object value;
                    // Flags 3 is 1|2, so greet and categories are kept and only homeRecipes takes
                    // list.
                    while (!flow.compareAndSet(value = flow.getValue(), HomeState.copy((HomeState) value, null, null, list, 3))) {}
                    return unit;
                }
            // Reached for index 5 and above and for negative indices, all treated as an error
            // text.
            default:
                {
                    String text = (String) input;
                    w_2.u(text, "it");
                    this.holder.showError(text);
                    return unit;
                }
        }
    }
}
