/*
 * Describes one drive unit model as a set of fixed overrides of DUUnit: identity values,
 * connection flags, firmware file and flashing specs, the list of log items and feature switches.
 * The firmware spec is built during construction from generationNo, seriesNo and unitNo. Those
 * three are declared above it, so it holds their initial values of 0, STEPS_E5000 and 0, and later
 * reassigning those vars does not change the UnitGenerationInfo entries already stored. Except for
 * isRideDataItemDisplayed, which reads the unit's firmware version each time, every member yields
 * a fixed value. The default slotNo of 0xFF converted to a byte is -1 as a signed Byte and is
 * passed unchanged to DUUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * DU-E5080-H
 */
class DUE5080HUnit(slotNo: Byte = 0xFF.toByte()) : DUUnit(slotNo) {

    /**
     * The companion holds the model string so code can refer to it without creating an instance,
     * for example to match a model name before choosing this class. The instance property modelNo
     * starts from the same constant. Because modelNo is a var, an instance can later report a
     * different name than MODEL_NO, while MODEL_NO stays the same.
     */
    companion object {
        /**
         * Being const, the value is inlined at compile time wherever it is referenced. Editing it
         * therefore changes every place that uses MODEL_NO, including the starting value of
         * modelNo. Any code that compares model strings against this value must use exactly this
         * text, including the hyphens and letter case.
         */
        const val MODEL_NO = "DU-E5080-H"
    }

    // バイク種類
    override val bikeType: BikeType
        get() = BikeType.CY2018

    //コンポ番
    private val substrateNo: Byte = 1

    // ####################################################################################################################
    // 世代
    // ####################################################################################################################
    // 世代番号
    private var generationNo = 0

    // ####################################################################################################################
    // コンポ番号・型番情報
    // ####################################################################################################################
    // シリーズ番号
    override var seriesNo = SeriesNo.STEPS_E5000

    // ****************************************************
    // ユニット種類 (Steps用)
    // ****************************************************
    override var unitNo: Byte? = 0

    // ****************************************************
    // モデル固有情報を識別するためのパラメータ
    // ****************************************************
    override var modelDiscriminationParams: ByteArray = byteArrayOf(
        //バイク種類(MT=0,DR=2,MG=4,MS=6,CY=8,CX=10)
        0x08.toByte(),

        0x02.toByte(),

        0x00.toByte(),
        //アシスト操作種類(UNIT=0,DISPLAY=1)
        0x00.toByte(),
        //アウトプットコントロール用(OUTPUT_TYPE_NONE=0,OUTPUT_TYPE_WALK_ASSIST=1,OUTPUT_TYPE_PEDALING_HAPTIC=2)
        0x00.toByte(),
        //タイヤ外径
        0x00.toByte(),
        //将来用(Steps=0)
        0x00.toByte()
    )

    // ****************************************************
    // モデル
    // ****************************************************
    override var modelNo: String = MODEL_NO

    /**
     * The type is inferred from the enum constant, so any later assignment must also be a
     * CompatibilityGenres value. The grouping chosen here is this model's only input to whatever
     * compatibility checks read compatibilityGenres. Moving the model to another group changes
     * which parts it is matched with, without any other change in this class.
     */
    override var compatibilityGenres = CompatibilityGenres.DU18_OTHER

    //最小ブートローダ世代番号
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    // ####################################################################################################################
    // 接続回数
    // ####################################################################################################################
    override var maxConnectCount: Long = 1

    // ****************************************************
    // I/F
    // ****************************************************
    // マスターユニット
    override var isMaster = true

    // I/F種別 BLE接続
    override var isBleConnection = true

    // ****************************************************
    // カスタマイズ
    // ****************************************************
    // カスタマイズ汎用項目
    override var customizeSpecs = listOf(
        CustomizeSpec()
    )

