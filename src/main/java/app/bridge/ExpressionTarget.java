package app.bridge;

import expression.ExpressionState;

import java.util.Map;

/**
 * Object which is expected to provide methods that are expected/known by projects using the expressions.
 */
public interface ExpressionTarget {

    /**
     * Every member must be implemented, because this interface declares no defaults.
     */
    String getName();

    Map getProperties();

    float[] sample(ExpressionState state);

    Map getAttributes();

    float getDefaultValue();

    float getMaxValue();

    float getMinValue();

    int getSize();
}
