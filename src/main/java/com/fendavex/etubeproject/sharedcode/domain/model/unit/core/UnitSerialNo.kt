/*
 * Wraps a unit serial number as raw bytes that compare as an unsigned number, are equal by
 * content, and serialize as a hex string. The companion's make normalizes any source to eight
 * bytes, and fromHexString goes through make.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToLong

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = UnitSerialNo.Companion::class)
data class UnitSerialNo(
    val data: ByteArray
) : Comparable<UnitSerialNo> {

    /** Orders serials as unsigned numbers, the order of their hex strings. */
    override fun compareTo(other: UnitSerialNo): Int = value.toULong().compareTo(other.value.toULong())

    /**
     * Computed by byteArrayToLong on every read; compareTo treats it as unsigned.
     */
    val value: Long
        get() = byteArrayToLong(data)

    companion object : KSerializer<UnitSerialNo> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UnitSerialNo", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: UnitSerialNo) {
            encoder.encodeString(value.data.toHex())
        }

        // Unlike fromHexString, decoding keeps the byte count as written and does not pad to
        // eight.
        override fun deserialize(decoder: Decoder) =
            UnitSerialNo(decoder.decodeString().hexStringToByteArray())

        fun fromHexString(string: String): UnitSerialNo = make(string.hexStringToByteArray())

        // Pads or truncates the source to 8 bytes
        fun make(source: ByteArray): UnitSerialNo {
            val byteArray = source.copyOf(8)
            return UnitSerialNo(byteArray)
        }
    }

    /**
     * Compares array contents, since a data class would otherwise compare the ByteArray by
     * reference; hashCode follows the same contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnitSerialNo

        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        // Shows only the first twelve characters of the hex string.
        return data.toHex().substring(0..11)
    }
}
