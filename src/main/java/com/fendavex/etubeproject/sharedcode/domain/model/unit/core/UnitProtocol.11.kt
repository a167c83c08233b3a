package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWRS801SUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

abstract class UnitProtocol() {
    /**
     * スロットNo
     */
    var slotNo: Byte = UNKNOWN_SLOT_NO

    /**
     * 製品モデルNo
     */
    abstract val modelNo: String

    /**
     * モデルNoコード
     */
    abstract val modelNoCode: String

    /**
     * シリーズNo
     */
    abstract val seriesNo: SeriesNo

    /**
     * シリアルNo
     */
    abstract val serialNo: ByteArray

    /**
     * ファームウェアバージョン
     */
    var version: FirmwareVersion? = null

        set(value) {
            // Any change of version discards requiredAppVersion, since it was read for the
            // previous firmware; call loadRequiredAppVersion again after setting a new version.
            this.requiredAppVersion = null
            field = value
        }

    /**
     * 必要なアプリバージョン
     */
    var requiredAppVersion: Version? = null

        /**
         * Only the version setter and loadRequiredAppVersion change this value.
         */
        private set

    /**
     * ユニットカテゴリ
     */
    abstract val category: UnitCategory

    /**
     * ユニット種別
     */
    abstract fun getType(): UnitType

    /**
     * ユニット判別バイト値
     */
    abstract fun getUnitByte(): Byte
    open var isProductSerialNOReversed: Boolean = false

    /**
     * Connection is inferred only from slotNo; setting it back to UNKNOWN_SLOT_NO marks the unit
     * as disconnected.
     */
    val isConnected: Boolean
        /**
         * ユニットとの接続状態
         */
        get() = this.slotNo != UNKNOWN_SLOT_NO

    var isCheckedFWUpdateContents: Boolean = false

    /**
     * 無線スイッチと接続済みか
     */
    var isConnectedWirelessSwitch: Boolean = false

    /**
     * Check the [version] is at least [requireVersion] or not.
     */
    fun isCurrentVersionExceed(requireVersion: FirmwareVersion?): Boolean {
        // False whenever either version is missing or invalid, so false never means "older". Equal
        // versions count as reaching the requirement.
        return if (this.version == null) {
            false
        } else if (requireVersion == null) {
            false
        } else if (this.version!!.isInvalid) {
            false
        } else if (requireVersion.isInvalid) {
            false
        } else {
            this.version!!.compareTo(requireVersion) >= 0
        }
    }

    /**
     * Latest version of [FirmwareCategory]
     */
    val latestFirmwareVersion: FirmwareVersion
        get() {
            // Built on each read from the category string, the board number for this category and
            // model, and the minimum bootloader generation.
            val category = FirmwareCategory.toFWCategory
            val board = FirmwareCategory.toFWBoardNo(this.category, this.modelNo)
            val bldrGen = this.minimumBootloaderGenerationNo
            val full = FirmwareVersionStr.getFull(category, board, bldrGen)
            return FirmwareVersion(full)
        }
    open var isSupportedEx310UnitDerailleur: Boolean = false

        protected set
    open var isM4Micom: Boolean = false

    var isUpdateAuthFinished: Boolean = false

    /**
     * 対応するファームウェア
     */
    open var firmware: FirmwareSpec? = null

        get() {
            // A value assigned to firmware overrides the repository lookup. Otherwise the lookup
            // runs on every read and its result is not stored in the field.
            return if (field == null) {
                if (this.serialNo == null) {
                    return null
                }
                // Until the version is recognised, no spec is looked up, so hasFirmware stays
                // false.
                if (this.version == null) {
                    return null
                }
                val board = FirmwareCategory.toFWBoardNo(this.category, this.modelNo)
                val bldrGen = this.minimumBootloaderGenerationNo
                // ファームウェアリポジトリからファームウェアのスペック情報を取得
                FirmwareRepository.instance.get(board, bldrGen)
            } else {
                field
            }
        }

