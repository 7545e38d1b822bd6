@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled heart of a favourite recipe (its drawable resource is material's Favorite icon here). */
fun favoriteBrush(): ImageVector = Icons.Filled.Favorite
