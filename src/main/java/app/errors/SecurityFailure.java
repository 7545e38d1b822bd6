/*
 * A SecurityException subclass that only hands its message to the superclass.
 */
package app.errors;

public final class SecurityFailure extends SecurityException {
    public SecurityFailure(String str) {
        super(str);
    }
}
