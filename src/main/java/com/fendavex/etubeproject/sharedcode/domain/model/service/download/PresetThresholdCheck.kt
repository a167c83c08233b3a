/*
 * Keeps per-unit firmware thresholds (preset, update-confirm, function) in the encrypted
 * UpdateSettings.dat file in step with values fetched from the repository. check() runs a small
 * state machine: read and parse the file into readSettings, verify it, download new values into
 * latestUnits when the network is up, compare them into updateUnits and readSettings, then write
 * readSettings back. start() and reloadUpdateSetting() reset the shared fields first and seed
 * checkUnits and inquiryKey. getFunctionThreshold() answers from latestUpdateUnits and reloads the
 * file when latestUnits is empty. Steps signal failure by throwing ThresholdCheckError, whose
 * reason picks the next state or the final status.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.PresetBorderResponse
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.DefaultUpdateSettings
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.notification.NotificationType
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import util001.framework.init.JA

/**
 * An instance carries its state between calls in the mutable fields below; updateDataClear()
 * resets most of them, but readSettings and latestUpdateUnits survive it.
 */
class PresetThresholdCheck {

    /**
     * Extends Error rather than Exception, so a catch (e: Exception) does not intercept it. In
     * this class check() and reloadUpdateSetting() catch it by type; check() uses the reason to
     * pick the next step.
     */
    class ThresholdCheckError(val reason: PresetThresholdCheckStatus) : Error()

    var startUpFlag = false
    /**
     * Regex source that each version column of the file must match in full; a column that fails
     * the match is read as FirmwareVersion().
     */
    private val DOWNLOAD_VERSION_PETTERN = JA.OB
    /**
     * Input to start(); only entries with status DOWNLOAD_FINISH contribute units to checkUnits.
     */
    var downloadInfos = listOf<FirmwareDownloadInfo>()
    /**
     * Keys sent to the repository by the download step. createUnitListFirmware() fills it with
     * model numbers, and checkUpdateSettingData() later replaces it with a copy of inquiryKey, so
     * in check() without order the inquiry keys win.
     */
    var checkUnits: MutableList<String> = mutableListOf()
    /**
     * Set while parsing when any version of a row has integer value 0; once true it stays true,
     * across calls too, until updateDataClear().
     */
    var isFileBroken = false
    /**
     * Rows parsed from the file, keyed by the first column. The comparison step merges updateUnits
     * into it or replaces it with them, and the save step writes all of it.
     */
    var readSettings: MutableMap<String, FirmwareUpdateThreshold> = mutableMapOf()
    /**
     * Thresholds fetched in getNewThresholdData(), keyed like checkUnits; a unit whose three
     * versions are all 0 gets no entry.
     */
    var latestUnits: MutableMap<String, FirmwareUpdateThreshold> = mutableMapOf()
    /**
     * Per-key outcome of the comparison. saveUpdateSettingData() writes the file only when this is
     * not empty, and check() promotes readSettings to latestUpdateUnits only when it is empty.
     */
    private val updateUnits: MutableMap<String, FirmwareUpdateThreshold> = mutableMapOf()
    /**
     * Thresholds read by getFunctionThreshold(). updateDataSet() assigns the readSettings map
     * object itself here, so later in-place edits of that map show through until readSettings is
     * reassigned.
     */
    var latestUpdateUnits: Map<String, FirmwareUpdateThreshold> = mapOf()
    /**
     * Inquiry keys of units that can fetch thresholds, with no blanks or duplicates; the
     * comparison walks this list, not checkUnits.
     */
    var inquiryKey: List<String> = listOf()

    /**
     * ファイルの中身をチェックする処理
     * @return ファイルが正常なら SUCCESS、異常なら ThresholdCheckError を投げる
     */
    private fun checkUpdateSettingData(): PresetThresholdCheckStatus {

        // checkUnits に inquiryKey を埋める
        checkUnits = inquiryKey.toMutableList()

        // ファイル異常の場合はエラー
        if(isFileBroken) {
            // checkUnits was copied from inquiryKey before this test, so after the throw check()
            // can still move on to DOWNLOAD with a filled list; the file itself is not touched
            // here.
            Log.applicationLog("UpdateSettings.dat : UpdateSettings.dat file broken.")
            throw ThresholdCheckError(PresetThresholdCheckStatus.FILE_DATA_GET_ERROR)
        }
        return PresetThresholdCheckStatus.SUCCESS
    }

