/*
 * Turns a FirmwareUpdateEvent into a single string and back: serialize writes its toString text
 * and deserialize reads it through valueOf.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FirmwareUpdateResultSerializer : KSerializer<FirmwareUpdateEvent> {

    /**
     * A primitive string descriptor makes formats write a bare string, not a nested object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("FirmwareUpdateResult", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FirmwareUpdateEvent) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): FirmwareUpdateEvent {
        // No fallback value is given, so valueOf alone decides what an unrecognised string does.
        return FirmwareUpdateEvent.valueOf(decoder.decodeString())
    }

}
