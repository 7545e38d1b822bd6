@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resource.common.CommonDrawables
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A check row (a password rule, RecipeItemContent variant 0; a checklist item, its default variant,
 * called as ValueOps.renderListRow): the pass mark when [checked], else the fail mark, and [text].
 */
@Composable
fun renderCheckboxRow(modifier: Modifier? = Modifier, checked: Boolean, text: String) {
    Row((modifier ?: Modifier).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painterResource((if (checked) CommonDrawables.ic_password_term_pass else CommonDrawables.ic_password_term_fail).value as DrawableResource),
            contentDescription = null,
            tint = if (checked) Color(0xFF16A34A) else Color(0xFF94A3B8),
        )
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
