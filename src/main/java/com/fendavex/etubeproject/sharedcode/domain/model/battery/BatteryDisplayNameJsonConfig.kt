/*
 * Passed as the Json builder action; delegates the decoder settings to
 * BatteryDisplayName.buildJsonConfig.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

import kotlinx.serialization.json.JsonBuilder

internal class BatteryDisplayNameJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        BatteryDisplayName.buildJsonConfig(builder)
    }
}
