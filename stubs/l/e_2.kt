// Stand-in for androidx.collection's ArrayMap under its short name l.e_2 (the service's session map).
package l

open class e_2<K, V> : java.util.LinkedHashMap<K, V>()
