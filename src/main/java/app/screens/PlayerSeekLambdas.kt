package app.screens

import app.player.LoadStateHolder
import app.player.PlayerConfig
import app.player.SeekByCommand
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope

/** The Long a Duration compiles to, as SeekByCommand holds it (nanoseconds shifted left by one). */
private fun seekStep(sign: Long): Long = (sign * LoadStateHolder.SEEK_STEP_SECONDS).seconds.inWholeNanoseconds shl 1

/** The rewind button's coroutine (ScopedLaunch kind 0): the video goes back one seek step. */
class PlayerPrimaryLambda(
    private val config: PlayerConfig,
    private val holder: LoadStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.execute(SeekByCommand(seekStep(-1)))
}

/** The fast-forward button's coroutine (ScopedLaunch kind 1): the video goes on one seek step. */
class PlayerSecondaryLambda(
    private val config: PlayerConfig,
    private val holder: LoadStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.execute(SeekByCommand(seekStep(1)))
}
