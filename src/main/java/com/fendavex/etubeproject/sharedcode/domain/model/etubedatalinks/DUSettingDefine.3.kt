package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.localization

object DUSettingDefine {

    /**
     * getAssistModeBoostValue matches these ratios by value, so no two of the six may be equal. If
     * two were equal, that ratio would map to the first matching level.
     */
    val ASSIST_MODE_BOOST_FOR_DUE7000 = AssistModeDefine(238u, 191u, 143u)
    val ASSIST_MODE_BOOST_FOR_DUE8000 = AssistModeDefine(300u, 200u, 150u)
    val ASSIST_MODE_TRAIL_FOR_DUE7000 = AssistModeDefine(105u, 91u, 76u)
    val ASSIST_MODE_TRAIL_FOR_DUE8000 = AssistModeDefine(110u, 90u, 70u)
    val ASSIST_MODE_ECO_FOR_DUE7000 = AssistModeDefine(57u, 38u, 19u)
    val ASSIST_MODE_ECO_FOR_DUE8000 = AssistModeDefine(60u, 40u, 20u)

    /**
     * Only DU-E8000 gets the Dynamic name; every other model, null included, gets Comfort. A null
     * languageCode falls back to the default localization.
     */
    private fun getStringAssistPatternDefault(modelNo: String?, languageCode: LanguageCode?): String {
        return when (modelNo) {
            "DU-E8000" -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternDynamic
            } ?: localization.commonsAssistPatternDynamic
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternComfort
            } ?: localization.commonsAssistPatternComfort
        }
    }

    private fun getStringAssistPatternDynamic(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // A null modelNo is never in the list, so it takes the other branch and gets the Dynamic
        // name.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternDynamic
            } ?: localization.commonsAssistPatternDynamic
        }
    }

    private fun getStringAssistPatternExplorer(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternExplorer
            } ?: localization.commonsAssistPatternExplorer
        }
    }

    private fun getStringAssistPatternOffroad(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        // This branch is inverted from the sibling helpers: listed models get the Sportive name,
        // and all others get an empty string.
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternSportive
            } ?: localization.commonsAssistPatternSportive
            else -> ""
        }
    }

    private fun getStringAssistPatternCustomize(modelNo: String?, languageCode: LanguageCode?): String {
        val dueE6000SeriesModelNo = listOf(
            "DU-E5000",
            "DU-E5080-TRK",
            "DU-E5100",
            "DU-E6100",
            "DU-E6100-CRG",
            "DU-E6110",
            "DU-E6180",
            "DU-E6180-TRK"
        )
        return when (dueE6000SeriesModelNo.contains(modelNo)) {
            true -> ""
            else -> languageCode?.let {
                Localization.forUnitLog(it).commonsAssistPatternCustomize
            } ?: localization.commonsAssistPatternCustomize
        }
    }

	fun canStringShiftLimit(spec: UnitSpec, rearForm: Byte, rearPowerType: Byte): Boolean {
		// Below GEN3 this always returns false, whatever the rear form.
		if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3)
			return false;

        // Only rearForm 0 with rearPowerType 2 returns true.
        when (rearForm) {
            0 -> {
                return when (rearPowerType) {
                    2 -> true
                    else -> false
                }
            }
            else -> return false
        }
    }

    fun canSetMountingAngle(modelNo: String, firmwareVersion: FirmwareVersion, rearForm: Byte): Boolean {
        // Order matters: a version below the assist-pattern requirement returns true before the
        // validity check runs.
        if (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()) return true

        if (firmwareVersion.isInvalid()) return true

        // rearForm 0 allows every model except DU-E6010, and 2 allows only the listed models. Any
        // other form returns false.
        return when (rearForm) {
            0 -> modelNo != "DU-E6010"

            1 -> true

            2 -> {
                val dueE6000SeriesModelNo = listOf(
                    "DU-E6001",
                    "DU-E6002",
                    "DU-E6012",
                    "DU-E6050",
                    "DU-E5000",
                    "DU-E5100",
                    "DU-E6100",
                    "DU-E6180"
                )

                dueE6000SeriesModelNo.contains(modelNo)
            }

            else -> false
        }
    }

    // Maps a boost assist ratio of either drive unit to its level ("2" high, "1" medium, "0" low).
    fun getAssistModeBoostValue(assistRatio: UShort): String {
        // Example: 200 matches the DU-E8000 medium ratio and yields "1". An unlisted ratio yields
        // "".
        return when (assistRatio) {
			ASSIST_MODE_BOOST_FOR_DUE7000.high -> "2"
			ASSIST_MODE_BOOST_FOR_DUE8000.high -> "2"

			ASSIST_MODE_BOOST_FOR_DUE7000.medium -> "1"
			ASSIST_MODE_BOOST_FOR_DUE8000.medium -> "1"

			ASSIST_MODE_BOOST_FOR_DUE7000.low -> "0"
			ASSIST_MODE_BOOST_FOR_DUE8000.low -> "0"

			else -> ""
        }
    }

}
