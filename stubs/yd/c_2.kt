// Stand-in for the Flutter engine's reply interface used by the API reply handlers.
package yd

interface c_2 {
    fun e(message: Any?)
}
