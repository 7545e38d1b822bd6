/*
 * Wraps one captured Producer and lets a fixed kind code choose how it is run. For every code
 * except 20, the action is invoked once, its result is discarded, and Unit is returned. Code 20
 * treats the action's result as a String and returns the path built from it by
 * files.PathFactory.of, with false as the second argument.
 */
package app.ui.compose;

public final class ActionRunner implements app.function.Producer {
    /**
     * Only the value 20 changes what invoke returns. Codes 26 and 27 make one extra call with the
     * action before running it. Any code above 28 or below 0 reaches default and behaves like the
     * plain cases.
     */
    public final int kind;
    /**
     * This action is invoked exactly once in every branch, so its side effects happen once per
     * invocation.
     */
    public final app.function.Producer action;

    public ActionRunner(int kind, app.function.Producer producer) {
        this.kind = kind;
        this.action = producer;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        app.function.Producer producer = this.action;
        switch (kind) {
            case 0:
                producer.invoke();
                return unit;
            case 1:
                producer.invoke();
                return unit;
            case 2:
                producer.invoke();
                return unit;
            case 3:
                producer.invoke();
                return unit;
            case 4:
                producer.invoke();
                return unit;
            case 5:
                producer.invoke();
                return unit;
            case 6:
                producer.invoke();
                return unit;
            case 7:
                producer.invoke();
                return unit;
            case 8:
                producer.invoke();
                return unit;
            case 9:
                producer.invoke();
                return unit;
            case 10:
                producer.invoke();
                return unit;
            case 11:
                producer.invoke();
                return unit;
            case 12:
                producer.invoke();
                return unit;
            case 13:
                producer.invoke();
                return unit;
            case 14:
                producer.invoke();
                return unit;
            case 15:
                producer.invoke();
                return unit;
            case 16:
                producer.invoke();
                return unit;
            case 17:
                producer.invoke();
                return unit;
            case 18:
                producer.invoke();
                return unit;
            case 19:
                producer.invoke();
                return unit;
            case 20:
                String separator = paths.PathNames.separator;
                // The action must return a String here; any other type throws ClassCastException.
                // The value returned is the path object rather than Unit, so callers that use code
                // 20 receive a path.
                return files.PathFactory.of((String) producer.invoke(), false);
            case 21:
                producer.invoke();
                return unit;
            case 22:
                producer.invoke();
                return unit;
            case 23:
                producer.invoke();
                return unit;
            case 24:
                producer.invoke();
                return unit;
            case 25:
                producer.invoke();
                return unit;
            case 26:
                io.ktor.utils.io.w_2.u(producer, "$onDismissRequest");
                producer.invoke();
                return unit;
            case 27:
                io.ktor.utils.io.w_2.u(producer, "$onDismissRequest");
                producer.invoke();
                return unit;
            case 28:
                producer.invoke();
                return unit;
            default:
                producer.invoke();
                return unit;
        }
    }
}
