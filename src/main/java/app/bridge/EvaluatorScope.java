package app.bridge;

import builders.ListBuilder;

/**
 * A [PropertyEvaluator] that can also bind a name to a list and return a new evaluator.
 */
public interface EvaluatorScope extends PropertyEvaluator {

    /**
     * Binds properties and returns a new evaluator.
     *
     * @param name The binding name
     * @param properties The properties to bind
     * @return A new PropertyEvaluator with the bindings applied
     */
    PropertyEvaluator bind(String name, ListBuilder properties);
}
