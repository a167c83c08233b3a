/*
 * Loads shift-mode setting files: each file is decrypted, split into [section] and key=value
 * lines, checked key by key, turned into a ShiftModeSettingFileData with its synchro rows, then
 * checked as a whole against the connected units. load returns up to six accepted settings, newest
 * first, together with the files that failed. remakeAndDeleteOldSettingFileIfNeeded reads files
 * from the old map directories that fit the given teeth patterns, saves them again and deletes
 * each one whose save succeeded. createData fills fileDictionary and readSettingFile then reads
 * values back from it, so parsing must come before lookup. The dictionary is never cleared, but
 * each lookup uses a (section, key) pair that the current parse has just written.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.utils.crypto.DecryptorInterface
import util001.framework.init.JA

/**
 * 変速モード設定ファイル読み込みタスク
 */
class ShiftModeLoadSettingFileTask {

    /** 設定ファイルから読み取った設定項目とその値 */
    private val fileDictionary: MutableMap<Pair<String, String>, String> = mutableMapOf()
    /** すべてのユニット */
    private val allUnits: Units

    /**
     * allUnits merges the connected units with the current bike's latest preset, and the preset is
     * null when there is no current bike. Every later RD or FD lookup in this task uses this
     * snapshot, so units connected after construction are not seen.
     */
    init {
        val connectedUnits = unitManager.connectedUnits
        val preset = repository.currentBike?.loadLatestPreset()
        this.allUnits = connectedUnits.mergedPreset(preset = preset)
    }

    /**
     * 設定ファイル読み込み
     * @param [directoryPath] ディレクトリパス
     * @return [ShiftModeLoadSettingFileResult]
     */
    fun load(directoryPath: String): ShiftModeLoadSettingFileResult {
        val pathList = SettingFileUtil.getPathList(directoryPath)
        val settingList = mutableListOf<ShiftModeSettingFileData>()
        val deleteFileList = mutableListOf<CommonFile>()

        for (path in pathList) {
            val setting = makeSettingFileData(path = path)

            // 読み込んだことで、無効なファイルと判定する場合
            if (setting == null || !validateSynchroMap(data = setting)) {
                // A file that cannot be read, parsed or converted, or whose rows fail
                // validateSynchroMap, is reported for deletion rather than just dropped.
                deleteFileList.add(CommonFile(filePath = path))
                continue
            }

            settingList.add(setting)

            // 読み込みファイルは最大6件まで
            if (settingList.size >= 6) {
                // The loop stops once six valid settings are collected. Paths after that point are
                // neither returned nor marked for deletion, while invalid files seen before it are
                // still listed.
                break
            }
        }

        // 作成日時の新しい順で並べ替える
        if (settingList.size > 1) {
            // Negating createdAt makes the ascending sortBy give newest first. For example, 300,
            // 100 and 200 become keys -300, -100 and -200 and sort to 300, 200, 100. Equal times
            // keep path order because sortBy is stable.
            settingList.sortBy { -it.createdAt }
        }

        return ShiftModeLoadSettingFileResult(
            settings = settingList,
            deleteFileList = deleteFileList
        )
    }

    /** 旧設定ファイルを保存し直し、保存できた旧ファイルを削除する */
    fun remakeAndDeleteOldSettingFileIfNeeded(
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern) {
        // A fresh task is built, with its own empty fileDictionary and a new unit snapshot,
        // instead of reusing this instance.
        val task = ShiftModeLoadSettingFileTask()
        // 旧設定ファイルが存在する場合、マップを再作成する
        val result = task.loadOldFileSettings(
            frontGear = fcTeethPattern,
            rearGear = csTeethPattern
        )
        if (result.settings.isEmpty()) {
            return
        }
        // loadOldFileSettings fills settings and deleteFileList in pairs, so index i of one
        // matches the file at index i of the other.
        for (index in result.settings.indices) {
            val saveResult = result.settings[index].save()
            // A failed save leaves the old file in place, so the next call finds it again.
            if (!saveResult) {
                continue
            }
            val file = result.deleteFileList[index]
            // 保存に成功出来たら削除する
            file.delete()
        }
    }

