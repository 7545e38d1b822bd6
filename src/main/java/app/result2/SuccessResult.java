/*
 * Result that holds a byte array compared by content: Arrays.equals and Arrays.hashCode treat two
 * distinct arrays with the same bytes as equal. The array is kept by reference, so changing it
 * later changes equality and hash.
 */
package app.result2;

import java.util.Arrays;

import app.activity.StringConcat;

public final class SuccessResult extends Result {

    public final byte[] byteArray;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.byteArray, ((SuccessResult) obj).byteArray);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.byteArray);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Success(byteArray=", Arrays.toString(this.byteArray), ")");
    }

    public SuccessResult(byte[] byteArray) {
        this.byteArray = byteArray;
    }
}
