// Stand-in under another name used by the app's files: kotlin.time.Duration's members as the Java
// files call them, a Duration being the Long it compiles to (nanoseconds shifted left by one, or
// milliseconds shifted left by one with the lowest bit set).
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationValues {
    /** The read of Duration's companion that starts its class initialisation. */
    @JvmField val initTrigger = 0

    private fun duration(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** Duration.toLong(unit). */
    @JvmStatic fun toLong(raw: Long, unit: DurationUnit): Long = duration(raw).toLong(unit)

    /** Duration equality (of the raw values). */
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second

    /** Duration.toString(). */
    @JvmStatic fun format(raw: Long): String = duration(raw).toString()
}