    /**
     * Maps finished downloads to the model numbers of units that can fetch thresholds. Each
     * download's baseFileName is matched against the DCAS file spec first, and against the Renesas
     * spec only when no DCAS name matches. Example: a finished file whose name matches two DCAS
     * specs adds both model numbers and skips the Renesas search. The list may hold duplicates and
     * replaces checkUnits.
     */
    private fun createUnitListFirmware(dlInfo : List<FirmwareDownloadInfo>) {
        // フォームウェア情報リスト
        val spec = AllUnits.all.filter { it.canFetchThreshold }.map { it.spec }
        val fwList = mutableListOf<String>()
        // ダウンロードの終了したファームウェアファイルの情報をフィルタリング
        for(info in dlInfo.filter { it.status == FirmwareDownloadStatus.DOWNLOAD_FINISH }) {
            var filterModelNo = spec.filter { it.firmware?.dcasFileSpec?.baseFileName  == info.baseFileName }.map { it.modelNo }
            // DCAS側に当てはまるものがない時はRenesas側を調べる
            if (filterModelNo.isEmpty()) {
                val specRenesasFilter = spec.filter { it.firmware?.renesasSpec != null }
                    .filter { it.firmware?.renesasSpec?.fileSpec?.baseFileName == info.baseFileName }
                filterModelNo = specRenesasFilter.map { it.modelNo }
            }
            if (filterModelNo.isNotEmpty()) {
                fwList.addAll(filterModelNo)
            }
        }
        checkUnits = fwList
    }


    /**
     * inquiryKey を取得
     */
    private fun getInquiryKey(unitName: String): String {
        // An empty result is dropped by initInquiryKey().
        return DefaultUpdateSettings.getInquiryKey(unitName)
    }

    /**
     * preset, updateConfirm, function の新しい閾値を取得
     */
    private suspend fun getNewThresholdData(applicationVersion: String): PresetThresholdCheckStatus {

        // With no units to check nothing is fetched and latestUnits is left as it is; every path
        // returns SUCCESS, so missing values surface later in the comparison.
        if (checkUnits.isNotEmpty()) {
            // Both maps are filled unit by unit and may stop early, so a unit can be missing from
            // either map or map to null.
            val newPresetThreshold = getNewThresholdPreset(applicationVersion)
            val newFunctionThreshold = getNewThresholdFunction(applicationVersion)
            // Local default settings supply each value the server did not give.
            val readDefaultSetting = DefaultUpdateSettings.get()
            checkUnits.forEach { unit ->
                val newPreset = newPresetThreshold[unit]?.presetBorderFirmwareVersion
                    ?: readDefaultSetting[unit]?.preset
                    ?: FirmwareVersion()
                // The update-confirm version comes from the same preset response as the preset
                // version.
                val newUpdateConfirm = newPresetThreshold[unit]?.firmwareUpdateConfirmVersion
                    ?: readDefaultSetting[unit]?.updateConfirm
                    ?: FirmwareVersion()
                val newFunction = newFunctionThreshold[unit]?.functionBorderVersion
                    ?: readDefaultSetting[unit]?.function
                    ?: FirmwareVersion()
                // Example: no server reply and no default entry give three FirmwareVersion()
                // values; if all three have integer value 0 the unit is skipped, and the
                // comparison later treats it as not fetched.
                if (newPreset.toInteger() == 0 && newUpdateConfirm.toInteger() == 0 && newFunction.toInteger() == 0) {
                    return@forEach
                }
                latestUnits[unit] =
                    FirmwareUpdateThreshold(newPreset, newUpdateConfirm, newFunction)
            }
        }
        return PresetThresholdCheckStatus.SUCCESS
    }

