/*
 * Loads, converts and checks assist profile presets that are stored as encrypted JSON files. Each
 * read decrypts the file through `deps.decryptor` and decodes it into `AssistProfileFileData`. The
 * code then builds a `BasicModeProfileDataSet` or a `FineTuneData`, depending on `profileMode`.
 * `make` expects every field to be present. `readOldFile` checks the raw JSON for the
 * `assistCutOff` and `assistCarryOverLevel` keys and fills in defaults when they are absent.
 * Presets can also be built from unit data, and their assist start level is checked against the
 * default profile 1 or profile 2 settings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**　
 * ファイルに保存されるアシストプロファイル設定のインターフェース。
 */
interface AssistProfilePresetData {
    /**
     * Null is allowed because the value comes straight from the decoded file; `makeFromUnitData`
     * always sets it to the current Unix time.
     */
    val createdAt: Long?
    var fileName: String
    var displayName: String
    /**
     * The companion builds a `BasicModeProfileDataSet` for `BASIC_MODE` and a `FineTuneData` for
     * `FINE_TUNE_MODE`; the same value selects the default settings in `validateAssistStartLevel`.
     */
    val profileModeType: ProfileModeType

    fun copy(): AssistProfilePresetData

    /**
     * Returns `AssistProfileFileData`, which is the same type that `make` and `readOldFile` decode
     * from a file.
     */
    fun toSettingFileData(): AssistProfileFileData

    /**
     * アシスト開始レベルが適切かをチェックするメソッド
     *
     * @param defaultSetting 初期値の設定
     * @param duUnit DUUnit
     * @return チェック結果
     */
    fun validateAssistStartLevel(
        defaultSetting: AssistProfileUnitData,
        duUnit: DUUnit,
    ): Boolean

    /**
     * 基本データセットがnullの場合に、デフォルトデータをセットするメソッド
     */
    fun setDefaultDataIfNeeded(data: AssistProfileUnitData)

