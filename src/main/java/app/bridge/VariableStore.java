/*
 * Animation context holding an insertion-ordered variable map and its own noise generator, both
 * created fresh for each store.
 */
package app.bridge;

import java.util.LinkedHashMap;

import java.util.Map;

public final class VariableStore implements AnimationContext {

    public final Map variables;
    public final NoiseGenerator noise;

    public VariableStore() {
        variables = new LinkedHashMap();
        noise = new NoiseGenerator();
    }
}
