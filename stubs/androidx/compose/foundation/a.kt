// Stand-in under a scrambled name used by the app's Java files: foundation's clickable modifier
// (Java cannot call the real, mangled name).
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled, bit 1 onClickLabel. */
fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
