@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The reviewer's stand-in picture when the avatar fails to load (its drawable resource is material's Person icon here). */
fun getSenaryBrush(): ImageVector = Icons.Filled.Person
