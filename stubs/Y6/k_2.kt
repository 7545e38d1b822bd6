// Stand-in under a scrambled name: kotlinx.coroutines' coroutineScope (the image cropper's gesture
// jobs), and a composable whose body the tree lacks, called from Java (an option row of the video
// player's settings sheet, ReviewContent variant 7): a radio button and the option's text; a tap
// runs onClick.
package Y6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object k_2 {
    suspend fun m0(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

    @Composable
    @JvmStatic
    fun p(option: Any?, selected: Boolean, onClick: () -> Unit, modifier: Modifier? = null) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(option.toString())
        }
    }
}
