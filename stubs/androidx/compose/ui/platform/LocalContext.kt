// Stand-in for Compose for Android's LocalContext (Android-only): the activity hosting the
// composition, as the setContent stand-in provides it through LocalActivity.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

val LocalContext = compositionLocalWithComputedDefaultOf<Context> { LocalActivity.currentValue!! }
