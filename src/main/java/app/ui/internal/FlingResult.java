/*
 * Immutable pair of two float coefficients, with equality, hashing and text form all based on both
 * fields.
 */
package app.ui.internal;

import app.support.ComposeSupport;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f6, float f8) {
        this.distanceCoefficient = f6;
        this.velocityCoefficient = f8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(distance) + hash(velocity), built from the same two fields that
        // equals compares.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // The helper receives the builder, the velocity value and the closing parenthesis, after
        // the distance has already been appended.
        return ComposeSupport.joinFields(sb, this.velocityCoefficient, ')');
    }
}
