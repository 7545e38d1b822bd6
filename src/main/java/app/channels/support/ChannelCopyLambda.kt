/*
 * Acts as a suspending function that copies the stored source into the channel taken from its
 * argument, with Long.MAX_VALUE as the limit. Any failure cancels the sink before being rethrown,
 * and the sink is passed to CoreUtils.closeHttpClient in every outcome.
 */
package app.channels.support

import app.channels.ChannelSink
import app.coroutines.cancel
import app.util.CoreUtils
import kotlinx.coroutines.CancellationException

class ChannelCopyLambda(
    @JvmField val source: Any?,
    @JvmField val sink: ChannelSink
) : suspend (io.ktor.utils.io.z_2) -> Unit {

    override suspend fun invoke(p1: io.ktor.utils.io.z_2) {
        try {
            val input = this.source as io.ktor.utils.io.u_2
            val channel = p1.X
            // Copying a channel into itself is rejected with IllegalArgumentException.
            require(input !== channel)
            if (input is io.ktor.utils.io.q_2 && channel is io.ktor.utils.io.q_2) {
                channel.k(input, Long.MAX_VALUE)
            } else {
                io.ktor.utils.io.w_2.J(input, channel, Long.MAX_VALUE)
            }
        } catch (cause: CancellationException) {
            sink.cancel(cause)
            throw cause
        } catch (cause: Throwable) {
            sink.cancel(CancellationException("Receive failed", cause))
            throw cause
        } finally {
            CoreUtils.closeHttpClient(sink)
        }
    }
}