    /**
     * 旧設定ファイル読み込み
     * @return [ShiftModeLoadSettingFileResult]
     */
    private
    fun loadOldFileSettings(frontGear: FCTeethPattern, rearGear: CSTeethPattern): ShiftModeLoadSettingFileResult {
        val oldMapDirectoryPaths = mutableListOf<String>()
        // Each old directory is added only if it exists, and the paths from both are read as one
        // list.
        if (CommonFile(applicationDirectoryManager.getOldSynchronizedMapDirectoryPath()).exists()) {
            // 変速マップ標準のディレクトリ
            oldMapDirectoryPaths.add(applicationDirectoryManager.getOldSynchronizedMapDirectoryPath())
        }
        if (CommonFile(applicationDirectoryManager.getOldSynchronizedMapRoadDirectoryPath()).exists()) {
            // 変速マップロードのディレクトリ
            oldMapDirectoryPaths.add(applicationDirectoryManager.getOldSynchronizedMapRoadDirectoryPath())
        }
        if (oldMapDirectoryPaths.isNotEmpty()) {
            val pathList = SettingFileUtil.getPathList(*oldMapDirectoryPaths.toTypedArray())
            val settingList = mutableListOf<ShiftModeSettingFileData>()
            val deleteFileList = mutableListOf<CommonFile>()

            for (path in pathList) {
                // Unlike load, unreadable or invalid old files are skipped and never deleted. Only
                // files that parse and validate can be migrated.
                val setting = makeSettingFileData(path = path) ?: continue

                // 読み込んだことで、無効なファイルと判定する場合
                if (!validateSynchroMap(data = setting)) {
                    continue
                }

                // Only maps made for the given front and cassette patterns are migrated. All
                // others stay on disk untouched.
                if (setting.fcTeethPattern != frontGear) {
                    continue
                }
                if (setting.csTeethPattern != rearGear) {
                    continue
                }

                settingList.add(setting)
                deleteFileList.add(CommonFile(filePath = path))

                // 読み込みファイルは最大6件まで
                if (deleteFileList.size >= 6) {
                    // The cap of six counts only files that matched both patterns.
                    break
                }
            }
            return ShiftModeLoadSettingFileResult(settings = settingList, deleteFileList = deleteFileList)
        }
        // With neither old directory present the result is empty, which makes the caller return at
        // once.
        return ShiftModeLoadSettingFileResult(settings = emptyList(), deleteFileList = emptyList())
    }

    /**
     * 設定ファイルデータ作成
     * @param [path] ファイルパス
     * @return [ShiftModeSettingFileData]
     */
    private
    fun makeSettingFileData(path: String): ShiftModeSettingFileData? {
        // A null from readSettingFile, or a section title that SynchroFunctionType does not know,
        // rejects the file.
        val data = readSettingFile(path = path) ?: return null
        val synchroMapType = SynchroFunctionType.fromSectionTitle(data.section) ?: return null
        // Every occurrence of .dat is removed from the name, so map1.dat becomes map1.
        val fileName = CommonFile(filePath = path).name.replace(oldValue = ".dat", newValue = "")

        return convertToSettingData(
            fileData = data.map,
            synchroMapType = synchroMapType,
            fileName = fileName
        )
    }

