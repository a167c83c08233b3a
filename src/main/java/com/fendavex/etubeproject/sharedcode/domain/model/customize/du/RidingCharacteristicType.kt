package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine

/**
 * Assist pattern (riding characteristic) of the drive unit; the value is the pattern byte.
 */
enum class RidingCharacteristicType(val value: Byte) {
    DEFAULT(0x00),
    DYNAMIC(0x01),
    EXPLORER(0x02),
    OFFROAD(0x03),
    CUSTOMIZE(0x04),
    PROFILE_1(0x05),
    PROFILE_2(0x06);

    /** The pattern's display text for the drive unit of this model. */
    fun getString(modelNo: String?): String = DUSettingDefine.getStringAssistPattern(this, null, modelNo)

    companion object {
        /**
         * The two assist profiles a user switches between.
         */
        val profiles: List<RidingCharacteristicType> = listOf(PROFILE_1, PROFILE_2)

        fun fromValue(value: Byte?): RidingCharacteristicType? = values().firstOrNull { it.value == value }

        /**
         * Null and unknown values give DEFAULT.
         */
        fun fromValueOrDefault(value: Byte?): RidingCharacteristicType = fromValue(value) ?: DEFAULT
    }
}
