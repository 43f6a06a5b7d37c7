package model

/**
 * The alphabet rail of the library list: its letters and, for each, the list position of the first row under it
 * (ListPositionEffect reads [positions]). The screen that draws the rail sets both from the rows it lists.
 */
object AlphabetIndex {
    @JvmField var letters: List<String> = emptyList()
    @JvmField var positions: List<Int> = emptyList()

    /** The rail of [names] in their order: each first letter (or "#" for a non-letter) and the index of its first name. */
    @JvmStatic fun index(names: List<String>) {
        val seen = LinkedHashMap<String, Int>()
        names.forEachIndexed { i, name ->
            val c = name.trim().firstOrNull()?.uppercaseChar()
            seen.putIfAbsent(if (c != null && c.isLetter()) c.toString() else "#", i)
        }
        letters = seen.keys.toList()
        positions = seen.values.toList()
    }
}
