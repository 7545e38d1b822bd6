/*
 * Immutable value for one password rule: its PasswordTermType, a description and whether the rule
 * is fulfilled. equals and hashCode both cover all three fields, so two constraints that differ
 * only in isFulfilled are unequal.
 */
package app.onboarding;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

public final class PasswordTermsConstraint {
    public final PasswordTermType type;
    public final String description;
    public final boolean isFulfilled;

    public PasswordTermsConstraint(PasswordTermType passwordTermType, String str, boolean z) {
        this.type = passwordTermType;
        this.description = str;
        this.isFulfilled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordTermsConstraint)) {
            return false;
        }
        PasswordTermsConstraint passwordTermsConstraint = (PasswordTermsConstraint) obj;
        // The type is compared by identity, which is exact for enum constants; the description is
        // compared through w_2.l.
        return this.type == passwordTermsConstraint.type && w_2.l(this.description, passwordTermsConstraint.description) && this.isFulfilled == passwordTermsConstraint.isFulfilled;
    }

    @Override
    public final int hashCode() {
        // Multiplies the type's hash by 31 and folds in description through Q_2.e, then adds
        // Boolean.hashCode of the flag.
        return Boolean.hashCode(this.isFulfilled) + Q_2.e(this.description, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PasswordTermsConstraint(type=" + this.type + ", description=" + this.description + ", isFulfilled=" + this.isFulfilled + ")";
    }
}
