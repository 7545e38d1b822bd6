/*
 * Abstract subclass of AbstractBase that adds no fields or methods of its own.
 */
package app.base;

public abstract class ThemedBase extends AbstractBase {
}