    // ****************************************************
    // ファームウェア関連
    // ****************************************************
    override var firmware = FirmwareSpec(
        //CPU
        dcasFileSpec = FirmwareFileSpec(
            //CPU基本ファイル
            baseFileName = "DUE5000-D",
            //UVFファイル
            downloadFileName = arrayOf("DUE5000-D"),
            //ブートローダ
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    //ユニット世代
                    generationNo = generationNo,
                    //バージョン数
                    substrateNo = 1,
                    //開始バージョン
                    bootloaderVersion = BootloaderVersion(major = 5, minor = 0, subMinor = 0, revision = 0),
                    //シリーズ番号
                    seriesNo = seriesNo,
                    //ユニット種類
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            //ブートローダ
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    //ユニット世代
                    generationNo = generationNo,
                    //バージョン数
                    substrateNo = 1,
                    //開始バージョン
                    bootloaderVersion = BootloaderVersion(major = 5, minor = 0, subMinor = 0, revision = 1),
                    //シリーズ番号
                    seriesNo = seriesNo,
                    //ユニット種類
                    unitNo = unitNo
                )
            )
        ),
        //電動アシストユニットMCU情報
        renesasSpec = RenesasSpec(
            //CPUファイル情報
            fileSpec = FirmwareFileSpec(
                //CPU基本ファイル
                baseFileName = "DUE5000-M",
                //UVFファイル
                downloadFileName = arrayOf("DUE5000-M"),
                //ブートローダ
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        //ユニット世代
                        generationNo = generationNo,
                        //バージョン数
                        substrateNo = 1,
                        //開始バージョン
                        bootloaderVersion = BootloaderVersion(major = 2, minor = 1, subMinor = 0, revision = 0),
                        //シリーズ番号
                        seriesNo = seriesNo,
                        //ユニット種類
                        unitNo = unitNo
                    )
                )
            ),
            //HEXファイル切替アドレス
            writeAddress = 0x00FC0000.toUInt(),
            //アシスト閾値ONアドレス
            updateStateTimeout = 6000,
            //アシスト閾値OFFアドレス
            startTimeout = 6000,
            //ブレーキ閾値ONアドレス
            writeAddressSetTimeout = 4000,
            //ブレーキ閾値OFFアドレス
            checksumTimeout = 2000,
            //ペダリング閾値ONアドレス
            waitAfterWrite = 100,
            //強制閾値ONアドレス
            finishTimeout = 21000,
            //最大アシストアドレス
            resetTimeout = 6000,
            maxRetryCount = 5
        ),
        //ファームウェア更新閾値
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            //最小下位バージョン
            preset = FirmwareVersion(4, 4, 0),
            //最小下位バージョン リア
            updateConfirm = FirmwareVersion(4, 4, 0),
            //ブートローダ変更可能なファームウェアバージョン
            function = FirmwareVersion(4, 4, 0)
        )
    )

    // ****************************************************
    // ログ定義(unit固有)
    // ****************************************************
    override var unitLogDefinitions = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        DUUnitLogHelper.createItemLightingTime(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemStartMode(),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemRidingCharacteristic(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        //DUのメンテナンスアラート、メンテナンスアラート距離、メンテナンスアラート日付
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed),
    )

    // ****************************************************
    // ユニット機能有無設定 (trueの場合は、有りとする)
    // ****************************************************

    // 最大アシスト速度変更可否
    override val canSetMaxAssistSpeed = true

    //Typeに応じた表示項目や、選択可の乗り方設定(FPモード),(省エネ)
    //DU-E5080-Hはオフロード(FPモード)のみ選択可
    override val selectableRidingCharacteristicTypes = listOf(RidingCharacteristicType.OFFROAD)

    // デフォルトの乗り方設定
    override val defaultAssistPattern = RidingCharacteristicType.OFFROAD

    // スタートモード変更可否
    override val canSetStartMode = true

    // 自動変速モード変更可否
    override val canSetAutoGearChangeMode = true

    // 変速アドバイスを変更可否
    override val canSetShiftingAdvice = true

    // ライド画面表示速度変更可否
    override val canSetDisplaySpeed = true

    override val isRideDataItemDisplayed: Boolean
        get() = version?.let { version1 -> version1 >= FirmwareVersion(4, 4, 0, 0) } ?: false

    /**
     * The rearForm argument is never read, so every byte value, including 0 and negative values,
     * gives true. Callers that pass different rear forms therefore cannot get different answers
     * from this model. Any logic that depends on rearForm would have to be written here first.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        return true
    }

    // ****************************************************
    // 新規DUI エラーログ
    // ****************************************************
    override val errorLogMapType = DUErrorLogMapType.MAP3
    /**
     * This value and errorLogMapType just above it are read-only vals with constant values. Every
     * instance of this model therefore uses MAP3 to lay out its error log and TYPE_2 for its flash
     * blank address. Neither can be changed at runtime.
     */
    override val flashBlankAddressType = FlashBlankAddressType.TYPE_2

}
