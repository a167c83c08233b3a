/*
 * Declares the SM-PCE02 PC interface unit as property overrides on PcInterfaceUnit, with a
 * firmware description added. It sets series STEPS_E6100, unit number 0x09, compatibility ALL and
 * a minimum bootloader generation of GEN4. It leaves diagnosis and customize specs null. The
 * firmware spec is built once, when the object is constructed, from the generation number, series
 * and unit number. It combines two file specs, one named SMPCE02 and one named UPDATEX, with an
 * update threshold made of three firmware versions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.pcinterface

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DiagnosisSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo

/**
 * Property initializers run in declaration order, and firmware reads generationNo, seriesNo and
 * unitNo, so those three must stay declared above it.
 */
class SMPce02Unit : PcInterfaceUnit() {

    // region commonProperty

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * [OverriddenByChild]
     * 診断仕様項目リスト。
     */
    override var diagnosis: DiagnosisSpec? = null

    /**
     * Overrides the inherited connection limit with 1, the same value SMPce1Unit uses.
     */
    override var maxConnectCount: Long = 1

    /**
     * Passed as an Int into both UnitGenerationInfo objects during construction, so changing it
     * afterwards does not update firmware. Moving it below firmware would pass 0 from the default
     * field value.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    // endregion

    // region Protocol

    /**
     * カテゴリ。
     */
    override var category: UnitCategory = UnitCategory.PC_INTERFACE

    /**
     * シリーズ情報。
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100

    /**
     * ユニット番号。
     */
    override var unitNo: Byte? = 0x09

    /**
     * [OverriddenByChild]
     * モデル番号。
     */
    override var modelNo: String = MODEL_NO

    /**
     * カスタマイズ仕様項目一覧。
     */
    override var customizeSpecs: List<CustomizeSpec>? = null

    /**
     * [OverriddenByChild]
     * 対応機種。
     */
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL

    // endregion

    // region FirmwareManageable

    /**
     * ファームウェア詳細情報。
     * seriesNo・unitNo を参照するため、それらの初期化後に定義する。
     */
    override var firmware: FirmwareSpec = run {
        // Generation info for the SMPCE02 file, with bootloader version built from 0x05, 0x00,
        // 0x00, 0x00. seriesNo and unitNo are read here, and would read as null if firmware were
        // declared above them.
        val generationInfo1 = UnitGenerationInfo(
                generationNo,
                1,
                BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                seriesNo,
                unitNo)
        // Takes the same arguments as generationInfo1 but is a separate instance, used only in the
        // UPDATEX file spec's array.
        val generationInfo2 = UnitGenerationInfo(
                generationNo,
                1,
                BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                seriesNo,
                unitNo)
        FirmwareSpec(
                1,
                64,
                FirmwareVersion(),
                FirmwareFileSpec(
                        "SMPCE02",
                        null,
                        arrayOf(generationInfo1)),
                null,
                FirmwareFileSpec(
                        "UPDATEX",
                        null,
                        arrayOf(generationInfo2)),
                null,
                null,
                null,
                FirmwareUpdateThreshold(
                        FirmwareVersion(0x03, 0x00, 0x05, 0x00),
                        FirmwareVersion(0x03, 0x00, 0x05, 0x00),
                        FirmwareVersion(0x03, 0x00, 0x01, 0x00)
                )
        )
    }

    // endregion

    // region companion object

    companion object {
        /**
         * モデル番号。
         */
        const val MODEL_NO = "SM-PCE02"
    }

    // endregion
}