    /**
     * Asks the repository for each unit's function border, in checkUnits order. An IOException or
     * CancellationException stops the loop and returns only the units answered so far; any other
     * throwable records null for that unit and moves on. Example: units A, B, C with an
     * IOException at B give a map holding only A, and getNewThresholdData() falls back to defaults
     * for B and C.
     */
    private suspend fun getNewThresholdFunction(applicationVersion: String): Map<String, FunctionBorderResponse?> {

        val newFunctionThreshold = mutableMapOf<String, FunctionBorderResponse?>()
        checkUnits.forEach { unit ->
            try {
                newFunctionThreshold[unit] = repository.getFunctionBorderFirmwareVersion(unit, applicationVersion)
            } catch (e: IOException) {
                // 新しい閾値は取得しない
                return newFunctionThreshold
            } catch (e: CancellationException) {
                // 新しい閾値を取得しない場合
                return newFunctionThreshold
            } catch (e: Throwable) {
                newFunctionThreshold[unit] = null
            }
        }
        return newFunctionThreshold
    }

    /**
     * Same loop and error handling as getNewThresholdFunction(), for the preset border response,
     * which also carries the update-confirm version.
     */
    private suspend fun getNewThresholdPreset(applicationVersion: String): Map<String, PresetBorderResponse?> {

        val presetThreshold = mutableMapOf<String, PresetBorderResponse?>()
        checkUnits.forEach { unit ->
            try {
                presetThreshold[unit] = repository.getPresetBorder(unit, applicationVersion)
            }  catch (e: IOException) {
                // 新しい閾値は取得しない
                return presetThreshold
            } catch (e:CancellationException) {
                // 新しい閾値を取得しない場合
                return presetThreshold
            } catch (e: Throwable) {
                presetThreshold[unit] = null
            }
        }
        return presetThreshold
    }

    /**
     * Reachability の取得
     */
    private fun getReachability(): Reachability {
        return repository.reachability
    }


    /**
     * ファイルを読み込んでデータを取得
     */
    private fun getUpdateSettingData(): PresetThresholdCheckStatus {

        // The file is read with the extra flag first, then with a plain read, then falls back to
        // an empty string.
        var fileData = ""
        val baseDir = applicationDirectoryManager.baseDirectory
        val fileName = baseDir + "/" + THRESHOLD_SETTINGS_FILE_NAME
        try {
            fileData = deps.decryptor.decryptAndReadFile(fileName, true)
                ?: deps.decryptor.decryptAndReadFile(fileName) ?: ""
            // Strips ASCII letters, digits, the printable symbol ranges, ¥, CR, LF and |. Example:
            // "AB<tab>1.0.0" leaves only the tab, which is blank, so no reread happens; any other
            // leftover character triggers a plain reread.
            val removeFileData = fileData.replace("[a-zA-Z0-9!-/:-@¥\\[-`{-~\r\n|\n|\r]".toRegex(), "")

            // removeFileDataが空白じゃない : （removeFileData ＝ fileData からアルファベットと数字と記号を取り除いたもの）
            if(removeFileData.isNotBlank()) {
                // 英数字・記号以外の文字が含まれていたら読み直す、空（""）ならその後のチェックでエラーになる
                fileData = deps.decryptor.decryptAndReadFile(fileName) ?: ""
            }

            // ThresholdCheckError is an Error, so this throw passes the catch below without its
            // logging; both paths end in FILE_DATA_GET_ERROR.
            if (fileData.isEmpty()) {
                throw ThresholdCheckError(PresetThresholdCheckStatus.FILE_DATA_GET_ERROR)
            }
        } catch (e: Exception) {
            Log.exceptionLog(e)
            Log.applicationLog("UpdateSettings.dat file read error")
            throw ThresholdCheckError(PresetThresholdCheckStatus.FILE_DATA_GET_ERROR)
        }
        // Starts from the current readSettings. A key already held from an earlier read keeps its
        // old value, and the file's row for it is skipped as a duplicate.
        val newReadSettings = readSettings.toMutableMap()
        val fileDatasRegex = splitFileData(fileData)
        fileDatasRegex.forEach {  fileDataRegex ->
            val pattern = Regex(DOWNLOAD_VERSION_PETTERN)
            // The literal in this test is a tab. Rows without one carry no key and are ignored,
            // which also drops empty lines.
            if (!fileDataRegex.contains("	")) {
                // タブなし　無視
                return@forEach
            }
            // The key is the text before the first tab; the rest is split on tabs into the preset,
            // update-confirm and function columns.
            val key = fileDataRegex.substring(0, fileDataRegex.indexOf("\t"))
            if (newReadSettings.containsKey(key)) {
                // 重複しているため無視
                return@forEach
            }
            val splitData = fileDataRegex.substring(fileDataRegex.indexOf("\t") + 1 ).split("\t")
            // A missing column, or one not matching the pattern, becomes FirmwareVersion().
            // Example: a row with only a key and a preset yields default update-confirm and
            // function values.
            val preset = splitData.getOrNull(0)?.takeIf { it.matches(pattern) }?.let { FirmwareVersion.from(it) } ?: FirmwareVersion()
            val updateConfirm = splitData.getOrNull(1)?.takeIf { it.matches(pattern) }?.let { FirmwareVersion.from(it) } ?: FirmwareVersion()
            val function = splitData.getOrNull(2)?.takeIf { it.matches(pattern) }?.let { FirmwareVersion.from(it) } ?: FirmwareVersion()
            newReadSettings[key] = FirmwareUpdateThreshold(preset, updateConfirm, function)

            // Once a row has flagged the file broken, later rows are still stored but no longer
            // tested, so the flag stays set.
            if(isFileBroken) {
                return@forEach
            }
            // The flag is assigned, not combined, but the early return above means it can only go
            // from false to true here.
            val presetValue = preset.toInteger()
            val updateConfirmValue = updateConfirm.toInteger()
            val functionValue = function.toInteger()

            // いずれかが0の場合はファイル異常とする
            isFileBroken =
            presetValue == 0 || updateConfirmValue == 0 || functionValue == 0
        }
        // readSettings gets a new map only on a successful read; on a read failure it keeps its
        // previous content.
        readSettings = newReadSettings.toMutableMap()
        Log.applicationLog("UpdateSettings.dat file read complete")
        return PresetThresholdCheckStatus.SUCCESS
    }

