/*
 * Wraps a ByteArray so kotlinx.serialization writes it as one string: the companion object is its
 * serializer, turning the bytes into hex text with toHex on write and back with
 * hexStringToByteArray on read.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// encapsulation to provide Serializable ByteArray (as String).
@Serializable(with = SerializableByteArray.Companion::class)
data class SerializableByteArray(
    val data: ByteArray,
){
    // compares the array contents rather than the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false
        other as SerializableByteArray
        return data.contentEquals(other.data)
    }

    /**
     * Hashes the contents so that wrappers which are equal by equals also share a hash.
     */
    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    companion object
        : KSerializer<SerializableByteArray> {
        // Declared as a STRING primitive, so formats see a plain string field rather than a list
        // of bytes.
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(
                "SerializableByteArray",
                PrimitiveKind.STRING
            )
        override fun deserialize(decoder: Decoder): SerializableByteArray {
            return SerializableByteArray(decoder.decodeString().hexStringToByteArray())
        }

        override fun serialize(encoder: Encoder, value: SerializableByteArray) {
            encoder.encodeString(value.data.toHex())
        }
    }
}
