/*
 * Keeps BringIntoViewRequesterNode entries. bringIntoView passes entries 0 until requesters.Z, in
 * order, together with the coordinates, to a.b.
 */
package app.relocation

internal class BringIntoViewRequesters {
    val requesters = u0.e_2(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(coordinates: K0.e_2?) {
        for (i in 0 until requesters.Z) {
            val requester = requesters.X[i]
            androidx.compose.foundation.relocation.a.b(requester, coordinates)
        }
    }
}
