package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.onboarding.PasswordTermType
import app.onboarding.PasswordTermsConstraint
import app.resource.common.CommonDrawables
import app.ui.compose.PasswordRulesCheckLambda
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The password rules, none met yet. */
fun passwordRules(): List<PasswordTermsConstraint> = listOf(
    PasswordTermsConstraint(PasswordTermType.MINIMUM_8_CHARACTERS, "Minimum 8 characters", false),
    PasswordTermsConstraint(PasswordTermType.ONE_WORD_ONE_CHARACTER, "At least one letter and one number", false),
    PasswordTermsConstraint(PasswordTermType.ONE_SPECIAL_CHARACTER, "At least one special character", false),
)

/** [rules] re-checked against [password] (PasswordRulesCheckLambda runs at once, without suspending). */
fun checkPasswordRules(rules: List<PasswordTermsConstraint>, password: String): List<PasswordTermsConstraint> {
    val checked: SnapshotStateList<PasswordTermsConstraint> = rules.toMutableStateList()
    PasswordRulesCheckLambda(checked, { _: Any? -> Unit }, password, null).invoke(null, null)
    return checked.toList()
}

/** One rule: the pass mark when met, else the fail mark, and its text. */
@Composable
fun PasswordRequirementRow(requirement: PasswordTermsConstraint) {
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painterResource((if (requirement.isFulfilled) CommonDrawables.ic_password_term_pass else CommonDrawables.ic_password_term_fail).value as DrawableResource),
            contentDescription = null,
            tint = if (requirement.isFulfilled) Color(0xFF16A34A) else Color(0xFF94A3B8),
        )
        Spacer(Modifier.width(8.dp))
        Text(requirement.description)
    }
}

/** The rules checklist for [password]. */
@Composable
fun PasswordRequirements(password: String) {
    val rules = remember(password) { checkPasswordRules(passwordRules(), password) }
    Column { rules.forEach { PasswordRequirementRow(it) } }
}
