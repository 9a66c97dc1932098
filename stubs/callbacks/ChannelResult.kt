// Stand-in for the generated channel code's result callback type.
package callbacks

typealias ChannelResult<T> = (Result<T>) -> Unit
