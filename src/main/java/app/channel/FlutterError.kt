package app.channel

/** An error reply of a Flutter channel call, kept as the code, message and details it carried. */
class FlutterError(
    @JvmField val code: String,
    override val message: String?,
    @JvmField val details: Any?
) : Throwable(message)
