/*
 * Checks how ApiReplyHandler and ChannelMessageHandler turn a raw channel message into a Kotlin
 * Result. A one-element list gives the typed value and a three-element list gives a FlutterError.
 * A null element gives "null-error", and a message that is not a list gives "channel-error" naming
 * the channel.
 */
package app.channel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelRepliesTest {
    private fun reply(switchIndex: Int, message: Any?): Result<Any?> {
        var got: Result<Any?>? = null
        // got!! requires onMessage to call the callback before returning; a handler that replied
        // later would fail here with NullPointerException.
        ApiReplyHandler("api.channel", switchIndex) { got = it }.onMessage(message)
        return got!!
    }

    private fun error(result: Result<*>) = result.exceptionOrNull() as FlutterError

    @Test
    fun apiReplyGivesTheValueOfItsResultType() {
        assertEquals("name", reply(12, listOf("name")).getOrThrow())
        assertEquals(true, reply(16, listOf(true)).getOrThrow())
        assertEquals(listOf("a", "b"), reply(20, listOf(listOf("a", "b"))).getOrThrow())
        // Index 3 answers Unit whatever the list holds.
        assertEquals(Unit, reply(3, listOf("ignored")).getOrThrow())
    }

    @Test
    fun apiReplyErrors() {
        val flutterError = error(reply(16, listOf("bad", "went wrong", "details")))
        assertEquals(listOf("bad", "went wrong", "details"), listOf(flutterError.code, flutterError.message, flutterError.details))
        // A lone null element is an error for these result types rather than a null success.
        assertEquals("null-error", error(reply(16, listOf(null))).code)
        assertEquals("null-error", error(reply(20, listOf(null))).code)
        val connection = error(reply(12, "not a list"))
        assertEquals("channel-error", connection.code)
        assertTrue(connection.message!!.contains("api.channel"))
    }

    @Test
    fun channelMessageReplies() {
        val results = mutableListOf<Result<Unit>>()
        val handler = ChannelMessageHandler("void.channel", 40) { results.add(it) }
        handler.onMessage(emptyList<Any>())
        // Three elements mean an error even when details is null, and the null details come
        // through as is.
        handler.onMessage(listOf("code", "message", null))
        // A null message counts as a broken channel, not as a success.
        handler.onMessage(null)
        assertEquals(Result.success(Unit), results[0])
        assertEquals("code", error(results[1]).code)
        assertEquals(null, error(results[1]).details)
        assertEquals("channel-error", error(results[2]).code)
        assertTrue(error(results[2]).message!!.contains("void.channel"))
    }
}
