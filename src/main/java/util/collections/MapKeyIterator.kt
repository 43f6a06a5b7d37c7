/*
 * Yields the keys of the owner's table by scanning its control words, each holding eight slot
 * bytes, and emitting each key whose byte marks its slot occupied.
 */
package util.collections

internal class MapKeyIterator(
    private val owner: MapContainer<*, *>,
) {
    private val highBits = -9187201950435737472L

    suspend fun SequenceScope<Any?>.emitKeys(
        collector: SequenceScope<Any?> = this,
    ) {
        val _keys: Array<Any?> = owner.table.keys
        val _metadata: LongArray = owner.table.controlWords
        val _capacity: Int = _metadata.size
        // Groups 0 to _m are scanned, so the last word is never read, and a table with fewer than
        // two words yields nothing.
        val _m: Int = _capacity - 2

        if (_m < 0) {
            return
        }

        var _i = 0

        while (true) {
            var _slotGroup = _metadata[_i]

            // Skip groups in which no slot is occupied
            if (_slotGroup.inv().shl(7).and(_slotGroup).and(highBits).compareTo(highBits) != 0) {
                // The final group checks only seven slots, and then the loop ends.
                val _shift = if (_i == _m) 7 else 8

                for (j in 0 until _shift) {
                    // A control byte below 0x80 marks an occupied slot
                    if ((_slotGroup.and(255L)) < 128) {

                        // Group 2, byte 5 maps to key 2*8+5 = 21.
                        val _entity = _keys[(_i.shl(3)).plus(j)]

                        yield(_entity)
                    }

                    _slotGroup = _slotGroup.shr(8)
                }

                if (_shift != 8) {
                    break
                }
            }

            if (_i == _m) {
                break
            }

            _i += 1
        }
    }
}
