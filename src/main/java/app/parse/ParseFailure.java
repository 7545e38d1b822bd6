/*
 * Parse error whose form depends on the constructor used. An Object argument gives kind 0, an
 * overwrite message. A String gives kind 1, an "expected 'x'" message.
 */
package app.parse;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

public final class ParseFailure implements ParseError {
    public final int kind;
    public final Object value;

    /**
     * Overloads are chosen by static type, so an argument declared as String always picks the kind
     * 1 constructor below.
     */
    public ParseFailure(Object obj) {
        this.kind = 0;
        this.value = obj;
    }

    @Override
    public final String describe() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                return "attempted to overwrite the existing value '" + obj + "'";
            default:
                return Q_2.m(new StringBuilder("expected '"), (String) obj, '\'');
        }
    }

    public ParseFailure(String str) {
        this.kind = 1;
        w_2.u(str, "expected");
        this.value = str;
    }
}
