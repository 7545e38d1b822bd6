// Stand-in for a composable whose body the tree lacks, called from Java as G7.m_2.k (the
// favourites' empty list in ReviewContent variant 6): the message in the middle of the area.
package G7

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun CenteredMessage(modifier: Modifier, message: String) {
    Box(modifier, contentAlignment = Alignment.Center) { Text(message, textAlign = TextAlign.Center) }
}
