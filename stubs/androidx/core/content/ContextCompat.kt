// Stand-in for androidx.core's ContextCompat (an Android library on Google's repository only):
// the members the app calls, as androidx.core does them.
package androidx.core.content

import android.content.Context
import android.os.Process

object ContextCompat {
    /** Whether this process holds [permission]: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
