@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A check row (a password rule, RecipeItemContent variant 0; a checklist item, its default variant,
 * called as ValueOps.renderListRow): a check mark when [checked], else an info mark, and [text].
 */
@Composable
fun renderCheckboxRow(modifier: Modifier? = Modifier, checked: Boolean, text: String) {
    Row((modifier ?: Modifier).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            if (checked) Icons.Default.CheckCircle else Icons.Default.Info,
            contentDescription = null,
            tint = if (checked) Color(0xFF16A34A) else Color(0xFF94A3B8),
        )
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
