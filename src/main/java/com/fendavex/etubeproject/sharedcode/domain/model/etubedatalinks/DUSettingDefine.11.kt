package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization

object DUSettingDefine {

    // [OffAqtBasic] / [OffAqtMtnPwr]
    data class SftInf(
        val formType: Byte, //[OffAqtBasic]
        val powerType: Byte //[OffAqtMtnPwr]
    ) {
        override fun toString(): String {
            // 内容をロギングして判別可能に
            return "SftInf(formType=$formType, powerType=$powerType)"
        }
    }

    fun getStringShiftingAdvice(shiftingAdvice:Byte,lc:LanguageCode?):String {
        return when (shiftingAdvice) {
            0.toByte() ->  lc?.let { Localization.forUnitLog(it).commonsOffStr } ?:run{ getLocalization().commonsOffStr }
            1.toByte() ->  lc?.let { Localization.forUnitLog(it).commonsOnStr } ?:run{ getLocalization().commonsOnStr }
            else -> ""
        }
    }

    fun getStringStartMode(startMode: Byte, lc: LanguageCode?, isCustomize: Boolean): String {
        // In customize mode the language code is ignored and no max-gear unit is added, so 3 shows
        // as "3".
        if (isCustomize) {
            return when (startMode) {
                0.toByte() -> {
                    getLocalization().commonsOffStr }
                else -> {
                    "$startMode"
                }
            }
        }
        else {
            return when (startMode) {
                0.toByte() -> {
                    lc?.let { Localization.forUnitLog(it).commonsOffStr } ?: run { getLocalization().commonsOffStr }
                }
                else -> {
                    // A null language code falls back to the current localization, so 3 becomes
                    // "3" plus its unit.
                    lc?.let { "$startMode"  + Localization.forUnitLog(it).commonsMaxGearUnit}
                        ?: run { "$startMode"  + getLocalization().commonsMaxGearUnit }
                }
            }
        }
    }

    fun getStringWalkAssist(assistPower:Byte, lc:LanguageCode?):String {
        return when (assistPower) {
            0.toByte() -> lc?.let { Localization.forUnitLog(it).commonsOffStr } ?:run{getLocalization().commonsOffStr }
            // Both 1 and 2 show as On; values other than 0, 1 and 2 give an empty string.
            2.toByte(),
            1.toByte() -> lc?.let { Localization.forUnitLog(it).commonsOnStr } ?:run{getLocalization().commonsOnStr }
            else -> ""
        }
    }

    data class AssistModeDefine(val high: UShort, val medium: UShort, val low: UShort) {
        override fun toString(): String {
            return "AssistModeDefine(high=$high, medium=$medium, low=$low)"
        }
    }

    /**
     * 0x01 maps to 11-42 and 0x0a to 11-46; every other value, including 0, falls back to 11-40.
     */
    fun getStringRearToothSetPattern(toothNo:Byte):String {
        return when (toothNo) {
            0x01.toByte() ->
                run { CSTeethPattern.P11_42.getTeethPatternName() }
            0xa.toByte() ->
                run { CSTeethPattern.P11_46.getTeethPatternName() }
            else -> {
                run { CSTeethPattern.P11_40.getTeethPatternName() }
            }
        }
    }



    /**
     * Only the exact uppercase string "FFFFFF" counts as no data; "ffffff" or any other text is
     * treated as a date.
     */
    fun isMaintenanceAlertDateNoData(date:String):Boolean {
        return date == "FFFFFF"
    }
    data class MaxAssistSpeedRange(
        var min: Int,
        var max: Int
    ) {
        override fun toString(): String {
            // 内容をロギングして判別可能に
            return "MaxAssistSpeedRange(min=$min, max=$max)"
        }
        /**
         * The range includes both ends and is rebuilt on each read, so later changes to min or max
         * show up; min greater than max gives an empty range.
         */
        val range: IntRange
            get(){
                return IntRange(min, max)
            }
    }

    fun isSupportedVersionToAssistMode(version: FirmwareVersion, modelNo: String):Boolean {
        // An invalid version is rejected first, even for DU-E7000.
        if(version.isInvalid()){
            return false
        }
        return when(modelNo){
            "DU-E7000"-> true
            "DU-E8000"-> version.compareTo(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode) >= 0
            else->false
        }
    }

    fun isSupportedVersionToProductSerialNo(bootloaderGenerationType: BootloaderGenerationType):Boolean {
        // GEN4 and every later generation by numeric value support the serial number.
        return BootloaderGenerationType.GEN4.value <= bootloaderGenerationType.value
    }


}