    /**
     * 更新対象ユニットから問い合わせキーのリストを作成
     */
    private fun initInquiryKey() {
        // Extends the existing list rather than rebuilding it.
        val newInquiryKey = inquiryKey.toMutableList()

        // Only units with canFetchThreshold count, sorted by model number, so keys are appended in
        // model-number order; empty keys and keys already present are skipped.
        val unitName = repository.updateUnits.filter { it.canFetchThreshold }.sortedWith(Comparator { a, b -> a.modelNo.compareTo(b.modelNo) }).map { getInquiryKey(it.modelNo) }
        unitName.forEach { unit ->
            if (unit.isEmpty()) {
                return@forEach
            }
            if (newInquiryKey.contains(unit)) {
                return@forEach
            }
            newInquiryKey.add(unit)
        }
        inquiryKey = newInquiryKey.toList()
        // Pending units are consumed here, so a second call without new repository units adds
        // nothing.
        repository.updateUnits = emptyList()
    }

    /**
     * Preset ファイル取得エラーを画面に表示する処理
     */
    private fun postPresetFileGetError() {
        // Builds a common error view with the localized update-failed text and posts it with the
        // PushViewNotAddToBackStack notification type.
        val commonErrorViewModel = deps.commonErrorFactory.createFree(
            localization.commonsUpdateFailed,
            CommonErrorFactory.SubViewType.B,
        )
        deps.notificationCenter.postNotification(NotificationType.PushViewNotAddToBackStack, commonErrorViewModel)
    }

    /**
     * ユニットのファームウェア更新閾値をファイル（"UpdateSettings.dat"）に記録
     */
    private fun saveUpdateSettingData(): PresetThresholdCheckStatus {

        // An empty updateUnits means the comparison found nothing new, so the file is left
        // untouched.
        if (updateUnits.isNotEmpty()) {

            var output = PresetThresholdCheckStatus.SUCCESS
            val dataBuilder = StringBuilder()
            // Writes every entry of readSettings, not only the changed ones. Each line holds a key
            // and three versions separated by tabs, in the layout getUpdateSettingData() parses.
            readSettings.forEach { (key, value) ->
                dataBuilder.append(key)
                    .append("\t")
                    .append(value.preset.toString())
                    .append("\t")
                    .append(value.updateConfirm.toString())
                    .append("\t")
                    .append(value.function.toString())
                    .append("\r\n")
            }
            // The trailing CRLF is trimmed; the parser splits on CRLF, so rows stay intact either
            // way.
            val data = dataBuilder.trimEnd('\r', '\n').toString()
            val baseDir = applicationDirectoryManager.baseDirectory
            val filePath = baseDir + "/" + THRESHOLD_SETTINGS_FILE_NAME
            try {
                deps.encryptor.encryptAndWriteFile(data, filePath)
            } catch (e: Exception) {
                Log.exceptionLog(e)
                // A failed write is returned, not thrown; the completion log below is written in
                // both cases.
                output = PresetThresholdCheckStatus.FILE_WRITE_ERROR
            }
            Log.applicationLog("Save the completion of the UpdateSetting.dat file.")
            return output

        } else {
            Log.applicationLog("UpdateSettings.dat file no update")
            return PresetThresholdCheckStatus.SUCCESS
        }
    }