    /**
     * 設定ファイル読み取り
     * @param [path] ファイルパス
     * @return [SettingFileData]
     */
    private
    fun readSettingFile(path: String): SettingFileData? {
        // 署名チェック付きで読み込み、読めなければ既定の設定で読み込む
        val decryptor: DecryptorInterface = deps.decryptor
        // The file is read first with the signature check. If that gives null it is read again
        // without the check, and the file is rejected only if both reads give null.
        var readData = decryptor.decryptAndReadFile(filePath = path, isSignatureCheck = true)
            ?: decryptor.decryptAndReadFile(filePath = path) ?: return null
        // The regex is a single character class, so it strips every \r, \n and | character. The
        // stripped copy is used only for the format test below.
        val readWorkData = readData.replace(Regex("[\r\n|\n|\r]"), "")
        // 形式が一致しない場合は既定の設定で読み直す
        if (!readWorkData.matches((JA.LB).toRegex())) {
            // If the stripped text does not match the pattern built from JA.LB, the file is read
            // again without the signature check, and that text replaces the first one.
            readData = decryptor.decryptAndReadFile(filePath = path) ?: return null
        }
        if (readData.isEmpty()) return null

        // createData fills fileDictionary as a side effect, and the loop below reads every value
        // back from it.
        val parsedData = createData(value = readData)
        if (parsedData.sectionList.isEmpty()) return null

        val map: MutableMap<String, String> = mutableMapOf()
        var sectionTitle = ""
        var isValid = true
        for (section in parsedData.sectionList) {
            // Each section other than FILE_DATA overwrites sectionTitle, so when there are several
            // such sections the last one names the map type.
            if (section != FILE_DATA) {
                sectionTitle = section
            }
            val keyList = parsedData.keyMap[section] ?: continue
            for (key in keyList) {
                // Every value goes through isAvailableValue, which returns false for keys it does
                // not recognise, so one unknown key in any section rejects the whole file. Keys
                // from all sections share one map, so a key repeated in a later section keeps the
                // later value.
                val itemValue = getPrivateProfileString(section = section, key = key)
                isValid = isValid && isAvailableValue(key = key, value = itemValue)
                map[key] = itemValue
            }
        }
        // A file that holds only a FILE_DATA section has no title and is rejected.
        if (sectionTitle.isEmpty()) return null
        if (!isValid) return null

        return SettingFileData(section = sectionTitle, map = map)
    }

    /**
     * 文字列からプライベートプロファイルを取り出し
     * @param [section] セクション名
     * @param [key] キー名
     * @return 設定値(存在しない場合は空文字)
     */
    private
    fun getPrivateProfileString(section: String, key: String): String {
        // A missing pair gives an empty string, which isAvailableValue accepts for no key.
        return this.fileDictionary.getOrElse(Pair(section, key), {""})
    }

    /**
     * テキストデータを構造化データに変換する
     * @param [value] テキストデータ
     * @return [ShiftModeDataForReadingSettingFile]
     */
    private
    fun createData(value: String): ShiftModeDataForReadingSettingFile {
        val sectionList: MutableList<String> = mutableListOf()
        val keyMap: MutableMap<String, MutableList<String>> = mutableMapOf()
        var keyList: MutableList<String> = mutableListOf()
        var section = ""
        // Lines are split on \n only. Empty lines are skipped, and a line with no = is ignored.
        val splitLine = value.split("\n")
        for (line in splitLine) {
            // 空行の場合はスキップ
            if (line.isEmpty()) continue
            // セクションを取り出し
            if (line.startsWith("[") && line.endsWith("]")) {
                // When a new header appears, the keys gathered so far are stored under the
                // previous section. Keys seen before the first header are not kept in keyMap,
                // though their values stay in fileDictionary under an empty section name.
                if (section.isNotEmpty()) {
                    keyMap[section] = keyList
                }
                // All brackets are removed, so [SYNC] gives SYNC. A repeated header is added to
                // sectionList again, and its keyMap entry is replaced.
                section = line.replace("[", "").replace("]", "")
                sectionList.add(section)
                keyList = mutableListOf()
            } else {
                // The line is split at the first =, so A=B=C gives key A and value B=C, and A=
                // gives an empty value.
                val splitIndex: Int = line.indexOf("=")
                if (splitIndex > -1) {
                    // 設定項目名
                    val key = line.substring(0, splitIndex)
                    // 設定項目名の値
                    val keyValue = if (splitIndex + 1 >= line.length) "" else line.substring(splitIndex + 1)
                    keyList.add(key)
                    // A key repeated within a section keeps its last value in the dictionary but
                    // appears twice in keyList.
                    this.fileDictionary[Pair(section, key)] = keyValue
                }
            }
        }
        // The last section's keys are stored only here, after the loop ends.
        keyMap[section] = keyList

        return ShiftModeDataForReadingSettingFile(sectionList, keyMap)
    }

