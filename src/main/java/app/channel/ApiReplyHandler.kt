/*
 * Turns each raw reply from the Flutter side into a Kotlin Result and hands it to callback. A list
 * with more than one element is read as an error of code, message and details. A shorter list
 * carries the return value at index 0. Anything that is not a list, null included, becomes a
 * connection error naming channelName. switchIndex is fixed at construction and only decides how
 * index 0 is typed and whether null is accepted.
 */
package app.channel

import messaging.BinaryReply
import results.ReplyCodec

// Reply handler shared by several Flutter API calls; switchIndex selects which result type the reply carries.
class ApiReplyHandler(
    @JvmField val channelName: String,
    @JvmField val switchIndex: Int,
    @JvmField val callback: (Result<Any?>) -> Unit,
): BinaryReply {
    override fun onMessage(message: Any?) {
        // Any index other than 12, 16 or 20 falls to the else branch and is treated as a call with
        // no return value.
        when (switchIndex){
            12->{
                if (message is List<*>) {
                    if (message.size > 1) {
                        // Index 0 is cast to a non-null String and index 2 to a nullable one, so
                        // the details element may be null.
                        callback(Result.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)))
                    } else {
                        // A null at index 0 is passed on as success(null), so for index 12 the
                        // return value is nullable.
                        callback(Result.success(message[0] as String?))
                    }
                } else {
                    callback(Result.failure(ReplyCodec.connectionError(channelName)))
                }
            }
            16->{
                if (message is List<*>) {
                    if (message.size > 1) {
                        callback(Result.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)))
                    } else
                        if (message[0] == null) {
                            callback(
                                Result.failure(
                                    FlutterError(
                                        "null-error",
                                        "Flutter api returned null value for non-null return value.",
                                        ""
                                    )
                                )
                            )
                        } else {
                            callback(Result.success(message[0] as Boolean))
                        }
                } else {
                    callback(Result.failure(ReplyCodec.connectionError(channelName)))
                }
            }
            20->{
                if (message is List<*>) {
                    if (message.size > 1) {
                        callback(Result.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)))
                    } else
                        if (message[0] == null) {
                            callback(
                                Result.failure(
                                    FlutterError(
                                        "null-error",
                                        "Flutter api returned null value for non-null return value.",
                                        ""
                                    )
                                )
                            )
                        } else {
                            // The cast is not checked element by element, so a list holding
                            // non-String items is not rejected here.
                            callback(Result.success(message[0] as List<String>))
                        }
                } else {
                    callback(Result.failure(ReplyCodec.connectionError(channelName)))
                }
            }
            else->{
                if (message is List<*>) {
                    if (message.size > 1) {
                        callback(Result.failure(FlutterError(message[0] as String, message[1] as String, message[2] as String?)))
                    } else {
                        // Whatever sits at index 0 is ignored, and success carries Unit.
                        callback(Result.success(Unit))
                    }
                } else {
                    callback(Result.failure(ReplyCodec.connectionError(channelName)))
                }
            }
        }
    }
}
