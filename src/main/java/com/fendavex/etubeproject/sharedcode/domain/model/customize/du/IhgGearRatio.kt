package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Gear ratios of internal gear hubs, lowest gear first.
 */
object IhgGearRatio {
    private val patterns: Map<Int, List<Float>> = mapOf(
        5 to listOf(0.630f, 0.749f, 0.843f, 1.000f, 1.255f),
        7 to listOf(0.632f, 0.741f, 0.843f, 0.989f, 1.145f, 1.335f, 1.545f),
        8 to listOf(0.527f, 0.644f, 0.748f, 0.851f, 1.000f, 1.223f, 1.419f, 1.615f),
        11 to listOf(0.527f, 0.681f, 0.770f, 0.878f, 0.995f, 1.134f, 1.292f, 1.462f, 1.667f, 1.901f, 2.153f),
    )

    /**
     * Ratios of the hub with this many gears, or null for an unknown hub.
     */
    fun getIhgGearRatioPattern(maxGear: Int): List<Float>? = patterns[maxGear]
}
