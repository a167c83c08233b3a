/*
 * Collects bytes in a growable list so a packet can be built piece by piece and then turned into
 * an array for sending. DataRange walks an index span in fixed steps and yields one IntRange per
 * chunk.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

//Appendするための即席データクラス
class ByteData(val value: MutableList<Byte> = mutableListOf()){

    companion object{
        fun fromArray(bytes :ByteArray):ByteData{
            return ByteData(bytes.toMutableList())
        }
    }

    fun appendBytes(bytes:ByteArray) {
        for (data in bytes) {
            value.add(data)
        }
    }

    fun appendBytes(bytes:ByteArray, startIndex: Int, length: Int) {
        // Copies bytes startIndex through startIndex + length - 1; an index past the array end
        // throws, and a length of 0 adds nothing.
        this.appendBytes(bytes.slice(startIndex until startIndex + length).toByteArray())
    }

    fun toByteArray(): ByteArray {
        return value.toByteArray()
    }

    class DataRange(location:Int, length:Int, maxLength:Int) : Iterator<IntRange>{
        private var location = location
        private val length = length
        private val maxLength = maxLength

        override fun hasNext(): Boolean {
            return (location < maxLength)
        }

        override fun next(): IntRange {
            val range:IntRange
            // Each chunk is full except the last, which is clipped: location 0, length 18 and
            // maxLength 40 give 0..17, 18..35 and 36..39.
            if ((location + length) < maxLength) {
                range = IntRange(location,location + length - 1)
            } else {
                range = IntRange(location,maxLength - 1)
            }
            location = location + length
            return range
        }

    }
}
