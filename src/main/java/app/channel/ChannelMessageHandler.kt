/*
 * Turns one reply from a named channel into a result for a single callback. A list with more than
 * one element becomes a failure built from its first three elements. Any shorter list becomes a
 * success carrying Unit. Anything that is not a list becomes a failure from
 * ReplyCodec.connectionError. Failures go to y1_2.i and success goes to y1_2.j, each together with
 * the callback. The mode field picks a branch of a when, but every branch, else included, runs the
 * same steps.
 */
package app.channel

import callbacks.ChannelResult
import io.sentry.y1_2
import messaging.BinaryReply
import results.ReplyCodec

/**
 * channelName is read only when the reply is not a list, to build the connection failure; callback
 * is handed to y1_2 on every reply; mode does nothing but select a when branch.
 */
class ChannelMessageHandler(
    @JvmField val channelName: String,
    @JvmField val mode: Int,
    @JvmField val callback: ChannelResult<Unit>
) : BinaryReply {
    // A reply list with more than one element carries an error (code, message, details);
    // any other list means success, and a non-list reply means the channel could not be reached.
    override fun onMessage(message: Any?) {
        // Modes 0 through 12 and any other value lead to identical handling, so mode 3 and mode 99
        // produce the same outcome for the same reply.
        when (mode) {
            0 -> {
                // A null reply is not a List, so it falls to the connection-failure path in the
                // else part.
                if (message is List<*>) {
                    // The size test alone separates success from error: an empty list or a
                    // one-element list such as listOf(null) counts as success, while any list of
                    // two or more elements is read as an error.
                    if (message.size > 1)
                        // Needs at least three elements: with exactly two, message[2] throws
                        // IndexOutOfBoundsException before either y1_2 call runs. Elements 0 and 1
                        // must be Strings and element 2 a String or null, or the casts throw
                        // ClassCastException. Example: listOf("denied", "no access", null) yields
                        // an error with code "denied", message "no access" and null details,
                        // wrapped by ReplyCodec.failure.
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    // The failure is built from channelName alone; the reply itself, whatever its
                    // type, is not passed on.
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            // Same checks and the same y1_2 calls as mode 0.
            1 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            // Again identical to mode 0; changing one branch would make the result start depending
            // on mode.
            2 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            3 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            4 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            5 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            6 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            7 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            8 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            9 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            10 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            11 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            12 -> {
                if (message is List<*>) {
                    if (message.size > 1)
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
            else -> {
                // Values outside 0 to 12, including negatives, land here and behave exactly like
                // mode 0.
                if (message is List<*>) {
                    if (message.size > 1)
                        // As in the numbered branches, only the first three elements are read;
                        // anything after index 2 is ignored.
                        y1_2.i(ReplyCodec.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)), callback)
                    else
                        y1_2.j(Unit, callback)
                } else {
                    // On every path exactly one of y1_2.i or y1_2.j is called, unless a cast or
                    // index throws first, so each reply reaches the callback once.
                    y1_2.i(ReplyCodec.failure(ReplyCodec.connectionError(channelName)), callback)
                }
            }
        }
    }
}
