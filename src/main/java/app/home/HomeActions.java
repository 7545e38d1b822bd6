package app.home;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import java.util.List;

import app.lang.Unit;

import app.flow.MutableStateFlow;

/**
 * One callback per index. 0 stores the greeting, 2 the categories and 4 the home recipes. Index 1,
 * 3 and any other index pass the text to showError.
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
                    // The input must be a String here. Any other type throws ClassCastException.
                    String text = (String) input;
                    w_2.u(text, "result");
                    app.logger.Logger logger = app.logger.Logging.logger;
                    String message = "Greeting: ".concat(text);
                    // Throws NullPointerException if no logger is set.
                    logger.getClass();
                    app.logger.Level level = app.logger.Level.Info;
                    // Logs only when the configured level is Info or lower.
                    if (((app.logger.Config) logger.config).level.compareTo(level) <= 0) {
                        logger.log(level, "", message);
                    }
                    // Flags 6 (2 | 4) keep categories and homeRecipes, so only greet is replaced.
                    MutableStateFlow flow = holder.state4;
                    Object value;
                    // Retry until the new state is applied atomically.
                    while (!flow.compareAndSet(value = flow.getValue(), HomeState.copy((HomeState) value, text, null, null, 6))) {}
                    return unit;
                }
            case 1:
                {
                    String text = (String) input;
                    w_2.u(text, "it");
                    this.holder.showError(text);
                    return unit;
                }
            case 2:
                {
                    HomeModel holder = this.holder;
                    List list = (List) input;
                    w_2.u(list, "result");
                    app.logger.Logger logger = app.logger.Logging.logger;
                    String message = "Categories: " + list;
                    logger.getClass();
                    app.logger.Level level = app.logger.Level.Info;
                    if (((app.logger.Config) logger.config).level.compareTo(level) <= 0) {
                        logger.log(level, "", message);
                    }
                    MutableStateFlow flow = holder.state4;
                    Object value;
                    // Flags 5 (1 | 4) keep greet and homeRecipes, so only categories is replaced.
                    // The loop retries when another update lands in between.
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
                    app.logger.Logger logger = app.logger.Logging.logger;
                    String message = "Home Recipes: " + list;
                    logger.getClass();
                    app.logger.Level level = app.logger.Level.Info;
                    if (((app.logger.Config) logger.config).level.compareTo(level) <= 0) {
                        logger.log(level, "", message);
                    }
                    MutableStateFlow flow = holder.state4;
                    Object value;
                    // Flags 3 (1 | 2) keep greet and categories, so only homeRecipes is replaced.
                    // The loop retries the same way.
                    while (!flow.compareAndSet(value = flow.getValue(), HomeState.copy((HomeState) value, null, null, list, 3))) {}
                    return unit;
                }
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
