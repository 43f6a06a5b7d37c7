// kotlinx.coroutines.channels' producer scope under its optimized name, as seen from Java: n(value) is trySend(value).
package s3

import kotlinx.coroutines.channels.SendChannel

class e_2(val channel: SendChannel<Any?>) {
    fun n(value: Any?): Boolean = channel.trySend(value).isSuccess
}