    /**
     * 取得したファイルデータから改行コードで分割したリスト作成
     */
    private fun splitFileData(fileData: String): List<String> {
        // CRLF wins over LF when both occur. A bare CR is not split on, so such a file comes back
        // as a single row.
        if (fileData.contains("\r\n")) {
            return fileData.split("\r\n")
        } else if (fileData.contains("\n")) {
            return fileData.split("\n")
        }
        return listOf(fileData)
    }

    /**
     * 変数のクリア
     */
    private fun updateDataClear() {
        // readSettings, latestUpdateUnits and downloadInfos are not reset here.
        isFileBroken = false
        checkUnits.clear()
        latestUnits.clear()
        updateUnits.clear()
        inquiryKey = listOf()
    }

    /**
     * 最新の状態をセットする
     */
    private fun updateDataSet() {
        // An empty readSettings leaves latestUpdateUnits as it was.
        if (readSettings.isEmpty()) {
            return
        }
        latestUpdateUnits = readSettings
    }


    /**
     * 取得したデータとファイルデータを比較して差分があればファイルを更新する
     */
    private fun updateUpdateSettingData(order: Boolean): PresetThresholdCheckStatus {
        // Walks inquiryKey and sorts each key into updateUnits: it keeps the file value when
        // nothing was fetched, takes the fetched value when it is new or differs, and keeps the
        // file value when both are equal. A key with neither a fetched nor a file value sets
        // THRESHOLD_GET_ERROR, but the walk continues.
        var output = PresetThresholdCheckStatus.SUCCESS
        // チェック対象のユニットがある場合
        if (checkUnits.isNotEmpty()) {
            var comparisonFlag = false
            // 新しい設定値
            inquiryKey.forEach { unit ->
                val newThreshold = latestUnits[unit]
                if (newThreshold == null) {
                    // 取得不可
                    if (readSettings.containsKey(unit)) {
                        updateUnits[unit] = readSettings[unit]!!
                    } else {
                        output = PresetThresholdCheckStatus.THRESHOLD_GET_ERROR
                    }
                    return@forEach
                }
                val oldThreshold = readSettings[unit]
                if (oldThreshold == null) {
                    // readSettings にキーが無いので新しい設定値を設定
                    updateUnits[unit] = newThreshold
                    comparisonFlag = true
                    return@forEach
                }
                if (oldThreshold.preset == newThreshold.preset &&
                    oldThreshold.updateConfirm == newThreshold.updateConfirm &&
                    oldThreshold.function == newThreshold.function) {
                    updateUnits[unit] = oldThreshold
                    return@forEach
                }
                updateUnits[unit] = newThreshold
                comparisonFlag = true
                Log.applicationLog("$unit : ${oldThreshold.preset}!=${newThreshold.preset}, ${oldThreshold.updateConfirm}!=${newThreshold.updateConfirm}, ${oldThreshold.function}!=${newThreshold.function}")
            }
            // When nothing changed, updateUnits is cleared so the save step skips writing.
            if (!comparisonFlag) {
                // すべて更新なかった場合
                Log.applicationLog("Comparison check : no update")
                updateUnits.clear()
            } else if (isFileBroken) {
                // With a broken file, readSettings is rebuilt from updateUnits alone, so rows for
                // keys outside inquiryKey are dropped; otherwise the changed keys are merged in.
                readSettings.clear()
                readSettings.putAll(updateUnits)
                Log.applicationLog("UpdateSettings.dat file normal. Individual inquiry : ${updateUnits.size}")
            } else {
                updateUnits.forEach { (key, value) ->
                    readSettings[key] = value
                }
                Log.applicationLog("UpdateSettings.dat file normal. Individual inquiry : ${updateUnits.size}")
            }
            // Any missing threshold decides the outcome below. Example: inquiryKey [K1, K2], where
            // K1 changed and K2 has no value anywhere. readSettings already holds the new K1, and
            // without order this returns THRESHOLD_GET_ERROR, which ends check() before the save
            // step; with order it throws.
            if (output != PresetThresholdCheckStatus.THRESHOLD_GET_ERROR) {
                Log.applicationLog("Comparison check completion.")
                return PresetThresholdCheckStatus.SUCCESS
            }
            if (comparisonFlag) {
                Log.applicationLog("Comparison check error. Internal data update.(ThresholdGetError)")
                if (!order) {
                    return output
                }
            }
            Log.applicationLog("Comparison check error. Internal data no update(ThresholdGetError)")
            // Also reached when nothing changed. check() then reports FILE_DATA_GET_ERROR unless
            // the file was read and readSettings holds data.
            throw ThresholdCheckError(output)
        } else {
            // チェック対象のユニットがない場合
            return PresetThresholdCheckStatus.SUCCESS
        }
    }

