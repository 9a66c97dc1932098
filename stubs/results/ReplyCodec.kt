// Stand-in for the generated channel code's reply helpers: connection errors and failed results.
package results

import app.channel.FlutterError

object ReplyCodec {
    fun connectionError(channelName: String): FlutterError =
        FlutterError("channel-error", "Unable to reach the channel '$channelName'.", "")

    fun failure(e: Throwable): Result<Nothing> = Result.failure(e)
}
