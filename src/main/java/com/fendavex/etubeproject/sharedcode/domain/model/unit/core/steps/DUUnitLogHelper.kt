/*
 * Builds the UnitLogDefinitionItem entries for drive-unit settings. Each factory pairs a log key
 * with a getUnitLogData reader that takes the slot number. Most also get a getToShowValueReport
 * formatter that turns the stored Int into display text, usually through a DUSettingDefine lookup.
 * Optional firmware versions and bike-type arrays go into the item unchanged. The production
 * serial number is the one path with shared state: item 1's reader fetches two pages into the
 * file-level 11-byte buffer, and items 1 and 2 each cut their text from that buffer, so item 1 has
 * to be read before item 2 for the same unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import util.framework.init.FormatStrings

/**
 * 取得した生産シリアルNOの一時保存先(11バイト)
 */
private var duUnitLogHelperTmpProductSerialNo: ByteArray? = null

/**
 * Has no properties of its own; every factory call constructs a new UnitLogDefinitionItem, so
 * items can be created repeatedly without affecting each other.
 */
object DUUnitLogHelper {

    /**
     * アシストモードの表示アイテムを生成する。
     */
    fun createItemAssistMode(
        requiredFirmwareVersion: FirmwareVersion? = null,
        key: DULogItemKey,
        assistMode: Byte,
    ): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = key.key,
        getToShowValueReport = { value, langName, _ ->
            DUSettingDefine.getStringAssistMode(assistMode, value.toUShort(), langName)
        },
        getUnitLogData = { slotNo -> createItemAssistModeValue(assistMode, key, slotNo) },
        logEnabledVersion = requiredFirmwareVersion,
        logEnableBikeType = arrayOf(BikeType.E_MTB.toString(), BikeType.CY2018.toString()),
    )

    /**
     * Boost wrappers pass assistMode 3. The same byte goes to createItemAssistModeValue for
     * reading and to DUSettingDefine.getStringAssistMode for display, with the logged value
     * narrowed to UShort. Every createItemAssistMode item is limited to the E_MTB and CY2018 bike
     * types.
     */
    fun createItemAssistModeBoostPowerLimit(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_BOOST_POWER_LIMIT, assistMode = 3)

    /**
     * Same mode byte 3 as the power-limit item. Only the key differs, and that key is also handed
     * to createItemAssistModeValue.
     */
    fun createItemAssistModeBoostRatio(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, DULogItemKey.ASSIST_MODE_BOOST_RATIO, 3)

    /**
     * Third Boost item: mode 3 with the torque key.
     */
    fun createItemAssistModeBoostTorque(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, DULogItemKey.ASSIST_MODE_BOOST_TORQUE, 3)

    /**
     * Eco wrappers pass assistMode 1, so the three Eco items differ only by key.
     */
    fun createItemAssistModeEcoPowerLimit(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_ECO_POWER_LIMIT, assistMode = 1)

    /**
     * Eco mode 1 with the ratio key.
     */
    fun createItemAssistModeEcoRatio(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_ECO_RATIO, assistMode = 1)

    /**
     * Eco mode 1 with the torque key.
     */
    fun createItemAssistModeEcoTorque(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_ECO_TORQUE, assistMode = 1)

    /**
     * Trail wrappers pass assistMode 2, so the three Trail items differ only by key.
     */
    fun createItemAssistModeTrailPowerLimit(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_TRAIL_POWER_LIMIT, assistMode = 2)

    /**
     * Trail mode 2 with the ratio key.
     */
    fun createItemAssistModeTrailRatio(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_TRAIL_RATIO, assistMode = 2)

    /**
     * Trail mode 2 with the torque key.
     */
    fun createItemAssistModeTrailTorque(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem =
        createItemAssistMode(requiredFirmwareVersion, key = DULogItemKey.ASSIST_MODE_TRAIL_TORQUE, assistMode = 2)

    /**
     * 生産シリアルNO情報アイテムを生成(1)
     */
    fun createItemProductSerialNoForUnitLog1(
        part: Byte = 0,
    ): UnitLogDefinitionItem {
        // A part of 2 switches to the ScLogItemKey set. Any other value, including the default 0,
        // uses DULogItemKey. The same part is forwarded to UnitProtocol when the serial is read.
        val key = if (part == 2.toByte()) ScLogItemKey.DU_PRODUCTION_SERIAL_NO.key else DULogItemKey.PRODUCTION_SERIAL_NO.key
        // The reader first refills the shared buffer for this slot, then returns its first five
        // characters. If either page read fails, the buffer stays null and the value is null.
        return UnitLogDefinitionItem(
            key = key,
            getUnitLogData = { slotNo ->
                getProductSerialNo(slotNo, part)
                getProductSerialNo1()
            },
            isStringValue = true,
        )
    }

    /**
     * 生産シリアルNO情報アイテムを生成(2)
     */
    fun createItemProductSerialNoForUnitLog2(
        part: Byte = 0,
    ): UnitLogDefinitionItem {
        // Same key rule as item 1: a part of 2 picks the ScLogItemKey variant.
        val key = if (part == 2.toByte()) ScLogItemKey.DU_PRODUCTION_SERIAL_NO_2.key else DULogItemKey.PRODUCTION_SERIAL_NO_2.key
        // The reader ignores its slot and reads only the buffer that item 1 last filled. It
        // returns null before any successful fetch, and it returns the previous unit's text if
        // item 1 was not read for this one.
        return UnitLogDefinitionItem(
            key = key,
            getUnitLogData = { _ -> getProductSerialNo2() },
            isStringValue = true,
        )
    }

    /**
     * 生産シリアルNOを取得する
     *
     * 2ページ分を読み出し、11バイトに結合して一時保存する<br />
     */
    internal suspend fun getProductSerialNo(slotNo: Byte, part: Byte) {
        // Clearing first means a failed read leaves null rather than an earlier serial, so items 1
        // and 2 report nothing instead of stale text.
        duUnitLogHelperTmpProductSerialNo = null

        // This page supplies buffer bytes 0–4. A null response ends the fetch with the buffer
        // still null.
        val productSerialNoHex1 =
            UnitProtocol.getProductSerialNo(slotNo, 0xA4.toByte(), part)
                ?: return
        // This page supplies buffer bytes 5–10. A null response likewise leaves the buffer null.
        val productSerialNoHex2 =
            UnitProtocol.getProductSerialNo(slotNo, 0xAC.toByte(), part)
                ?: return

        // The buffer is allocated only after both pages arrive, so it is either null or fully
        // written.
        duUnitLogHelperTmpProductSerialNo = ByteArray(11)
        // Copies source bytes 1 to 5 (endIndex is exclusive) into buffer positions 0 to 4. Source
        // byte 0 is skipped, and the page must hold at least 6 bytes or copyInto throws.
        productSerialNoHex1.copyInto(duUnitLogHelperTmpProductSerialNo!!, startIndex = 1, endIndex = 6)
        // Copies source bytes 0 to 5 into positions 5 to 10, which fills the 11-byte buffer
        // exactly: 5 + 6 = 11.
        productSerialNoHex2.copyInto(duUnitLogHelperTmpProductSerialNo!!, 5, 0, 6)
    }

    /**
     * Returns the first five serial characters from the shared buffer, or null when the last fetch
     * did not succeed.
     */
    internal fun getProductSerialNo1(): String? {
        val value = duUnitLogHelperTmpProductSerialNo ?: return null
        // Five 0xFF bytes in positions 0–4 count as a blank first half, whatever the second half
        // holds.
        if (value[0] == 0xFF.toByte() && value[1] == 0xFF.toByte() && value[2] == 0xFF.toByte() && value[3] == 0xFF.toByte() && value[4] == 0xFF.toByte()) {
            // A blank half gives five spaces rather than null, which keeps the field at its fixed
            // width.
            return "".padStart(5, ' ')
        }
        // Decodes all 11 bytes and keeps characters 0–4. With single-byte ASCII content each
        // character sits at its byte index, so the bytes of "AB123XYZ456" give "AB123".
        return String(value, 0, value.size, Charsets.UTF_8).substring(0, 5)
    }

    /**
     * Second half of the same buffer: characters 5–10, or null when no fetch succeeded.
     */
    internal fun getProductSerialNo2(): String? {
        val value = duUnitLogHelperTmpProductSerialNo ?: return null
        // Checks only positions 5–10, so one half can be blank while the other holds text.
        if (value[5] == 0xFF.toByte() && value[6] == 0xFF.toByte() && value[7] == 0xFF.toByte() && value[8] == 0xFF.toByte() && value[9] == 0xFF.toByte() && value[10] == 0xFF.toByte()) {
            // Six spaces, matching this half's width.
            return "".padStart(6, ' ')
        }
        // For the bytes of "AB123XYZ456" this yields "XYZ456".
        return String(value, 0, value.size, Charsets.UTF_8).substring(5, 11)
    }

    /**
     * 生産シリアルNO情報アイテムを生成(3)
     */
    fun createItemProductSerialNoForUnitLog3(
        part: Byte = 0,
    ): UnitLogDefinitionItem {
        // Same key rule as the items above. The part value is otherwise unused, because the reader
        // takes only the slot.
        val key = if (part == 2.toByte()) ScLogItemKey.DU_PRODUCTION_SERIAL_NO_3.key else DULogItemKey.PRODUCTION_SERIAL_NO_3.key
        // The buffer is private to this file and productSerialNoForUnitLog3 is not defined here,
        // so this reader works by slot independently of items 1 and 2.
        return UnitLogDefinitionItem(
            key = key,
            getUnitLogData = { slotNo -> productSerialNoForUnitLog3(slotNo) },
            isStringValue = true,
        )
    }

    /**
     * 生産シリアルNO情報アイテムを生成(4)
     */
    fun createItemProductSerialNoForUnitLog4(
        part: Byte = 0,
    ): UnitLogDefinitionItem {
        // Same key rule as the items above, and again the part does not reach the reader.
        val key = if (part == 2.toByte()) ScLogItemKey.DU_PRODUCTION_SERIAL_NO_4.key else DULogItemKey.PRODUCTION_SERIAL_NO_4.key
        // Unlike items 1–3, this item does not set isStringValue. It supplies a formatter that
        // prints the value with toString.
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { slotNo -> productSerialNoForUnitLog4(slotNo) },
        )
    }

    /**
     * シフティングアドバイスの表示アイテムを生成する。
     */
    fun createItemShiftingAdvice(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.SHIFTING_ADVICE.key,
        getToShowValueReport = { value, langName, _ ->
            DUSettingDefine.getStringShiftingAdvice(value.toByte(), langName)
        },
        getUnitLogData = { slotNo -> createItemShiftingAdvice(slotNo) },
    )

    /**
     * フロントギア歯数の表示アイテムを生成する。
     */
    fun createItemFrontTeeth(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.FRONT_TEETH.key,
        unitKey = "FrontTeethUnit",
        getToShowValueReport = { value, _, _ -> value.toString() },
        getUnitLogData = { slotNo -> DUUnitDataLink.frontTeethValue(slotNo) },
    )

    /**
     * リアギア歯数の表示アイテムを生成する。
     */
    fun createItemRearTeeth(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.REAR_TEETH.key,
        unitKey = "RearTeethUnit",
        getToShowValueReport = { value, _, _ -> value.toString() },
        getUnitLogData = { slotNo -> createItemRearTeeth(slotNo) },
    )

    /**
     * リア機構の表示アイテムを生成する。
     */
    fun createItemRearForm(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.REAR_FORM.key,
        getToShowValueReport = { value, langName, _ ->
            DUSettingDefine.getStringRearForm(value.toByte(), langName)
        },
        getUnitLogData = { slotNo -> itemRearForm(slotNo) },
    )

    /**
     * リアの電源タイプの表示アイテムを生成する。
     */
    fun createItemRearPowerType(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.REAR_POWER_TYPE.key,
        getToShowValueReport = { value, langName, _ ->
            val powerType = DUSettingDefine.getFromValueSftInf(value.toByte()).powerType
            DUSettingDefine.getStringRearPowerType(powerType, langName)
        },
        getUnitLogData = { slotNo -> createItemRearPowerType(slotNo) },
    )

    /**
     * リアギア歯数パターンの表示アイテムを生成する。
     */
    fun createItemRearTeethPattern(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.TOOTH_GROUP_SELECTION.key,
        getToShowValueReport = { value, _, _ ->
            DUSettingDefine.getStringRearToothSetPattern(value.toByte())
        },
        getUnitLogData = { slotNo -> createItemRearTeethPattern(slotNo) },
        logEnabledVersion = requiredFirmwareVersion,
        logEnableBikeType = arrayOf(BikeType.E_MTB.toString(), BikeType.CY2018.toString()),
    )

    /**
     * 最大ギア数の表示アイテムを生成する。
     */
    fun createItemMaxGear(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.MAX_GEAR.key,
        unitKey = "MaxGearUnit",
        getToShowValueReport = { value, _, _ -> value.toString() },
        getUnitLogData = { slotNo -> createItemMaxGear(slotNo) },
        logEnableBikeType = arrayOf(BikeType.CY2018.toString()),
    )

    /**
     * スタートモード設定の表示アイテムを生成する。
     */
    fun createItemStartMode(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // The reader's Byte argument matches no overload of this member, so the call resolves to
        // the package-level createItemStartMode. That function widens DUUnitDataLink.getStartMode
        // to Long.
        val key = DULogItemKey.START_MODE.key
        // The value is narrowed to Byte before the lookup, so only its low 8 bits choose the text;
        // for example, 258 reads as 2.
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "",
            getToShowValueReport = { value, langName, _ ->
                DUSettingDefine.getStringStartMode(value.toByte(), langName, false)
            },
            getUnitLogData = { slotNo -> createItemStartMode(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * 変速段数制限の表示アイテムを生成する。
     */
    fun createItemShiftNumberLimit(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // The reader calls a function that takes the slot byte, not this factory, because the
        // member accepts no Byte.
        val key = DULogItemKey.SHIFT_NUMBER_LIMIT.key
        // Display narrows the value to Byte and maps it through getStringLumpShiftLimit.
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, langName, _ ->
                DUSettingDefine.getStringLumpShiftLimit(value.toByte(), langName)
            },
            getUnitLogData = { slotNo -> createItemShiftNumberLimit(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * 歩行補助情報設定の表示アイテムを生成する。
     */
    fun createItemWalkAssistPower(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // The reader resolves to the package-level createItemWalkAssistPower. That function widens
        // DUUnitDataLink.getWalkAssistPower to Long or yields null.
        val key = DULogItemKey.WALK_ASSIST_POWER.key
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, langName, _ ->
                DUSettingDefine.getStringWalkAssist(value.toByte(), langName)
            },
            getUnitLogData = { slotNo -> createItemWalkAssistPower(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * LIGHTの表示アイテムを生成する。
     */
    fun createItemLamp(): UnitLogDefinitionItem {
        // Passes no firmware version or bike type, unlike the assist-mode items.
        val key = DULogItemKey.LAMP.key
        // The value is read through DUUnitDataLink.lampValue, and display maps its low byte
        // through getStringLampConnection.
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, langName, _ ->
                DUSettingDefine.getStringLampConnection(value.toByte(), langName)
            },
            getUnitLogData = { slotNo -> DUUnitDataLink.lampValue(slotNo) },
        )
    }

    /**
     * 明るさの表示アイテムを生成する。
     */
    fun createItemBrightness(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.BRIGHTNESS.key,
        unitKey = "BrightnessUnit",
        getToShowValueReport = { value, _, _ ->
            DUSettingDefine.getStringBrightness(value.toUShort())
        },
        getUnitLogData = { slotNo -> createItemBrightnessValue(slotNo) },
    )

    /**
     * 点灯時間の表示アイテムを生成する。
     */
    fun createItemLightingTime(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.LIGHTING_TIME.key,
        unitKey = "LightingTimeUnit",
        getToShowValueReport = { value, _, _ -> value.toString() },
        getUnitLogData = { slotNo -> DUUnitDataLink.lightingTimeValue(slotNo) },
        logEnabledVersion = requiredFirmwareVersion,
    )

    /**
     * E-BIKE車種切り替えの表示アイテムを生成する。
     */
    fun createItemDestinationOem(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // Reads the current destination through DUUnitDataLink.destinationValue. Compare
        // createItemDestinationFactory, which uses its own reader and has no formatter.
        val key = DULogItemKey.DESTINATION_OEM.key
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, langName, _ ->
                DUSettingDefine.getStringDestination(value.toByte(), langName)
            },
            getUnitLogData = { slotNo -> DUUnitDataLink.destinationValue(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * E-BIKE車種切り替え(出荷設定)の表示アイテムを生成する。
     */
    fun createItemDestinationFactory(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // Supplies no getToShowValueReport and instead flags isStringValue, the same pattern as
        // maintenance alert and serial items 1–3.
        val key = DULogItemKey.DESTINATION_FACTORY.key
        return UnitLogDefinitionItem(
            key = key,
            getUnitLogData = { slotNo -> createItemDestinationFactoryValue(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
            isStringValue = true,
        )
    }

    /**
     * 永久エラー解除回数の表示アイテムを生成する。
     */
    fun createItemPermanentDUErrorClearCount(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // The clear count is shown as the plain decimal Int.
        val key = DULogItemKey.PERMANENT_DU_ERROR_CLEAR_COUNT.key
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { slotNo -> createItemPermanentDUErrorClearCount(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * アシストパターンの表示アイテムを生成する。
     */
    fun createItemAssistPattern(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // The value byte maps to RidingCharacteristicType through fromValueOrDefault, so an
        // unrecognised code still yields a type. The formatter's third argument, modelNo, is
        // passed on to getStringAssistPattern.
        val key = DULogItemKey.ASSIST_PATTERN.key
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "AssistPatternUnit",
            getToShowValueReport = { value, langName, modelNo ->
                val type = RidingCharacteristicType.fromValueOrDefault(value.toByte())
                DUSettingDefine.getStringAssistPattern(type, langName, modelNo)
            },
            getUnitLogData = { slotNo -> createItemAssistPatternValue(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * 走行特性の表示アイテムを生成する。
     */
    fun createItemRidingCharacteristic(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // Uses the same getStringAssistPattern display as the assist pattern item, but has no
        // unitKey and its own reader.
        val key = DULogItemKey.RIDING_CHARACTERISTIC.key
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, langName, modelNo ->
                val type = RidingCharacteristicType.fromValueOrDefault(value.toByte())
                DUSettingDefine.getStringAssistPattern(type, langName, modelNo)
            },
            getUnitLogData = { slotNo -> createItemRidingCharacteristic(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * オートギアチェンジモードの表示アイテムを生成する。
     */
    fun createItemAutoGearChangeMode(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // Int.MAX_VALUE in the value is shown as "-". Any other value is narrowed to Byte for the
        // lookup.
        val key = DULogItemKey.AUTO_GEAR_CHANGE_MODE.key
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "AutoGearChangeUnit",
            getToShowValueReport = { value, langName, _ ->
                if (value == Int.MAX_VALUE) {
                    "-"
                } else {
                    // Narrowing keeps only the low byte; for example, 0x101 looks up mode 1.
                    DUSettingDefine.getStringAutoGearChangeMode(value.toByte(), langName)
                }
            },
            getUnitLogData = { slotNo -> createItemAutoGearChangeModeValue(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * オートギアチェンジ調整の表示アイテムを生成する。
     */
    fun createItemAutoGearChangeAdjust(
        requiredFirmwareVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem {
        // Adjust values are signed, and positive ones get an explicit plus sign.
        val key = DULogItemKey.AUTO_GEAR_CHANGE_ADJUST.key
        return UnitLogDefinitionItem(
            key = key,
            getToShowValueReport = { value, _, _ ->
                when {
                    value == Int.MAX_VALUE -> "-"  // Int.MAX_VALUEの場合はダッシュ(-)を表示する
                    // Examples: 3 gives "+3", 0 falls to the else branch as "0", and -2 gives
                    // "-2". The positive branch narrows to Short before printing.
                    value > 0 -> "+${value.toShort()}"
                    else -> value.toString()
                }
            },
            getUnitLogData = { slotNo -> createItemAutoGearChangeAdjustValue(slotNo) },
            logEnabledVersion = requiredFirmwareVersion,
        )
    }

    /**
     * 表示速度調整の表示アイテムを生成する。
     */
    fun createItemDisplaySpeed(
        logEnabledVersion: FirmwareVersion? = null
    ): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.SPEED_ADJUSTMENT.key,
        unitKey = "RemainingCapacityUnit",
        getToShowValueReport = { value, _, _ ->
            DUUnitDataLink.convertDisplaySpeedAdjustmentValue(value).toString()
        },
        getUnitLogData = { slotNo -> DUUnitDataLink.displaySpeedValue(slotNo) },
        logEnabledVersion = logEnabledVersion,
    )

    /**
     * メンテナンスアラートの表示アイテムを生成する。
     */
    fun createItemMaintenanceAlert(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.MAINTENANCE_ALERT.key,
        getUnitLogData = { slotNo -> DUUnitDataLink.maintenanceAlertValue(slotNo) },
        isStringValue = true,
    )

    /**
     * メンテナンスアラート(日付)の表示アイテムを生成する。
     */
    fun createItemMaintenanceAlertDate(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.MAINTENANCE_ALERT_DATE.key,
        getToShowValueReport = { value, _, _ -> getStringDateForUnitLog(value) },
        getUnitLogData = { slotNo -> createItemMaintenanceAlertDate(slotNo) },
    )

    /**
     * メンテナンスアラート(距離)の表示アイテムを生成する。
     */
    fun createItemMaintenanceAlertDistance(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.MAINTENANCE_ALERT_DISTANCE.key,
        unitKey = "",
        getToShowValueReport = { value, _, _ -> value.toUInt().toString() },
        getUnitLogData = { slotNo -> createItemMaintenanceAlertDistance(slotNo) },
    )

    /**
     * 総走行距離の表示アイテムを生成する。
     */
    fun createItemTotalDistance(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.TOTAL_DISTANCE.key,
        unitKey = "TotalDistanceUnit",
        getToShowValueReport = { value, _, _ ->
            commonStringFormat(FormatStrings.VALUE_FORMAT, value.toUInt())
        },
        getUnitLogData = { slotNo -> createItemTotalDistance(slotNo) },
    )

    /**
     * 使用履歴から総走行距離の表示アイテムを生成する。
     */
    fun createItemTotalDistanceFromUseHistory(): UnitLogDefinitionItem = UnitLogDefinitionItem(
        key = DULogItemKey.TOTAL_DISTANCE.key,
        unitKey = "TotalDistanceUnit",
        getToShowValueReport = { value, _, _ ->
            commonStringFormat(FormatStrings.VALUE_FORMAT, value.toUInt())
        },
        getUnitLogData = { slotNo -> createItemTotalDistanceFromUseHistory(slotNo) },
    )

    /**
     * タイヤ周長の表示アイテムを生成する。
     */
    fun createItemTireCircumference(): UnitLogDefinitionItem {
        // Formats the signed Int directly. The total-distance and maintenance-distance items
        // convert with toUInt first, so there -1 would print as 4294967295.
        val key = DULogItemKey.TIRE_CIRCUMFERENCE.key
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "TireCircumferenceUnit",
            getToShowValueReport = { value, _, _ ->
                commonStringFormat(FormatStrings.VALUE_FORMAT, value)
            },
            getUnitLogData = { slotNo -> createItemTireCircumference(slotNo) },
        )
    }

    /**
     * 最大アシスト速度の表示アイテムを生成する。
     */
    fun createItemMaxAssistSpeed(): UnitLogDefinitionItem {
        // Empty unitKey. The speed is shown as the plain Int.
        val key = DULogItemKey.MAX_ASSIST_SPEED.key
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "",
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { slotNo -> createItemMaxAssistSpeed(slotNo) },
        )
    }

    /**
     * マウンティング角度の表示アイテムを生成する。
     */
    fun createItemMountingAngle(): UnitLogDefinitionItem {
        // The angle is shown as the plain Int alongside MountingAngleUnit.
        val key = DULogItemKey.MOUNTING_ANGLE.key
        return UnitLogDefinitionItem(
            key = key,
            unitKey = "MountingAngleUnit",
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { slotNo -> createItemMountingAngle(slotNo) },
        )
    }

    /**
     * yyyyMMdd形式の数値を yyyy/MM/dd 形式の文字列に変換する。変換できない場合は "-" を返す。
     */
    fun getStringDateForUnitLog(date: Int): String {
        // CommonDate(0L) serves as the reference for an empty result. A parse equal to it is
        // reported as "-".
        val emptyDate = CommonDate(0L)
        // Left-pads with zeros to eight characters so shorter values still fit yyyyMMdd; for
        // example, 0 becomes "00000000".
        val dateString = date.toString().padStart(8, '0')
        // A string that CommonDate cannot parse as yyyyMMdd yields null, and the result is "-".
        val parsedDate = CommonDate.newDateFromString(dateString, "yyyyMMdd") ?: return "-"
        if (parsedDate == emptyDate) {
            return "-"
        }
        return parsedDate.format("yyyy/MM/dd")
    }
}
