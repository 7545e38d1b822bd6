/*
 * Three kinds of password rule; PasswordTermsConstraint pairs one of them with a description and
 * whether it is met.
 */
package app.onboarding;


public enum PasswordTermType {
    MINIMUM_8_CHARACTERS,
    ONE_WORD_ONE_CHARACTER,
    ONE_SPECIAL_CHARACTER;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new PasswordTermType[]{MINIMUM_8_CHARACTERS, ONE_WORD_ONE_CHARACTER, ONE_SPECIAL_CHARACTER});
    }

    PasswordTermType() {
    }
}
