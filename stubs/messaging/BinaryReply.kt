// Stand-in for the Flutter engine's reply interface of a channel call.
package messaging

interface BinaryReply {
    fun onMessage(message: Any?)
}