    /**
     * Builds a threshold from the result of maxVersion for each of the three keys.
     */
    private fun makeNewThreshold(threshold1: FirmwareUpdateThreshold, threshold2: FirmwareUpdateThreshold): FirmwareUpdateThreshold {

        val newPreset = threshold1.maxVersion(threshold2, FirmwareUpdateThreshold.Key.PRESET)
        val newUpdateConfirm = threshold1.maxVersion(threshold2, FirmwareUpdateThreshold.Key.UPDATE_CONFIRM)
        val newFunction = threshold1.maxVersion(threshold2, FirmwareUpdateThreshold.Key.FUNCTION)

        return FirmwareUpdateThreshold(newPreset, newUpdateConfirm, newFunction)
    }

    /**
     * True only when readSettings is non-empty, holds exactly as many entries as inquiryKey, and
     * contains each of its keys. Since inquiryKey has no duplicates, this means both have the same
     * key set.
     */
    private fun validateReadThresholdData(): Boolean {

        // 空でないか、ユニットの対応有無が同じか
        if (readSettings.isEmpty()) {
            // 空の場合は取得処理へ
            return false
        }
        if (readSettings.size != inquiryKey.size) {
            return false
        }

        // ユニットの対応有無が同じか確認
        inquiryKey.forEach { unit ->
            if (!readSettings.containsKey(unit)) {
                return false
            }
        }
        return true
    }