    /**
     * 設定ファイルデータに変換する
     * @param [fileData] 設定ファイルの設定項目と値
     * @param [synchroMapType] 変速マップ種類
     * @param [fileName] ファイル名
     * @return [ShiftModeSettingFileData]
     */
    private
    fun convertToSettingData(
        fileData: Map<String, String>,
        synchroMapType: SynchroFunctionType,
        fileName: String
    ): ShiftModeSettingFileData? {
        // フロントギアのティース枚数
        val fcTeethPattern = getFCTeethPattern(value = fileData["FcTeethPtn"]) ?: return null
        // RDのCS距離に対応するティース枚数
        val csTeethPattern = getCSTeethPattern(value = fileData["CsTeethPtn"]) ?: return null

        // 作成する構造データのFD、RD情報の数
        val settingCount = if (fcTeethPattern.isThreeTeeth) SYNCHRO_ITEM_COUNT_OF_TRIPLE else SYNCHRO_ITEM_COUNT_OF_DOUBLE
        // 変速マップデータ
        val synchroItems = getSynchroItemList(fileData = fileData, settingCount = settingCount)
        // getSynchroItemList returns an empty list when any row is missing or invalid, so a single
        // bad row rejects the file.
        if (synchroItems.isEmpty()) return null

        // シフトリミット
        val shiftLimit = getShiftLimit(value = fileData["ShiftLimit"])

        // ギアポジションコントロール
        val gearPositionControl = getGearPositionControl(value = fileData["GearPositionControl"])

        // ファイル作成日時
        val createdAt = fileData["CreatedAt"]?.toLongOrNull() ?: CommonDate.nowUnix()

        // shiftLimit may be null here. Because readSettingFile already rejected a non-numeric
        // CreatedAt, the fallback to the current time applies only when that key is absent.
        return ShiftModeSettingFileData(
            fileName = fileName,
            fcTeethPattern = fcTeethPattern,
            csTeethPattern = csTeethPattern,
            shiftLimit = shiftLimit,
            gearPositionControlType = gearPositionControl,
            synchroMapType = synchroMapType,
            synchroItems = synchroItems,
            createdAt = createdAt
        )
    }

    /**
     * フロントギアのティースパターン取得
     * @param [value] 設定ファイルの値
     * @return [FCTeethPattern] 無効な値であればnull
     */
    private
    fun getFCTeethPattern(value: String?): FCTeethPattern? {
        // The value must be one of the FCTeethPattern preset values, so toInt cannot fail on the
        // next line.
        if (value == null || !isAvailableValue(key = "FcTeethPtn", value = value)) return null
        return FCTeethPattern.values().firstOrNull { it.presetValue == value.toInt() }
    }

    /**
     * カセットスプロケットのティースパターン取得
     * @param [value] 設定ファイルの値
     * @return [CSTeethPattern] RDが無い、または選択できない値であればnull
     */
    private
    fun getCSTeethPattern(value: String?): CSTeethPattern? {
        // Without an RD unit every cassette pattern is rejected, which makes convertToSettingData
        // drop the file.
        val rd = this.allUnits.rdUnit ?: return null
        if (value == null || !isAvailableValue(key = "CsTeethPtn", value = value)) return null
        // A value that is valid for CSTeethPattern in general still fails if the connected RD
        // cannot select it.
        return rd.selectableCSTeethPatterns.firstOrNull { it.presetValue == value.toInt() }
    }

    /**
     * シフトリミット取得
     * @param [value] 設定ファイルの値
     * @return [ShiftLimit] 値が無い場合は設定可能なFDの初期値
     */
    private
    fun getShiftLimit(value: String?): ShiftLimit? {
        if (value != null) {
            if (!isAvailableValue(key = "ShiftLimit", value = value)) return null
            // isAvailableValue has already limited the value to non-INVALID ShiftLimit values, so
            // first always finds a match.
            return ShiftLimit.values().first { it.value == value.toInt() }
        }
        // With no value in the file, the result is the default of the first FD that can set a
        // shift limit. It is null when the units do not allow a shift limit or no such FD exists.
        if (!SynchroCommons.canSetShiftLimitByUnits(this.allUnits)) return null
        val fd = this.allUnits.mapNotNull { it as? FDUnit }.firstOrNull { it.canSetShiftLimit } ?: return null
        return fd.defaultShiftLimit
    }