    companion object {
        /**
         * プロファイル設定のファイルからプロファイル設定を生成する
         *
         * 1. ファイルの読み込み
         * 2. ファイルの読み込みでSerializationExceptionが発生した場合
         * 3. ファイルの読み込みでIllegalArgumentExceptionが発生した場合
         *
         * @return プロファイル設定.ファイルが存在しないか、サポートされていないファイルを読み込んだ場合はnull
         */
        fun make(
            path: String
        ): AssistProfilePresetData? {
            // A missing file is reported as null without logging and without deleting anything.
            val customDuFile = CommonFile(path)

            // ファイルが存在しない場合はnullを返す
            if (!customDuFile.exists()) {
                return null
            }

            // ファイルの読み込み
            var jsonString = deps.decryptor.decryptAndReadFile(customDuFile.filePath, true)
                ?: deps.decryptor.decryptAndReadFile(customDuFile.filePath) ?: return null

            // ファイルの読み込みでSerializationExceptionが発生した場合
            return try {
                // The first attempt decodes text read with the flag set to true. If that fails
                // with `SerializationException`, the file is read again without the flag and
                // decoded a second time.
                makeSetting(Json.decodeFromString(jsonString))
            } catch (e: SerializationException) {
                // Any exception in this retry, including a second `SerializationException`, is
                // logged; the file is then deleted and null is returned. A file that cannot be
                // decoded either way is therefore removed from storage.
                try {
                    // If the read without the flag returns null, the method returns null and keeps
                    // the file.
                    jsonString = deps.decryptor.decryptAndReadFile(customDuFile.filePath) ?: return null
                    makeSetting(Json.decodeFromString(jsonString))
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                    customDuFile.delete()
                    null
                }
            } catch (e: IllegalArgumentException) {
                // `SerializationException` extends `IllegalArgumentException` but is caught by the
                // handler above; this branch only gets other `IllegalArgumentException`s from the
                // first decode.
                Log.exceptionLog(e)
                customDuFile.delete()
                null
            }
        }

        /**
         * プロファイル設定のファイルからプロファイル設定を生成する。旧データの処理。
         *
         * 1. ファイルの読み込み
         * 2. ファイルの読み込みでSerializationExceptionが発生した場合
         * 3. ファイルの読み込みでIllegalArgumentExceptionが発生した場合
         *
         * @return プロファイル設定.ファイルが存在しないか、サポートされていないファイルを読み込んだ場合はnull
         */
        fun readOldFile(
            path: String
        ): AssistProfilePresetData? {
            val customDuFile = CommonFile(path)

            // ファイルが存在しない場合はnullを返す
            if (!customDuFile.exists()) {
                return null
            }

            // ファイルの読み込み
            var jsonString = deps.decryptor.decryptAndReadFile(customDuFile.filePath, true)
                ?: deps.decryptor.decryptAndReadFile(customDuFile.filePath) ?: return null

            // ファイルの読み込みでSerializationExceptionが発生した場合
            return try {
                // Unlike the default `Json` in `make`, this instance ignores unknown keys, so keys
                // outside `AssistProfileFileData` do not cause an error.
                val json = Json { ignoreUnknownKeys = true }

                // Both flags are declared outside the inner try so the retry can use them. If
                // parsing throws before they are set, both stay false, and `remakeSetting` fills
                // in every default.
                var hasAssistCarryOverLevel = false
                var hasAssistCutOff = false
                try {
                    // Key presence is checked on the raw tree, because the decoded object holds
                    // only values.
                    val jsonElement = json.parseToJsonElement(jsonString)
                    val assistProfileFileData = json.decodeFromString<AssistProfileFileData>(jsonString)
                    when (assistProfileFileData.profileMode) {
                        ProfileModeType.BASIC_MODE -> {
                            val eco = jsonElement.jsonObject["eco"]?.jsonObject
                            val trail = jsonElement.jsonObject["trail"]?.jsonObject
                            val boost = jsonElement.jsonObject["boost"]?.jsonObject
                            // This is true only when eco, trail and boost all exist and each
                            // contains the key. For example, if eco and trail have `assistCutOff`
                            // but boost does not, the flag is false and all three are reset to
                            // `NATURAL`.
                            hasAssistCutOff = listOf(eco, trail, boost).all { it?.containsKey("assistCutOff") == true }
                            hasAssistCarryOverLevel =
                                listOf(eco, trail, boost).all { it?.containsKey("assistCarryOverLevel") == true }
                        }

                        ProfileModeType.FINE_TUNE_MODE -> {
                            // In fine-tune mode both keys are read at the top level of the JSON
                            // object, not inside a nested mode object.
                            hasAssistCutOff = jsonElement.jsonObject.containsKey("assistCutOff")
                            hasAssistCarryOverLevel = jsonElement.jsonObject.containsKey("assistCarryOverLevel")
                        }
                    }

                    // 既にアシストカットオフとアシストキャリーオーバーがある場合はnullを返す
                    if (hasAssistCutOff && hasAssistCarryOverLevel) {
                        // When both keys already exist, the file needs no migration and the caller
                        // gets null, just as for a missing file.
                        return null
                    }
                    // Runs when at least one key is missing; only the missing item gets its
                    // default value.
                    remakeSetting(assistProfileFileData, hasAssistCarryOverLevel, hasAssistCutOff)
                } catch (e: SerializationException) {
                    // Reads the file again without the flag; the flags keep whatever values were
                    // set before the exception.
                    try {
                        jsonString = deps.decryptor.decryptAndReadFile(customDuFile.filePath) ?: return null
                        remakeSetting(json.decodeFromString(jsonString), hasAssistCarryOverLevel, hasAssistCutOff)
                    } catch (e: Exception) {
                        Log.exceptionLog(e)
                        customDuFile.delete()
                        null
                    }
                }
            } catch (e: IllegalArgumentException) {
                // This also catches the `IllegalArgumentException` that `jsonObject` throws when
                // the JSON root or a mode entry is not an object, since the inner handler catches
                // only `SerializationException`. The file is then logged and deleted.
                Log.exceptionLog(e)
                customDuFile.delete()
                null
            }
        }

        /**
         * AssistProfileFileDataから、AssistProfilePresetDataを生成する。旧データの処理。
         *
         */
        private fun remakeSetting(
            setting: AssistProfileFileData, hasAssistCarryOverLevel: Boolean, hasAssistCutOff: Boolean
        ): AssistProfilePresetData? {
            // Same conversion as `makeSetting`, except that the carry-over and cut-off items are
            // defaulted instead of being required.
            return when (setting.profileMode) {
                ProfileModeType.BASIC_MODE -> {
                    // If any mode entry or the assist mode type is missing, the result is null and
                    // the file is kept.
                    val eco = setting.eco ?: return null
                    val trail = setting.trail ?: return null
                    val boost = setting.boost ?: return null
                    val assistModeType = setting.assistModeType ?: return null
                    // 旧データに項目がない場合はデフォルト値を設定する
                    if (!hasAssistCarryOverLevel) {
                        // The decoded eco, trail and boost objects are changed in place before
                        // they are handed to the data set.
                        eco.assistCarryOverLevel = AssistCarryOverLevel.SHORT
                        trail.assistCarryOverLevel = AssistCarryOverLevel.SHORT
                        boost.assistCarryOverLevel = AssistCarryOverLevel.SHORT
                    }
                    if (!hasAssistCutOff) {
                        eco.assistCutOff = AssistCutOff.NATURAL
                        trail.assistCutOff = AssistCutOff.NATURAL
                        boost.assistCutOff = AssistCutOff.NATURAL
                    }

                    BasicModeProfileDataSet(
                        setting.fileName,
                        setting.profileMode,
                        setting.displayName,
                        setting.createdAt,
                        eco = eco,
                        trail = trail,
                        boost = boost,
                        assistMode = assistModeType
                    )
                }

                ProfileModeType.FINE_TUNE_MODE -> {
                    val assistCharacterPosition = setting.assistCharacterPosition ?: return null
                    val minTorqueLevel = setting.minTorqueLevel ?: return null
                    val maxTorqueLevel = setting.maxTorqueLevel ?: return null
                    val assistStartLevel = setting.assistStartLevel ?: return null
                    // This becomes `SHORT` when the key is absent, and also when the key is
                    // present but its decoded value is null.
                    val assistCarryOverLevel = if (!hasAssistCarryOverLevel) {
                        null
                    } else {
                        setting.assistCarryOverLevel
                    } ?: AssistCarryOverLevel.SHORT
                    val assistCutOff = if (!hasAssistCutOff) {
                        // When the key is absent the value is the ordinal of `NATURAL`; when the
                        // key is present with a null value it also falls back to `NATURAL`.
                        AssistCutOff.NATURAL.ordinal
                    } else {
                        (setting.assistCutOff ?: AssistCutOff.NATURAL).ordinal
                    }

                    // Torque levels, start level and cut-off are passed as enum ordinals, while
                    // carry-over is passed as its `value` field converted to Int.
                    FineTuneData(
                        setting.fileName,
                        setting.profileMode,
                        setting.displayName,
                        setting.createdAt,
                        assistCharacterPosition.toMutableList(),
                        minTorqueLevel.ordinal,
                        maxTorqueLevel.ordinal,
                        assistStartLevel.ordinal,
                        assistCarryOverLevel.value.toInt(),
                        assistCutOff
                    )
                }
            }
        }

        /**
         * AssistProfileFileDataから、AssistProfilePresetDataを生成する。
         *
         */
        private fun makeSetting(
            setting: AssistProfileFileData
        ): AssistProfilePresetData? {
            // This is strict: every field for the selected mode is required, and no defaults are
            // filled in.
            return when (setting.profileMode) {
                ProfileModeType.BASIC_MODE -> {
                    val eco = setting.eco ?: return null
                    val trail = setting.trail ?: return null
                    val boost = setting.boost ?: return null
                    val assistModeType = setting.assistModeType ?: return null

                    // The arguments are positional, so their order must match the
                    // `BasicModeProfileDataSet` constructor.
                    BasicModeProfileDataSet(
                        setting.fileName,
                        setting.profileMode,
                        setting.displayName,
                        setting.createdAt,
                        eco,
                        trail,
                        boost,
                        assistModeType
                    )
                }

                ProfileModeType.FINE_TUNE_MODE -> {
                    val assistCharacterPosition = setting.assistCharacterPosition ?: return null
                    val minTorqueLevel = setting.minTorqueLevel ?: return null
                    val maxTorqueLevel = setting.maxTorqueLevel ?: return null
                    val assistStartLevel = setting.assistStartLevel ?: return null
                    // An older file without carry-over or cut-off makes this return null without
                    // throwing, so `make` keeps the file; `readOldFile` is the path that fills
                    // these items in.
                    val assistCarryOverLevel = setting.assistCarryOverLevel ?: return null
                    val assistCutOff = setting.assistCutOff ?: return null

                    // `FineTuneData` takes the enum levels as integer positions, so each one is
                    // passed as its ordinal.
                    FineTuneData(
                        setting.fileName,
                        setting.profileMode,
                        setting.displayName,
                        setting.createdAt,
                        assistCharacterPosition.toMutableList(),
                        minTorqueLevel.ordinal,
                        maxTorqueLevel.ordinal,
                        assistStartLevel.ordinal,
                        assistCarryOverLevel.ordinal,
                        assistCutOff.ordinal
                    )
                }
            }
        }

        /**
         * AssistProfileUnitDataから、AssistProfilePresetDataを生成する
         */
        fun makeFromUnitData(
            unitData: AssistProfileUnitData, fileName: String
        ): AssistProfilePresetData {
            // `createdAt` is always set to the current Unix time. Any subtype other than the two
            // handled here throws `IllegalArgumentException`.
            return when (unitData) {
                is BasicModeUnitData -> {
                    BasicModeProfileDataSet(
                        fileName = fileName,
                        profileModeType = unitData.profileMode,
                        displayName = unitData.displayName,
                        createdAt = CommonDate.nowUnix(),
                        eco = unitData.eco,
                        trail = unitData.trail,
                        boost = unitData.boost,
                        assistMode = unitData.assistModeType
                    )
                }

                is FineTuneModeUnitData -> {
                    // The unit data holds the assist character in a form that must be converted
                    // into the list of slider positions that `FineTuneData` stores.
                    val positionArray =
                        FineTuneModeItem.convertAssistCharacterToAssistCharacterPositions(
                            unitData.assistCharacter
                        )

                    // A null cut-off in the unit data becomes the ordinal of `NATURAL`; every
                    // other level is passed as a non-null ordinal.
                    FineTuneData(
                        fileName,
                        profileModeType = unitData.profileMode,
                        displayName = unitData.displayName,
                        createdAt = CommonDate.nowUnix(),
                        assistCharacterPositions = positionArray.toMutableList(),
                        torqueMinPos = unitData.minTorqueLevel.ordinal,
                        torqueMaxPos = unitData.maxTorqueLevel.ordinal,
                        assistStartPosition = unitData.assistStartLevel.ordinal,
                        assistCarryOverPosition = unitData.assistCarryOverLevel.ordinal,
                        assistCutOffPosition = (unitData.assistCutOff ?: AssistCutOff.NATURAL).ordinal
                    )
                }

                else -> throw IllegalArgumentException("AssistProfileUnitDataが想定された型ではない")
            }
        }

        /**
         * アシスト開始レベルが適切かをチェックするメソッド
         *
         * @param isProfile1 プロファイル1を使用するかどうか
         * @param defaultProfile1Setting 初期値のプロファイル1の設定
         * @param defaultProfile2Setting 初期値のプロファイル2の設定
         * @param duUnit DUUnit
         * @return アシスト開始レベルが固定の場合はtrue、それ以外はチェック結果
         */
        fun validateAssistStartLevel(
            data: AssistProfilePresetData,
            isProfile1: Boolean,
            defaultProfile1Setting: AssistProfileUnitData,
            defaultProfile2Setting: AssistProfileUnitData,
            duUnit: DUUnit,
        ): Boolean {
            // 一部の機種はアシスト開始レベルが固定なので、スルー
            if (duUnit.isAssistStartFixed) {
                // On drive units with a fixed start level no check is made, and the result is
                // always true.
                return true
            }
            // Builds the default unit data for profile 1 or profile 2 in this preset's mode, then
            // passes it to the instance check, so each preset type decides what counts as valid.
            return data.validateAssistStartLevel(
                AssistProfileUnitData.makeDefault(
                    isProfile1, data.profileModeType, defaultProfile1Setting, defaultProfile2Setting
                ), duUnit
            )
        }
    }
}