    val hasFirmware: Boolean
        get() = this.firmware != null
    open val showFirmwareDate: Boolean
        get() = true

    open var gearPos: Byte = 0

    open fun isRearMaxGear(rearForm: Byte): Boolean {
        return false
    }

    /**
     * True only for DU units whose minimum bootloader generation is GEN3.
     */
    val isDcas2iDu: Boolean
        /**
         * DCAS2iローラー
         */
        get() = this is DUUnit && this.minimumBootloaderGenerationNo == BootloaderGenerationType.GEN3
    var isDcasRestored: Boolean = false

    var isRxRestored: Boolean = false

    /**
     * ダミーユニットか
     */
    open var isDummy: Boolean = false

    /**
     * アシスト用ユニットか
     */
    open val isForAssist: Boolean
        get() = false

    /**
     * Bootb用のBPSK方式ブートローダ秘密保護に対応したバージョンであるかどうかのフラグ。
     *
     * 対応している場合はtrue、対応していない場合はfalseを示す。
     */
    var isBpskBootSecretVer: Boolean = false

        private set

    /**
     * 対応するブートケーブルのBootb用のバージョンチェックが終わっているかどうかのフラグ。
     *
     */
    var isBpskVerCheckFinished: Boolean = false

        private set

    val sideLabel: String?
        get() = this.category.sideLabel

    /**
     * An unrecognised unit is never treated as a prototype.
     */
    val isPrototype: Boolean
        /**
         * 試作品か
         */
        get() = if (this.version == null) {
            false
        } else this.version!!.isPrototype

    val isRecognized: Boolean
        /**
         * ファームウェアバージョンを認識済みか
         */
        get() = this.version != null

    open var isMaster: Boolean = false

    open var isCompatibleOnlyOldMasterUnit: Boolean = false

    /**
     * 最新のFWに更新可能か
     */
    open val isNewerFirmwareExists: Boolean
        get() {
            // Each check below can only veto an update. An update is offered only when every check
            // passes and the current version is strictly below the latest.
            if (!this.isRecognized) {
                return false
            }
            if (this.version == null) {
                return false
            } else if (this.version!!.isInvalid) {
                return false
            }

            // 最新ファームウェアのスペックを取得
            val spec = firmware
            if (spec == null) {
                return false
            }
            // Micoms with mismatched firmware, or any micom powered off, block the update even
            // when a newer version exists.
            if (this is HavingMultipleFirmwareUnit) {
                if (this.multipleFirmwareUnit.isFirmwareVersionDisagreement) {
                    // If details of FW of the micoms are disagreed, can't update FW.
                    return false
                } else if (this.multipleFirmwareUnit.areAnyMicomPoweredOff) {
                    // If any micoms powered off, can't update FW.
                    return false
                }
            }
            // A wireless unit whose chip firmware versions disagree is never offered an update.
            return if (this is HavingMultipleFirmwareWirelessChipUnit && this.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement) {
                // If FW-VERSION of MIC and BLE are disagreed, can't update MIC and BLE.
                false
            } else this.version!!.compareTo(latestFirmwareVersion) < 0
        }

    val isWirelessUnit: Boolean
        /**
         * ユニットは無線か否か
         */
        get() = this is HavingMultipleFirmwareWirelessChipUnit
    val isWirelessSwitch: Boolean
        /**
         * ユニットは無線シフトか否か
         */
        get() {
            if (this !is STSWUnit) {
                return false
            }
            when ((this).seriesNo) {
                // Only STSW units in these series count as wireless switches; any other series
                // returns false.
                SeriesNo.ULTEGRA_DI2_R8150, SeriesNo.DURA_ACE_DI2_R9250, SeriesNo.STEPS_105_R7150, SeriesNo.RX825, SeriesNo.SW_EN605_R, SeriesNo.SW_M9250, SeriesNo.SW_M8250, SeriesNo.SW_M6250, SeriesNo.SW_UT600_LR, SeriesNo.ST_RX715_R -> return true
                else -> return false
            }
        }

