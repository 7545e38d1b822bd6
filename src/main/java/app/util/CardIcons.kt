@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/** The recipe card's favourite heart (a vector, as the card asks; material's Favorite icon here). */
fun favoriteIcon(): ImageVector = Icons.Filled.Favorite

/** The recipe card's rating star (its drawable resource is material's Star icon here). */
fun ratingIcon(): ImageVector = Icons.Filled.Star

/** The recipe card's cook-time clock (its drawable resource is material's Timer icon here). */
fun cookTimeIcon(): ImageVector = Icons.Filled.Timer

/** The exclusive recipe's badge (the drawable ic_exclusive_tag; material's WorkspacePremium icon here). */
fun exclusiveBadge(): ImageVector = Icons.Filled.WorkspacePremium
