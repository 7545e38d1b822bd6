/*
 * Checks which password rules a password meets, as fulfilled flags in passwordRules order.
 */
package app.password

import app.ui.components.checkPasswordRules
import app.ui.components.passwordRules
import org.junit.Assert.assertEquals
import org.junit.Test

/** The password rules of the change-password form and the register checklist (PasswordRulesCheckLambda). */
class PasswordRulesTest {
    private fun met(password: String) = checkPasswordRules(passwordRules(), password).map { it.isFulfilled }

    @Test
    fun rulesFollowThePassword() {
        assertEquals(listOf(true, true, false), met("abc12345"))
        assertEquals(listOf(false, true, true), met("a1!"))
        // Only its last character differs from abc12345, and that turns the third rule on; the
        // three-character a1! fails only the first.
        assertEquals(listOf(true, true, true), met("abc1234!"))
        // An empty password meets none.
        assertEquals(listOf(false, false, false), met(""))
    }
}