    val isSatelliteShifter: Boolean
        /**
         * ファームウェアはサテライトタイプスイッチの処理を持っているか否か
         */
        get() = this is SWR610Unit || this is SWRS801SUnit

    val isSTSWUnitWithWirelessFunction: Boolean
        /**
         * STSW ユニットの無線機能付きモデルフラグ
         */
        get() {
            when (this.category) {
                // Only STSW categories are checked, and they count only when they carry a wireless
                // chip.
                UnitCategory.STSW, UnitCategory.STSW_LU, UnitCategory.STSW_LS, UnitCategory.STSW_UB -> return this.isWirelessUnit
                else -> return false
            }
        }
    open var isPowerSwitch: Boolean = false

    /**
     * 製品シリアルNoに対応しているか (ブートローダ世代がGEN4以降)
     */
    open val isSupportedProductSerialNo: Boolean
        get() = BootloaderGenerationType.GEN4 <= this.minimumBootloaderGenerationNo

    /**
     * FW更新詳細リンクがタップされたか
     */
    var isTappedFWUpdateDetailLink: Boolean = false

    /**
     * PCEによる品番が有効か
     */
    open val isValidPartNoByPce: Boolean = false

    /**
     * Junction A に接続可能か
     */
    open val isJunctionA: Boolean
        get() = this.category == UnitCategory.SC
                || this.category == UnitCategory.EW

    /**
     * Remove detailed information for FirmwareCategory data.
     */
    fun normalizeFirmwareCategory(): String? {
        // Same string that latestFirmwareVersion uses as its category.
        return FirmwareCategory.toFWCategory
    }

    val isUnitCategorySWITCH: Boolean
        /**
         * カテゴリー名からSWITCHカテゴリーを判別する
         */
        get() {
            // Exact, case-sensitive match on modelNo.
            return setOf(
                "SW-EM800-L", "SW-EN600-L", "SW-EN600-R", "SW-EN600-L",
                "SW-E8000-L", "SW-E7000-L", "SW-E7000-R",
                "SW-E6010-L", "SW-E6010-R", "SW-E6000", "SW-R600", "SW-S705"
            ).contains(this.modelNo)
        }

    abstract val minimumBootloaderGenerationNo: BootloaderGenerationType

    /**
     * ユニットの固有データを取得する
     */
    abstract suspend fun readUniqueData()

    /**
     * ユニットの鍵情報を取得する
     */
    open suspend fun loadKeyFuncs(): Boolean {
        return loadKeyFuncsSuspendImpl(this)
    }

    /**
     * ユニットのマスター属性を取得する
     */
    open suspend fun loadMasterFuncs(shouldLoadFromUnit: Boolean): Boolean {
        return loadMasterFuncsSuspendImpl(this, shouldLoadFromUnit)
    }

    /**
     * 必要なアプリバージョンを取得します.
     *
     * @param version ファームウェアバージョン (指定が無い場合はこのユニットのversionを使います)
     */
    suspend fun loadRequiredAppVersion(version: FirmwareVersion?): Boolean {
        // The argument takes priority, then this unit's version; with neither, nothing is read and
        // requiredAppVersion is left as it was.
        val targetVersion = version ?: this.version ?: return false

        // Firmware older than FirmwareFile.requiredAppVersionSupportVersion is not queried; this
        // returns false without clearing a value already held.
        if (targetVersion < FirmwareFile.requiredAppVersionSupportVersion) {
            return false
        }

        // The unit is queried by its current slotNo; a null result makes this return false.
        this.requiredAppVersion = getRequiredAppVersion(this.slotNo)
        return this.requiredAppVersion != null
    }

    /**
     * 必要なアプリバージョンを取得します.
     */
    suspend fun loadRequiredAppVersion(): Boolean {
        return loadRequiredAppVersion(this.version)
    }

    companion object {
        const val UNKNOWN_SLOT_NO: Byte = -1
    }
}