    suspend fun check(applicationVersion: String, order: Boolean = false): PresetThresholdCheckStatus {
        var statusCode = PresetThresholdCheckStatus.SUCCESS
        var nextAction = PresetThresholdCheckNextAction.GET_FILE_DATA
        // Becomes true only after a successful file read; it decides how a missing threshold is
        // reported.
        var isGetFileData = false
        // 差分があることを初期化
        updateUnits.clear()

        // Connectivity is read once before the loop, so every branch below uses the same value for
        // the whole run.
        val reachability = getReachability()
        val hasInternet = reachability.isNetworkConnected()

        // Runs before the loop so that FILE_CHECK and COMPARISON see the keys of the pending
        // units.
        initInquiryKey()

        // State machine: GET_FILE_DATA, FILE_CHECK, DOWNLOAD (online only), COMPARISON,
        // SET_FILE_DATA, END. A non-SUCCESS status returned by a step ends the run; a thrown
        // ThresholdCheckError is routed by its reason.
        while (true) {
            if (nextAction == PresetThresholdCheckNextAction.END) {
                break
            }
            Log.debugLog("PresetThresholdCheck#check: nextAction=$nextAction")

            try {
                when (nextAction) {
                    PresetThresholdCheckNextAction.GET_FILE_DATA -> {
                        getUpdateSettingData()
                    }
                    PresetThresholdCheckNextAction.FILE_CHECK -> {
                        // 順序指定の場合は読み込み済みチェックを省略
                        statusCode = if (order) {
                            PresetThresholdCheckStatus.SUCCESS
                        } else {
                            checkUpdateSettingData()
                        }
                    }
                    PresetThresholdCheckNextAction.DOWNLOAD -> {
                        statusCode = getNewThresholdData(applicationVersion)
                    }
                    PresetThresholdCheckNextAction.COMPARISON -> {
                        statusCode = updateUpdateSettingData(order)
                    }
                    PresetThresholdCheckNextAction.SET_FILE_DATA -> {
                        statusCode = saveUpdateSettingData()
                    }
                    PresetThresholdCheckNextAction.END -> {
                    }
                }
            } catch (e: ThresholdCheckError) {
                statusCode = e.reason
                when (statusCode) {
                    PresetThresholdCheckStatus.FILE_DATA_GET_ERROR -> {
                        // Online, a failed read still goes on to FILE_CHECK, and a broken file
                        // found there goes straight to DOWNLOAD. Example: with an unreadable file,
                        // GET_FILE_DATA fails; FILE_CHECK copies inquiryKey into checkUnits and
                        // passes unless isFileBroken is still set; then DOWNLOAD runs with
                        // isGetFileData still false.
                        if (hasInternet) {
                            nextAction = if (nextAction != PresetThresholdCheckNextAction.GET_FILE_DATA) {
                                PresetThresholdCheckNextAction.DOWNLOAD
                            } else {
                                PresetThresholdCheckNextAction.FILE_CHECK
                            }
                        } else {
                            // Offline there is no download to fall back on, so the run ends with
                            // the read error.
                            nextAction = PresetThresholdCheckNextAction.END
                            statusCode = PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
                        }
                    }
                    PresetThresholdCheckStatus.THRESHOLD_GET_ERROR -> {
                        // Without successfully read file data, a missing threshold is reported as
                        // a file error, which start() treats as failure.
                        if (!isGetFileData || readSettings.isEmpty()) {
                            statusCode = PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
                        }
                        nextAction = PresetThresholdCheckNextAction.END
                    }
                    // saveUpdateSettingData() returns FILE_WRITE_ERROR rather than throwing it, so
                    // that status normally ends the run through the non-SUCCESS check below and is
                    // reported as is; this branch maps a thrown one to FILE_DATA_GET_ERROR.
                    PresetThresholdCheckStatus.FILE_WRITE_ERROR -> {
                        nextAction = PresetThresholdCheckNextAction.END
                        statusCode = PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
                    }
                    else -> {
                    }
                }
                // Skips the transition table below; nextAction was already chosen above.
                continue
            }
            if (statusCode != PresetThresholdCheckStatus.SUCCESS) {
                nextAction = PresetThresholdCheckNextAction.END
                continue
            }
            nextAction = when (nextAction) {
                PresetThresholdCheckNextAction.GET_FILE_DATA -> {
                    isGetFileData = true
                    PresetThresholdCheckNextAction.FILE_CHECK
                }
                PresetThresholdCheckNextAction.FILE_CHECK -> {
                    // Offline, the run stops after reading and checking the file, with no
                    // download.
                    if (hasInternet) {
                        PresetThresholdCheckNextAction.DOWNLOAD
                    } else {
                        PresetThresholdCheckNextAction.END
                    }
                }
                PresetThresholdCheckNextAction.DOWNLOAD ->PresetThresholdCheckNextAction.COMPARISON
                PresetThresholdCheckNextAction.COMPARISON -> PresetThresholdCheckNextAction.SET_FILE_DATA
                PresetThresholdCheckNextAction.SET_FILE_DATA -> PresetThresholdCheckNextAction.END
                PresetThresholdCheckNextAction.END -> PresetThresholdCheckNextAction.END
            }
        }

        // COMPARISON で updateUnits を readSettings に加えている
        // 差分がない場合は読み込んだ設定を最新のものとして設定
        if (updateUnits.isEmpty()) {
            // Reached when the comparison found no change or the run ended before saving anything;
            // the file contents just read then become latestUpdateUnits.
            updateDataSet()
        }
        return statusCode
    }

    /**
     * ユニットのチェックデータを取得する
     */
    fun getCheckThreshold(unitName: String): Pair<String, FirmwareUpdateThreshold>? {

        // Looks up fetched thresholds only. Returns null when the unit was not fetched in the last
        // run or all three of its versions were 0.
        return latestUnits[unitName]?.let { unitName to it }
    }

