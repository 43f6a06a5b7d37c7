// Stand-in name for Compose's throwIllegalStateException in package errors.
package errors

object Throws {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