    /**
     * ギアポジションコントロール取得
     * @param [value] 設定ファイルの値
     * @return [GearPositionControlType] 値が無効な場合はRDの初期値
     */
    private
    fun getGearPositionControl(value: String?): GearPositionControlType {
        // Without an RD, or with an RD that cannot set it, the file value is ignored and NONE is
        // returned.
        val rd = this.allUnits.rdUnit ?: return GearPositionControlType.NONE
        if (!rd.canSetGearPositionControl()) return GearPositionControlType.NONE
        if (value != null && isAvailableValue(key = "GearPositionControl", value = value)) {
            return GearPositionControlType.fromSettingFileValue(value)
        }
        // An absent value, or one other than True or False, falls back to the RD's default.
        return rd.defaultGearPositionControl
    }

    /**
     * 設定ファイル値の有効確認
     * @param [key] キー名
     * @param [value] キーの値
     * @return 有効であればtrue
     */
    private
    fun isAvailableValue(key: String, value: String): Boolean {
        // Keys are matched by substring in this order, so the first name found in the key decides
        // the rule. GearPositionControl and CreatedAt are checked before the integer parse.
        if (key.contains("GearPositionControl")) {
            return AVAILABLE_VALUES_GEAR_POSITION_CONTROL.contains(value)
        }
        if (key.contains("CreatedAt")) {
            return value.toLongOrNull() != null
        }
        // Every remaining rule needs an integer, so a non-numeric value fails here whatever the
        // key is.
        val intValue = value.toIntOrNull() ?: return false
        if (key.contains(KEY_DIRECTION)) {
            return SynchroDirection.fromValue(intValue = intValue) != null
        }
        if (key.contains(KEY_FD_POSITION)) {
            // FD positions accept the union of the synchro and semi-synchro values whatever the
            // map type. validateSynchroMap later checks the rows against the map type.
            val availableValues: MutableList<Int> = mutableListOf()
            availableValues.addAll(SynchroCommons.AVAILABLE_VALUES_FD_POSITION_IN_SYNCHRO)
            availableValues.addAll(SynchroCommons.AVAILABLE_VALUES_FD_POSITION_IN_SEMI_SYNCHRO)
            return availableValues.distinct().contains(intValue)
        }
        if (key.contains(KEY_RD_POSITION)) {
            val availableValues: MutableList<Int> = mutableListOf()
            // RD positions use the 12T synchro list when isTwelveTeeth holds, plus the
            // semi-synchro list. Aim points below follow the same pattern.
            val synchroList = if (this.isTwelveTeeth()) SynchroCommons.AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO_FOR_12 else SynchroCommons.AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO
            availableValues.addAll(synchroList)
            availableValues.addAll(SynchroCommons.AVAILABLE_VALUES_RD_POSITION_IN_SEMI_SYNCHRO)
            return availableValues.distinct().contains(intValue)
        }
        if (key.contains(KEY_TARGET_POSITION)) {
            val availableValues: MutableList<Int> = mutableListOf()
            val synchroList = if (this.isTwelveTeeth()) SynchroCommons.AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO_FOR_12 else SynchroCommons.AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO
            availableValues.addAll(synchroList)
            availableValues.addAll(SynchroCommons.AVAILABLE_VALUES_TARGET_POSITION_IN_SEMI_SYNCHRO)
            return availableValues.distinct().contains(intValue)
        }
        if (key.contains("FcTeethPtn")) {
            return AVAILABLE_VALUES_FC_TEETH_PATTERN.contains(intValue)
        }
        if (key.contains("CsTeethPtn")) {
            return AVAILABLE_VALUES_CS_TEETH_PATTERN.contains(intValue)
        }
        if (key.contains("ShiftLimit")) {
            return AVAILABLE_VALUES_SHIFT_LIMIT.contains(intValue)
        }
        // Any key not matched above is invalid, which rejects the whole file in readSettingFile.
        return false
    }