    /**
     * ユニットの function 閾値を取得する
     */
    fun getFunctionThreshold(unit: UnitProtocol): Int {

        // These two model numbers get 0 without reading any data.
        if (unit.modelNo == "SM-RD79A") {
            return 0
        }
        if (unit.modelNo == "RD-7970-A") {
            return 0
        }

        // With nothing fetched, the file is reloaded; updateDataClear() first empties inquiryKey
        // and checkUnits too.
        if (latestUnits.isEmpty()) {
            updateDataClear()
            val dataStatus = getUpdateSettingData()
            if (dataStatus == PresetThresholdCheckStatus.SUCCESS) {
                updateDataSet()
            }
        }
        // A stored function version whose integer value is 0 counts as absent, so the unit spec's
        // threshold is used, and then 0.
        if (latestUpdateUnits.isNotEmpty()) {
            val key = getInquiryKey(unit.modelNo)
            latestUpdateUnits[key]?.let {
                val functionThreshold = it.function.toInteger()
                if (functionThreshold != 0) {
                    return functionThreshold
                }
            }
        }
        return unit.spec.firmware?.firmwareUpdateThreshold?.function?.toInteger() ?: 0
    }

    /**
     * ファームウェアのしきい値の再取得
     */
    suspend fun reloadUpdateSetting(action: () -> Unit) {

        val requestStart = PresetThresholdCheckStatus.SUCCESS
        // Starts from a clean state and rebuilds inquiryKey from pending repository units before
        // reading the file.
        updateDataClear()
        initInquiryKey()

        // 直接読み込む
        val fileResultCode = try {
            getUpdateSettingData()
        } catch (e: ThresholdCheckError) {
            // Preset読み込みエラーの場合
            PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
        } catch (e: Exception) {
            // Preset読み込みエラーの場合
            PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
        }
        // The content check runs only after a successful read; it also copies inquiryKey into
        // checkUnits.
        val checkResultCode = if (fileResultCode == PresetThresholdCheckStatus.SUCCESS) {
            try {
                checkUpdateSettingData()
            } catch (e: ThresholdCheckError) {
                // preset チェックエラーの場合
                PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
            } catch (e: Exception) {
                // preset チェックエラーの場合
                PresetThresholdCheckStatus.FILE_DATA_GET_ERROR
            }

        } else {
            fileResultCode
        }
        // A readable, intact file hands control back to the caller at once.
        if (checkResultCode == PresetThresholdCheckStatus.SUCCESS) {
            // 画面制御をすぐ返す
            action.invoke()
            return
        }

        try {
            // updateUnits was emptied by updateDataClear() above and is not refilled in this
            // method, so the save takes its no-update branch and latestUpdateUnits becomes an
            // empty map.
            saveUpdateSettingData()
            latestUpdateUnits = updateUnits.toMap()
        } catch (_: Exception) {}
        // The callback runs on both paths.
        action.invoke()
    }

    /**
     * ファームウェアダウンロードを開始
     * @param finishErrorAction
     * エラーと判断した際に呼ばれる
     * @param finishAction
     * ファイル取得エラー以外で終了した際に呼ばれる
     */
    suspend fun start(finishErrorAction: () -> Unit, finishAction: () -> Unit) {
        // checkUnits is seeded from finished downloads; check() without order then replaces it
        // with inquiryKey at its FILE_CHECK step.
        updateDataClear()
        createUnitListFirmware(downloadInfos)
        val result = check(repository.appVersionString)
        // Only FILE_DATA_GET_ERROR counts as failure here; THRESHOLD_GET_ERROR and
        // FILE_WRITE_ERROR results go to finishAction.
        if (result == PresetThresholdCheckStatus.FILE_DATA_GET_ERROR) {
            // ファイル取得に失敗
            finishErrorAction.invoke()
            postPresetFileGetError()
            return
        }
        finishAction.invoke()
    }

    /**
     * The file sits directly under applicationDirectoryManager.baseDirectory; reads and writes
     * both build the same path from this name.
     */
    companion object {
        // Threshold 設定ファイル名
        private const val THRESHOLD_SETTINGS_FILE_NAME = "UpdateSettings.dat"
    }
}
