/*
 * Holds a UUID and an optional byte payload. hashCode combines both fields in the same way that
 * equals compares them, so equal instances hash alike in sets and maps.
 */
package com.fendavex.etubeproject.sharedcode.utils

data class CommonCharacteristic(val uuid: CommonUuid,
                                val value: ByteArray?) {

    // Compares the value by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as CommonCharacteristic

        if (uuid != other.uuid) return false
        // A null value matches only another null value, never an empty array.
        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // A null value adds 0 to the hash.
        result = 31 * result + (value?.contentHashCode() ?: 0)
        return result
    }
}
