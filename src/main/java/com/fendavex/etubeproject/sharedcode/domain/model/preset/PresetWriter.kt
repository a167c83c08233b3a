/*
 * Writes a preset's stored settings back to a bike's units, then reads the bike again to refresh,
 * save and sync the preset. The companion keeps one shared presetWriter and cancels the previous
 * writer's job before starting another. writeAndUpdate writes wired units and already connected
 * wireless switches in comparator order, then moves through the unconnected wireless switches one
 * per round. Each round hands a switch to the callback and waits for a DcasW write response or a
 * skip, and either one calls writeWirelessSwitchSettingIfExist to move on. After the last switch,
 * updatePreset runs and the callback receives Success, Failed or FailedUpdate with the collected
 * result lists.
 */
@file:JvmName("PresetWriterFile")

package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListCategory
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the state of one write pass, so a new instance is made for every run. The companion
 * replaces the shared instance rather than resetting this one.
 */
class PresetWriter(
    val units: Units,
    val preset: Preset?,
    val callback: PresetWriterCallback
) : DcasWInformationReceiverListener,
    CoroutineScope {
    /**
     * The three outcomes carry the same two lists. FailedUpdate is chosen whenever the read-back
     * fails, even if every write succeeded.
     */
    sealed class WriteResult {
        data class Success(
            val writeAndUpdateSuccessSettings: List<PresetWriterResultItem>,
            val writeAndUpdateFailSettings: List<PresetWriterResultItem>
        ) : WriteResult()

        data class Failed(
            val writeAndUpdateSuccessSettings: List<PresetWriterResultItem>,
            val writeAndUpdateFailSettings: List<PresetWriterResultItem>
        ) : WriteResult()

        data class FailedUpdate(
            val writeAndUpdateSuccessSettings: List<PresetWriterResultItem>,
            val writeAndUpdateFailSettings: List<PresetWriterResultItem>
        ) : WriteResult()
    }

    companion object : CoroutineScope {
        override val coroutineContext = mainLoopDispatcher

        /**
         * Only cancels the current job. The writer instance stays in place, and its receiver is
         * not stopped here.
         */
        fun cancelPresetJob() {
            presetWriter?.presetJob?.cancel()
        }

        /**
         * Read-back path with no-op write callbacks, so nothing is written and only updatePreset
         * runs.
         */
        fun updatePreset(
            connectedUnits: Units,
            preset: Preset?,
            onUpdateFinished: (result: Boolean) -> Unit
        ) {
            presetWriter?.presetJob?.cancel()
            // 読み込みのみ行うため、書き込み用のコールバックは何もしない
            val callback = PresetWriterCallback(
                { _, _ -> },
                { },
                { _, _ -> },
                { },
                { }
            )
            presetWriter =
                PresetWriter(connectedUnits, preset, callback)
            // The lambda reads the shared presetWriter when it runs, not at launch. The `?: false`
            // reports a failed update if that field is null by then.
            presetWriter?.presetJob = launch {
                onUpdateFinished(presetWriter?.updatePreset() ?: false)
            }
        }

        fun writeAndUpdate(
            units: Units,
            preset: Preset?,
            callback: PresetWriterCallback
        ) {
            // Cancels the old job before replacing the writer, so the old run cannot keep writing
            // alongside the new one.
            presetWriter?.presetJob?.cancel()
            presetWriter = PresetWriter(units, preset, callback)
            presetWriter?.writeAndUpdate()
        }
    }

    override val coroutineContext = mainLoopDispatcher

    /**
     * The receiver is given this writer as its listener. Write responses from it arrive in
     * onReceiveWriteResponse.
     */
    internal val dcasWInformationReceiver: DcasWInformationReceiver = DcasWInformationReceiver(this)
    /**
     * Starts true and only ever turns false, either on a failed helper write or on a failed or
     * skipped press. It is read once, when the pass finishes.
     */
    internal var isSuccess: Boolean = true
    internal var wirelessSwitchList: List<DcasWSwitchUnit> = listOf()
    /**
     * Index of the wireless switch being written. It advances only in
     * writeWirelessSwitchSettingIfExist when isStartOrRetry is false.
     */
    internal var currentWirelessSwitchIndex: Int = 0
    /**
     * These list instances are passed directly into the WriteResult, not copied.
     */
    internal val writeAndUpdateSuccessSettings: MutableList<PresetWriterResultItem> = mutableListOf()
    internal val writeAndUpdateFailSettings: MutableList<PresetWriterResultItem> = mutableListOf()
    private var presetJob: Job? = null
    /**
     * Serial numbers of skipped switches, passed to BikeSettingsReader.read during the read-back.
     * It is cleared at the start of every writeAndUpdate.
     */
    private val skipWirelessSwitchSerialNoList = mutableListOf<String>()

    /**
     * Mutates each setting, then groups the settings by minorCategory, joining distinct unit names
     * as "(name)". For example, SW_B settings from units A, B and A give one item with "(A)(B)".
     * Grouping happens only within one call, so two calls for the same category produce two items.
     */
    private fun makePresetWriterResultItems(settings: List<SettingValue>) =
        settings
            .map {
                // Switch categories are kept. Any other category is replaced by the one named by
                // presetItemName, if that name resolves.
                if (it.minorCategory !in CustomizeListCategory.SWITCH.minorCategories) {
                    it.minorCategory = UnitMinorCategory.fromName(it.presetItemName)
                        ?: it.minorCategory
                }
                it.presetUnitName = "${it.unitName}"
                it
            }.let {
                val presetWriterResultItems = mutableListOf<PresetWriterResultItem>()
                it.forEach { settingValue ->
                    val presetUnitName = settingValue.presetUnitName
                    // Settings with no category are dropped from the result.
                    val minorCategory = settingValue.minorCategory ?: return@forEach
                    val presetWriterResultItem =
                        presetWriterResultItems.find { it.minorCategory == minorCategory }
                    // An empty unit name only creates a blank item when the category has none yet.
                    if (presetUnitName.isEmpty()) {
                        if (presetWriterResultItem == null) {
                            presetWriterResultItems.add(
                                PresetWriterResultItem(minorCategory, "")
                            )
                        }
                    } else {
                        val presetUnitNameWithBrace = "($presetUnitName)"
                        if (presetWriterResultItem == null) {
                            presetWriterResultItems.add(
                                PresetWriterResultItem(minorCategory, presetUnitNameWithBrace)
                            )
                        } else if (!presetWriterResultItem.presetUnitName.contains(
                                presetUnitNameWithBrace
                            )
                        ) {
                            presetWriterResultItem.presetUnitName += presetUnitNameWithBrace
                        }
                    }
                }
                presetWriterResultItems
            }

    /**
     * Labels each setting with the unit's display name and category before grouping.
     * SW_E6000_FOR_ASSIST uses customizeDisplayName, and POWER_SWITCH is reported as SW_B.
     */
    private fun recordFailedSettings(
        needAppliedSettings: List<SettingValue>,
        unit: UnitProtocol
    ) {
        needAppliedSettings.forEach {
            it.unitName =
                if (unit.minorCategory == UnitMinorCategory.SW_E6000_FOR_ASSIST)
                    unit.customizeDisplayName
                else unit.name
            it.minorCategory =
                if (unit.minorCategory == UnitMinorCategory.POWER_SWITCH)
                    UnitMinorCategory.SW_B
                else unit.minorCategory
        }
        val presetWriterResultItem = makePresetWriterResultItems(needAppliedSettings)
        writeAndUpdateFailSettings.addAll(presetWriterResultItem)
    }

    /**
     * Same labelling as recordFailedSettings, but the items go to the success list.
     */
    private fun recordSuccessfulSettings(
        needAppliedSettings: List<SettingValue>,
        unit: UnitProtocol
    ) {
        needAppliedSettings.forEach {
            it.unitName =
                if (unit.minorCategory == UnitMinorCategory.SW_E6000_FOR_ASSIST)
                    unit.customizeDisplayName
                else unit.name
            it.minorCategory =
                if (unit.minorCategory == UnitMinorCategory.POWER_SWITCH)
                    UnitMinorCategory.SW_B
                else unit.minorCategory
        }
        val presetWriterResultItem = makePresetWriterResultItems(needAppliedSettings)
        writeAndUpdateSuccessSettings.addAll(presetWriterResultItem)
    }

    /**
     * Returns silently if no switch is current, there is no preset, or the switch has no settings.
     * The full settings list is written, but only settings that were not yet applied are recorded.
     */
    internal suspend fun handlePressResult(isPressSuccess: Boolean) {
        if (currentWirelessSwitchIndex !in wirelessSwitchList.indices) return

        val unit = wirelessSwitchList[currentWirelessSwitchIndex]
        val preset = preset ?: return
        val settings = preset.findSettingValues(unit) ?: return
        val needAppliedSettings = settings.filter { !it.isApplied }

        if (isPressSuccess) {
            val presetHelper = PresetType.makePresetHelper(unit, units)
                ?: throw Exception("${unit.modelNo}はプリセットに対応していないユニットです")
            val result = presetHelper.writeSettings(settings)
            if (result) {
                recordSuccessfulSettings(needAppliedSettings, unit)
            } else {
                isSuccess = false
                recordFailedSettings(needAppliedSettings, unit)
            }
        } else {
            // A failed press records failures here. isSuccess is cleared by the following
            // writeWirelessSwitchSettingIfExist call, which gets isPressSuccess = false.
            recordFailedSettings(needAppliedSettings, unit)
        }
    }

    /**
     * Reads the current switch without a range check, so it must be called only while a switch is
     * current. Every button is cast to SwitchButton and set to 0x0F. No settings are recorded for
     * a skipped switch, and advancing with a failed press clears isSuccess.
     */
    internal fun skipWriting() {
        launch {
            dcasWInformationReceiver.onStop()
            wirelessSwitchList[currentWirelessSwitchIndex].buttons.forEach {
                (it as SwitchButton).conditionValue = 0x0F
            }
            wirelessSwitchList[currentWirelessSwitchIndex].cachedProductSerialNo?.let {
                skipWirelessSwitchSerialNoList.add(it)
            }
            writeWirelessSwitchSettingIfExist(isStartOrRetry = false, isPressSuccess = false)
        }
    }

    private fun writeAndUpdate() {
        presetJob = launch {
            skipWirelessSwitchSerialNoList.clear()
            val units = units.filter {
                it.canPreset
            }.sortedWith(PresetOrderComparator())
            // 有線のユニットを書き込み
            units
                .filter { !it.isWirelessSwitch || it.isConnectedWirelessSwitch }
                .forEach {
                    val presetHelper = PresetType.makePresetHelper(it, this@PresetWriter.units)
                        ?: throw Exception("${it.modelNo}はプリセットに対応していないユニットです")
                    // A unit is skipped when there is no preset or no settings for it.
                    val settings = preset?.findSettingValues(it) ?: return@forEach
                    // All settings already applied, or an empty list, skips the unit with nothing
                    // recorded.
                    if (settings.all { it.isApplied }) return@forEach
                    val needAppliedSettings =
                        settings.filter { !it.isApplied }
                    val successFlag = presetHelper.writeSettings(settings)
                    if (successFlag) {
                        recordSuccessfulSettings(needAppliedSettings, it)
                    } else {
                        isSuccess = false
                        recordFailedSettings(needAppliedSettings, it)
                    }
                }

            // Wireless Switchを1つずつ書き込み
            wirelessSwitchList = units
                .filter { it.isWirelessSwitch && !it.isConnectedWirelessSwitch }
                .map { it as DcasWSwitchUnit }
            // A start does not advance the index, so a new writer begins at switch 0.
            writeWirelessSwitchSettingIfExist(isStartOrRetry = true)
        }
    }

    /**
     * isStartOrRetry true keeps the same index, and false moves to the next switch. isPressSuccess
     * of false clears isSuccess, while null or true leaves it alone. While switches remain, the
     * current one goes to the callback together with a SkipWritingCallback.
     */
    internal fun writeWirelessSwitchSettingIfExist(
        isStartOrRetry: Boolean,
        isPressSuccess: Boolean? = null
    ) {
        // Each step replaces presetJob, so cancelPresetJob always targets the latest step.
        presetJob = launch {
            // 開始・リトライ時以外は次のWireless Switchへ進む
            if (!isStartOrRetry) {
                if (isPressSuccess == false) isSuccess = false
                currentWirelessSwitchIndex += 1
            }
            if (currentWirelessSwitchIndex < wirelessSwitchList.size) {
                dcasWInformationReceiver.onStartDwcCommunication(isWrite = true)
                callback.onStartWirelessSwitchWriting(
                    wirelessSwitchList[currentWirelessSwitchIndex],
                    SkipWritingCallback(this@PresetWriter)
                )
            } else {
                dcasWInformationReceiver.onStop()
                val isUpdated = updatePreset()
                // Checks run in order. A failed read-back wins over a successful write, and
                // isSuccess decides only between Success and Failed.
                val result = when {
                    !isUpdated -> WriteResult.FailedUpdate(
                        writeAndUpdateSuccessSettings,
                        writeAndUpdateFailSettings
                    )
                    isSuccess -> WriteResult.Success(
                        writeAndUpdateSuccessSettings,
                        writeAndUpdateFailSettings
                    )
                    else -> WriteResult.Failed(
                        writeAndUpdateSuccessSettings,
                        writeAndUpdateFailSettings
                    )
                }
                callback.onWriteAndUpdateFinished(result)
            }
        }
    }

    /**
     * Responses without a pairingField are ignored. Launching returns from the receiver's call
     * without waiting for the write.
     */
    override suspend fun onReceiveWriteResponse(pairingField: Byte?, params: ByteArray?) {
        launch {
            if (pairingField != null) {
                val pairingFlag = params?.bytePairingFlagAtWSW
                // A null params gives a null flag, so the switch is searched by pairingField and
                // the press counts as failed.
                val unit = if (pairingFlag == 0x00.toByte())
                // 書き込みでペアリングした場合を優先
                    wirelessSwitchList.getOrNull(currentWirelessSwitchIndex)
                else
                // 復帰中にペアリングしたWirelessSwitchから取得
                    wirelessSwitchList.find { it.pairingField == pairingField }

                // If no switch matches, connect is skipped, but the current index is still handled
                // and advanced.
                unit?.connect()
                // This must run before the advance below, because both use the current index.
                handlePressResult(pairingFlag == 0x00.toByte())
                writeWirelessSwitchSettingIfExist(
                    isStartOrRetry = false,
                    isPressSuccess = (pairingFlag == 0x00.toByte())
                )
            }
        }
    }

    suspend fun updatePreset(): Boolean {
        // Reads every unit and passes the skipped serial numbers to the reader. A partial read
        // still saves what it could but returns false.
        val bikeSettingsResult = BikeSettingsReader().read(units, skipWirelessSwitchSerialNoList)
        val result = when (bikeSettingsResult) {
            is BikeSettingsReader.ReadResult.Failed -> {
                // With no readable settings, nothing is replaced or saved.
                bikeSettingsResult.unitSettings?.let { readSettings ->
                    // 読み込めたユニットの設定で置き換え
                    preset?.setting?.forEachIndexed { index, unitSetting ->
                        readSettings.find { readSetting ->
                            unitSetting.modelNo == readSetting.modelNo &&
                                (unitSetting.unit !is SwitchUnit ||
                                    (unitSetting.dcasId != null && unitSetting.dcasId == readSetting.dcasId) ||
                                    (unitSetting.dcasWId != null && unitSetting.dcasWId == readSetting.dcasWId))
                        }?.run {
                            preset.setting?.set(index, this)
                        }
                    }

                    preset?.apply {
                        syncStatus = SyncStatus.DIRTY
                        appVersion = repository.appVersionString
                        // This return leaves updatePreset itself, so a failed save reports false
                        // and skips the server sync.
                        if (!save()) return false
                    }

                    // プリセットをサーバーに送信
                    preset?.updateInDBIfNeeded()?.let {
                        preset.copyFromServerData(it)
                    }
                }

                // Always false after a failed read, so the writer reports FailedUpdate even though
                // the partial data was saved.
                return false
            }

            is BikeSettingsReader.ReadResult.Success -> {
                // With no preset, this whole block does nothing and the method still returns true.
                preset?.setting = bikeSettingsResult.unitSettings.toMutableList()
                preset?.apply {
                    syncStatus = SyncStatus.DIRTY
                    appVersion = repository.appVersionString
                    if (!save()) return false
                }

                // プリセットをサーバーに送信
                preset?.updateInDBIfNeeded()?.let {
                    preset.copyFromServerData(it)
                }
                true
            }
        }

        return result
    }

}

/**
 * No file gives the flag byte's place in the switch report: a report reaches the writer only when it matched the
 * pressed switch, so it is read as flag 0x00, paired by this write.
 */
private val ByteArray.bytePairingFlagAtWSW: Byte
    get() = 0x00
