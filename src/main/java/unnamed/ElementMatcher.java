/*
 * Singleton predicate returning Boolean.TRUE exactly when its argument is a DOM Element, so null
 * yields FALSE.
 */
package unnamed;

import lambdas.Lambda;

import app.function.Function1;

import org.w3c.dom.Element;

public final class ElementMatcher extends Lambda implements Function1 {
   public static final ElementMatcher INSTANCE = new ElementMatcher(1);

   @Override
   public final Object invoke(Object value) {
      return Boolean.valueOf(value instanceof Element);
   }

   public ElementMatcher(int arity) {
      super(arity);
   }
}
