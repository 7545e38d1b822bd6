/*
 * Builds the password checklist. passwordRules gives the three rules, all unmet, and
 * checkPasswordRules copies them into a snapshot list for PasswordRulesCheckLambda to mark against
 * a password. PasswordRequirements draws one check row per rule.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.onboarding.PasswordTermType
import app.onboarding.PasswordTermsConstraint
import app.ui.compose.PasswordRulesCheckLambda
import app.util.renderCheckboxRow

/** The password rules, none met yet. */
fun passwordRules(): List<PasswordTermsConstraint> = listOf(
    PasswordTermsConstraint(PasswordTermType.MINIMUM_8_CHARACTERS, "Minimum 8 characters", false),
    PasswordTermsConstraint(PasswordTermType.ONE_WORD_ONE_CHARACTER, "At least one letter and one number", false),
    PasswordTermsConstraint(PasswordTermType.ONE_SPECIAL_CHARACTER, "At least one special character", false),
)

/** [rules] re-checked against [password] (PasswordRulesCheckLambda runs at once, without suspending). */
fun checkPasswordRules(rules: List<PasswordTermsConstraint>, password: String): List<PasswordTermsConstraint> {
    // A mutable snapshot copy for the check lambda to write into, since the checked rules are read
    // back from this list.
    val checked: SnapshotStateList<PasswordTermsConstraint> = rules.toMutableStateList()
    // The callback is a no-op, so the result comes only through checked.
    PasswordRulesCheckLambda(checked, { _: Any? -> Unit }, password, null).invoke(null, null)
    // Copied to a plain List so callers do not hold the snapshot list.
    return checked.toList()
}

/** One rule: its check row (CoreUtils.renderCheckboxRow). */
@Composable
fun PasswordRequirementRow(requirement: PasswordTermsConstraint) = renderCheckboxRow(checked = requirement.isFulfilled, text = requirement.description)

/** The rules checklist for [password]. */
@Composable
fun PasswordRequirements(password: String) {
    // Keyed on password, so the rules are rebuilt and checked again only when it changes, not on
    // every recomposition.
    val rules = remember(password) { checkPasswordRules(passwordRules(), password) }
    // One row per rule, in passwordRules' order.
    Column { rules.forEach { PasswordRequirementRow(it) } }
}
