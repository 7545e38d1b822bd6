/*
 * Creates or reuses b_2 objects kept in composer slots. b wraps the lookup in a group keyed by the
 * rotated key and a, and closes it with r(false); c reads the current slot without opening a
 * group. A reused object gets the new block through g.
 */
@file:JvmName("c_2")

package A0

import s0.A0_2
import s0.B0_2
import s0.n_2
import s0.o_2
import s0.s_2

/** Object key of the group that holds a cached composable lambda. */
@JvmField
val a: Any = Any()

/**
 * Shifts by 3 bits per slot and wraps every 10 slots: slot 12 gives 12 % 10 * 3 + 1 = 7, so an int
 * of 1 becomes 128.
 */
fun a(int: Int, slot: Int): Int = int shl (slot % 10 * 3 + 1)

fun b(composer: o_2, key: Int, block: l7.e_2): b_2 {
    val hashCode = key.rotateLeft(1)
    val composerImpl = composer as s_2
    composerImpl.T(hashCode, a)
    val slot = composerImpl.K()
    val lambda: b_2
    if (slot === n_2.X) {
        lambda = b_2(key, block, true)
        composerImpl.f0(lambda)
    } else {
        lambda = slot as b_2
        lambda.g(block)
    }
    composerImpl.r(false)
    return lambda
}

fun c(key: Int, block: l7.e_2, composer: o_2): b_2 {
    val composerImpl = composer as s_2
    var slot = composerImpl.K()
    if (slot === n_2.X) {
        slot = b_2(key, block, true)
        composerImpl.f0(slot)
    }
    val lambda = slot as b_2
    lambda.g(block)
    return lambda
}

/**
 * True for a null scope; otherwise scope must be a B0_2 where b() is false, scope equals other, or
 * both c fields match.
 */
fun d(scope: A0_2?, other: B0_2): Boolean =
    scope == null || scope is B0_2 && (!scope.b() || scope == other || scope.c == other.c)
