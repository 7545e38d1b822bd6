/*
 * Predicate over IndexedValue that returns the negation of the shared flags array at the element's
 * index; both modes behave the same. Example: flags {true, false} give false for index 0 and true
 * for index 1.
 */
package app.xml2;

import reflection.Lambda;

import app.function.Function1;

import io.ktor.utils.io.w_2;

public final class NegateAt extends Lambda implements Function1 {
    public final int mode;
    public final boolean[] flags;

    /**
     * The array is stored, not copied, so later writes by the caller change the answers.
     */
    public NegateAt(boolean[] zArr, int i) {
        super(1);
        this.mode = i;
        this.flags = zArr;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return negate((IndexedValue) obj);
            default:
                return negate((IndexedValue) obj);
        }
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException; the element's value is
     * never read.
     */
    public final Boolean negate(IndexedValue indexedValue) {
        boolean z2;
        boolean[] zArr2;
        int i2;
        switch (this.mode) {
            case 0:
                w_2.u(indexedValue, "it");
                zArr2 = this.flags;
                i2 = indexedValue.index;
                z2 = !zArr2[i2];
                break;
            default:
                w_2.u(indexedValue, "it");
                zArr2 = this.flags;
                i2 = indexedValue.index;
                z2 = !zArr2[i2];
                break;
        }
        return Boolean.valueOf(z2);
    }
}
