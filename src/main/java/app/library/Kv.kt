package app.library

/** One row of the Kv table: saved queue state and resume positions, by key. */
data class Kv(val key: String, val value: String)
