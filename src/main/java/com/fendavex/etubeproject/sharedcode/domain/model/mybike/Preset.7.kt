package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValueSpec
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

@Serializable
class Preset : Syncable {
    companion object {
        /**
         * Load the preset file
         * @param filePath
         * If file exits, decode and return the Preset. If file is invalid, return null.
         * If file does not exist, create a preset file, and return the Preset object.
         */
        fun load(filePath: String): Preset? {
            // Try to read the preset file
            val file = CommonFile(filePath)
            val exist = file.exists()
            var decodedString: String?
            if (!exist) {
                Log.exceptionLog("Preset file not found: ${file.filePath}")
                // Preset file is not found, generate one, return Preset object instead of null
                decodedString = make(filePath)
            } else {
                // decrypt and read the preset file
                decodedString = deps.decryptor.decryptAndReadFile(file.filePath, true)
                    ?: deps.decryptor.decryptAndReadFile(file.filePath)
                // Remove the expected characters; anything left over means the content has to be read again
                val remaining = if (decodedString != null) {
                    // Strip every expected character: ASCII letters, digits, ASCII punctuation,
                    // the yen sign and line breaks. Anything left over means the first read
                    // produced unexpected text.
                    Regex("[a-zA-Z0-9!-/:-@\u00a5\\[-`{-~\r\n|\n|\r]").replace(decodedString, "")
                } else {
                    null
                }
                // Re-read without the extra flag. A result of null here falls through to
                // regeneration below.
                if (remaining != null && remaining.isNotBlank()) {
                    decodedString = deps.decryptor.decryptAndReadFile(file.filePath)
                }
                // An unreadable file is deleted and replaced by a freshly saved default preset.
                if (decodedString == null) {
                    Log.exceptionLog("Failed to encrypt and read preset file: ${file.filePath}")
                    file.delete()
                    // Cannot read the preset file, generate one, return Preset object instead of null
                    decodedString = make(filePath)
                }
            }

            // Content that does not decode as a Preset deletes the file and yields null, so the
            // next load writes a new default.
            try {
                val result = Json.decodeFromString<Preset>(decodedString)
                // Set from the argument, overriding whatever decoding produced.
                result.filePath = filePath
                return result
            } catch (exception: SerializationException) {
                exception.printStackTrace()
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }

            file.delete()
            return null
        }

        fun makeUnitSetting(unit: UnitProtocol, settings: List<SettingValue>): UnitSetting {
            val unitCategory = unit.spec.category.value
            // Only switch units, or categories with a switch, carry DCAS ids. Other units store
            // null for both.
            val (dcasId: String?, dcasWId: String?) =
                if (unit is SwitchUnit || unit.category.hasSwitch) {
                    // When no product serial is cached, an empty string is passed to
                    // DcasWId.createInstance.
                    val productId = unit.cachedProductSerialNo ?: ""
                    unit.serialNo?.toString() to DcasWId.createInstance(productId).dcasWId
                } else {
                    null to null
                }
            return UnitSetting(
                unit.modelNo,
                unit.version.toString(),
                dcasId,
                dcasWId,
                unitCategory,
                settings
            )
        }

        private fun make(filePath: String): String {
            // The default is saved to filePath before its JSON is returned, so load then decodes
            // that same JSON.
            val preset = Preset(isDefault = true, syncStatus = SyncStatus.DIRTY).apply {
                this.filePath = filePath
            }
            preset.save()
            return preset.toJson()
        }
    }

    @Serializable
    data class UnitSetting(
        val modelNo: String,
        val firmwareVersion: String,
        val dcasId: String? = null,
        val dcasWId: String? = null,
        val unitCategory: Int? = null,
        private var settingValues: List<SettingValue> = emptyList()
    ) {
        /**
         * Not serialized. It is built from modelNo and firmwareVersion on first access.
         */
        @Transient
        private val unit: UnitProtocol by lazy {
            UnitProtocol.from(modelNo).apply { version = FirmwareVersion.from(firmwareVersion) }
        }

        fun getSettingValues(): List<SettingValue> {
            // The sensor and correction values are removed only when the unit has no calibration
            // or special parameters and no absolute sensor initial values. Otherwise every stored
            // value is returned.
            return if (unit.calibrationParam == null &&
                unit.specialParam == null &&
                unit.absoluteSensorInitialValues.isEmpty()
            ) {
                // Special parameters should not store in preset file.
                settingValues.filter { settingValue ->
                    settingValue.spec !is SettingValueSpec.SpeedSensorCorrection &&
                        settingValue.spec !is SettingValueSpec.PedalSensorCorrection &&
                        settingValue.spec !is SettingValueSpec.GyroSensorAdjDiff &&
                        settingValue.spec !is SettingValueSpec.GyroSensorAdjXAxis &&
                        settingValue.spec !is SettingValueSpec.GyroSensorAdjYAxis &&
                        settingValue.spec !is SettingValueSpec.GyroSensorAdjZAxis &&
                        settingValue.spec !is SettingValueSpec.AirPressure &&
                        settingValue.spec !is SettingValueSpec.TemperatureSensor &&
                        settingValue.spec !is SettingValueSpec.WheelCircumference &&
                        settingValue.spec !is SettingValueSpec.FreezingCorrection
                }
            } else {
                settingValues
            }
        }
    }
}