    /**
     * 接続されているユニットから12T対応かどうかを判定する
     * @return 12Tであればtrue
     */
    private
    fun isTwelveTeeth(): Boolean {
        val rd = this.allUnits.rdUnit ?: return false
        // With no RD this returns false, so the non-12T position lists apply.
        return rd.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)
    }

    /**
     * 変速マップの有効性判定(次の値を確認)
     * ・変速マップ種類ごとに設定項目が使用可能か
     * ・セミシンクロの場合、目標位置が選択可能な範囲内であるか
     * ・FD位置の組み合わせが正しいか
     * @param [data] 設定ファイルデータ
     * @return 有効であればtrue
     */
    private
    fun validateSynchroMap(data: ShiftModeSettingFileData): Boolean {
        val setting = data.synchroItems

        // Only SYNCHRONIZED and SEMI_SYNCHRONIZED get type-specific checks. Other types go
        // straight to the row-structure check below.
        if (data.synchroMapType == SynchroFunctionType.SYNCHRONIZED) {
            // 変速マップ標準で使用可能な設定項目か
            if (!SynchroCommons.canUseSynchroItemsInSynchro(items = setting, isTwelveTeeth = this.isTwelveTeeth())) {
                return false
            }
        } else if (data.synchroMapType == SynchroFunctionType.SEMI_SYNCHRONIZED) {
            // 変速マップロードで使用可能な設定項目か
            if (!SynchroCommons.canUseSynchroItemsInSemiSynchro(items = setting)) {
                return false
            }
            // 選択可能な目標位置の最大値を取得
            val fd = this.allUnits.fdUnit ?: return false
            // Both an FD and an RD are needed to work out the selectable aim points, so a
            // semi-synchro map is rejected if either is missing.
            val rd = this.allUnits.rdUnit ?: return false
            // maxOrNull is null when no aim point is selectable, which rejects the map.
            val maxValue = fd.selectableSemiSynchroAimPoints(rdUnit = rd, fcTeethPattern = data.fcTeethPattern, csTeethPattern = data.csTeethPattern).maxOrNull()
            if (maxValue == null) {
                return false
            } else {
                // ダウンシフトの目標位置
                if (maxValue < setting.first { it.direction == SynchroDirection.DOWN }.aimPoint) {
                    // Only the first DOWN row and the first UP row are compared. For example, with
                    // a maximum of 5, an aim point of 6 in either row rejects the map.
                    return false
                }
                // アップシフトの目標位置
                if (maxValue < setting.first { it.direction == SynchroDirection.UP }.aimPoint) {
                    return false
                }
            }
        }

        val upSynchroItems = setting.filter { it.direction == SynchroDirection.UP }
        val downSynchroItems = setting.filter { it.direction == SynchroDirection.DOWN }

        if (!data.fcTeethPattern.isThreeTeeth) {
            // アップシフト・ダウンシフトの2行
            if (setting.size == SYNCHRO_ITEM_COUNT_OF_DOUBLE) {
                // A two-ring front needs exactly two rows, with every UP row at FD position 1 and
                // every DOWN row at FD position 2.
                return upSynchroItems.all { it.fdPosition == 1 } && downSynchroItems.all { it.fdPosition == 2 }
            } else {
                return false
            }
        } else {
            // FCが3枚の場合
            // アップシフト・ダウンシフトの4行
            if (setting.size == SYNCHRO_ITEM_COUNT_OF_TRIPLE) {
                // アップシフトはFD位置1・2のみで、両方を含むこと
                var isUp121 = upSynchroItems.all { it.fdPosition == 1 || it.fdPosition == 2}
                isUp121 = isUp121 && upSynchroItems.any { it.fdPosition == 1 }
                isUp121 = isUp121 && upSynchroItems.any { it.fdPosition == 2 }

                // ダウンシフトはFD位置2・3のみで、両方を含むこと
                var isDown121 = downSynchroItems.all { it.fdPosition == 2 || it.fdPosition == 3}
                isDown121 = isDown121 && downSynchroItems.any { it.fdPosition == 2 }
                isDown121 = isDown121 && downSynchroItems.any { it.fdPosition == 3 }
                // For example, UP 1, UP 2, DOWN 2, DOWN 3 passes, while UP 1, UP 1, DOWN 2, DOWN 3
                // fails because no UP row is at position 2.
                return isUp121 && isDown121
            } else {
                return false
            }
        }
    }

    /**
     * 設定項目リスト取得
     * @param [fileData] 設定ファイルデータ
     * @param [settingCount] 設定項目数
     * @return [SynchroItem] 設定項目リスト(無効な値があれば空リスト)
     */
    private
    fun getSynchroItemList(fileData: Map<String, String>, settingCount: Int): List<SynchroItem> {
        val list = mutableListOf<SynchroItem>()
        // A non-positive count returns an empty list, which convertToSettingData treats as
        // invalid.
        if (1 > settingCount) return list
        for (row in 1..settingCount) {
            // Each of the four keys is formatted from a JA pattern with the 1-based row number, so
            // rows come out in file row order.
            val keyFdPosition = commonStringFormat(JA.xa, row)
            val keyRdPosition = commonStringFormat(JA.ya, row)
            val keyAimPoint = commonStringFormat(JA.wa, row)
            val keyDirection = commonStringFormat(JA.za, row)
            // Any missing key, unparsable direction or invalid value discards all rows collected
            // so far, not just the current row.
            val rawFdPosition = fileData[keyFdPosition] ?: return emptyList()
            val rawRdPosition = fileData[keyRdPosition] ?: return emptyList()
            val rawAimPoint = fileData[keyAimPoint] ?: return emptyList()
            val rawDirection = fileData[keyDirection] ?: return emptyList()
            val direction = SynchroDirection.fromValue(intValue = rawDirection.toIntOrNull() ?: return emptyList()) ?: return emptyList()

            // 値の有効性確認
            if (!isAvailableValue(key = keyFdPosition, value = rawFdPosition)) return emptyList()
            if (!isAvailableValue(key = keyRdPosition, value = rawRdPosition)) return emptyList()
            if (!isAvailableValue(key = keyAimPoint, value = rawAimPoint)) return emptyList()

            // toInt is reached only after isAvailableValue has accepted each raw value for its
            // key.
            list.add(SynchroItem(
                fdPosition = rawFdPosition.toInt(),
                rdPosition = rawRdPosition.toInt(),
                aimPoint = rawAimPoint.toInt(),
                direction = direction
            ))
        }
        return list
    }

    /**
     * Holds the last non-FILE_DATA section title and the keys of all sections merged into one map.
     */
    private class SettingFileData(
        val section: String,
        val map: Map<String, String>
    )

    companion object {

        /**
         * This section never becomes the section title, though its keys are merged and validated
         * like any others.
         */
        private const val FILE_DATA = "FileData"

        // -------------------------------------
        // ディクショナリキー
        // -------------------------------------
        private const val KEY_DIRECTION = "Direction"
        /**
         * isAvailableValue matches these names by substring, so any key that contains one, for
         * example with a suffix appended, gets the same rule.
         */
        private const val KEY_FD_POSITION = "ChangePointFD"
        private const val KEY_RD_POSITION = "ChangePointRD"
        private const val KEY_TARGET_POSITION = "AimPoint"

        // --------------------------------------------------
        // 設定ファイルに設定保存する設定項目の数
        // --------------------------------------------------

        /** 2段用 */
        private const val SYNCHRO_ITEM_COUNT_OF_DOUBLE = 2
        /** 3段用 */
        private const val SYNCHRO_ITEM_COUNT_OF_TRIPLE = 4

        /** すべてのFCティースパターンの値 */
        private val AVAILABLE_VALUES_FC_TEETH_PATTERN = FCTeethPattern.values().map { it.presetValue }
        /** すべてのCSティースパターンの値 */
        private val AVAILABLE_VALUES_CS_TEETH_PATTERN = CSTeethPattern.values().map { it.presetValue }
        /** 無効値を除くすべてのシフトリミット値 */
        private val AVAILABLE_VALUES_SHIFT_LIMIT = ShiftLimit.values().filterNot { it == ShiftLimit.INVALID }.map { it.value }
        /** ギアポジションコントロールの保存値 */
        private val AVAILABLE_VALUES_GEAR_POSITION_CONTROL = listOf("True", "False")
    }
}
