// Stand-in under a scrambled name used by the app's Java files: a card's elevation (dp), made
// into material3's CardElevation by O7.G_2.b.
package p0

class u_2(@JvmField val elevation: Float)
