// Stand-in for androidx.collection's MutableScatterMap as the decompiled AnimatedContent uses it (l.z_2): e size,
// b contains, e(key) get, i(key, value) set, a() clear.
package l

class z_2 {
    private val map = LinkedHashMap<Any?, Any?>()
    @JvmField var e: Int = 0

    fun b(key: Any?): Boolean = map.containsKey(key)
    fun e(key: Any?): Any? = map[key]
    fun i(key: Any?, value: Any?) { map[key] = value; e = map.size }
    fun a() { map.clear(); e = 0 }
    override fun toString() = map.toString()
}
