// Stand-in for androidx.collection's open-addressing map as MapKeyIterator reads it: a table of keys with one control
// byte per slot, packed eight to a control word (a byte below 0x80 marks an occupied slot).
package util.collections

class MapContainer<K, V>(@JvmField val table: Table) {
    class Table(@JvmField val keys: Array<Any?>, @JvmField val controlWords: LongArray)
}
