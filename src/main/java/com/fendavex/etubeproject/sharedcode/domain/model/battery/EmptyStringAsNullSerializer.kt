/*
 * Reads a Double field that may arrive as an empty string: JSON input is inspected as a raw
 * element first, and other formats go straight to the nullable Double serializer.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

object EmptyStringAsNullSerializer : KSerializer<Double?> {
    private val delegate: KSerializer<Double?> = Double.serializer().nullable

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Capacity", PrimitiveKind.DOUBLE)

    /**
     * An empty string and a null both resolve to 0.0, so the result is never null; "" gives 0.0
     * and 12.5 gives 12.5.
     */
    override fun deserialize(decoder: Decoder): Double {
        val value = if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            if (element is JsonPrimitive && element.isString && element.content.isEmpty()) null
            else decoder.json.decodeFromJsonElement(delegate, element)
        } else {
            delegate.deserialize(decoder)
        }
        return value ?: 0.0
    }

    override fun serialize(encoder: Encoder, value: Double?) {
        // Null is written as 0.0, matching what deserialize yields for it.
        encoder.encodeDouble(value ?: 0.0)
    }
}
