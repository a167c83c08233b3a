/*
 * Decides whether connected units have firmware update files and whether a power meter can be
 * updated, and counts the units that can. fimrwareUpdateEnabledCount passes each connected unit to
 * existsUpdatableFirmwareForUnit. That method rejects the BT and OTHER categories. For multi-chip
 * units and power meters it first requires the wireless chip files (existsNrfFirmwareAllFiles),
 * then checks the unit's own file set in existsUnitFwFiles. The prototype flag picks which newest
 * file set is looked up, and a set whose flag differs counts as missing. The object keeps no state
 * of its own and reads the shared deps and unitManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

object FirmwareService {
    /**
     * PowerMeter のPMICが更新可能かを返します。PMICバージョンが取得できない場合は非対応扱い
     **/
    private suspend fun canUpdatePMIC(unit: UnitProtocol): Boolean {
        // If either stored PMIC version cannot be read, the power meter is treated as not
        // updatable.
        val ver1 = deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo).version ?: return false
        val ver2 = deps.firmwareFileUtil.getRenesasFirmwareVersion(unit.slotNo).version ?: return false

        val spec = unit.spec.firmware ?: return false

        // The prototype flag that selects the file set comes from the stored DCAS version, not
        // from the unit.
        val ver3 =
            spec.getNewestUpdateFileSet(ver1.isPrototype) ?: return false

        // The working data built from the unit and this file set supplies the two MSP-IC file sets
        // compared below.
        val fws = FirmwareWorkingData(unit, ver3)


        val ei1 = fws.mspIc1FileSet ?: return false
        val ei2 = fws.mspIc2FileSet ?: return false
        val pi1 = ver1.toInteger()
        val pi2 = ver2.toInteger()

        // Only one IC needs a newer file: files 5 and 7 against installed 5 and 6 give 7 > 6, so
        // the method returns true.
        if (ei1.version.toInteger() <= pi1 && ei2.version.toInteger() <= pi2) {// 同じもしくは古い場合
            return false
        }

        return true
    }

    /**
     *  PowerMeterのNRFが更新可能かを返します。
     */
    private suspend fun canUpdatePMNrf(): Boolean {
        val ble = BleFirmwareUpdateLogic()
        // Sets the power meter's nRF file names so the module check looks at those files.
        ble.applyPowerMeterNrfFileNameBase()

        val res = ble.checkUpdateModules().result

        // Only a successful check result counts as updatable.
        return res.isSuccess
    }

    /**
     * 指定したUnitProtocolに対してファームウェアのアップデートファイルがあるか判定する
     * ProtType（β版のもの）かも判定に含める
     */
    private suspend fun existsUnitFwFiles(unit: UnitProtocol, isUnitBroken: Boolean): Boolean {
        // isUnitBroken が true の時は、unitのバージョンを参照しない
        val isProtType = if (isUnitBroken) false else isUnitPrototype(unit)

        // isPrototypeファイルを抽出
        val fset = unit.spec.firmware?.getNewestUpdateFileSet(isProtType) ?: return false
        // 元の設定と異なるisProtTypeを持つfsetの場合は見つからないことにする
        if (isProtType != fset.isPrototype()) return false

        // Once the prototype flags match, the category decides which file types must be present.
        return when (unit.spec.category) {
            UnitCategory.POWER_METER -> {
                // PowerMeterの場合は2モジュール（PMIC：MSPIC x 2ファイル）
                fset.containsFileType(FirmwareFileType.MSP_IC_1) &&
                        fset.containsFileType(FirmwareFileType.MSP_IC_2)
            }

            else -> {
                // 無線チップを複数持つUnitは dcasが存在するかどうかを見る
                if (unit !is HavingMultipleFirmwareWirelessChipUnit) {
                    // Units without multiple wireless chips need only a matching file set.
                    return true
                } else {
                    fset.containsFileType(FirmwareFileType.DCAS)
                }
            }
        }
    }

    /**
     * Unitに更新可能なファームウェアファイルが存在するかを判断して返す
     */
    private suspend fun existsUpdatableFirmwareForUnit(unit: UnitProtocol): Boolean {
        // BT and OTHER units are never counted as updatable.
        return when (unit.spec.category) {
            UnitCategory.BT -> false
            UnitCategory.OTHER -> false
            else -> {
                when (unit) {
                    is HavingMultipleFirmwareWirelessChipUnit -> {
                        // Multi-chip units need all wireless chip files before their own file set
                        // is checked.
                        if (!existsNrfFirmwareAllFiles(unit.spec.category)) {
                            return false
                        }
                        // 個別ファイルを見に行く
                        return existsUnitFwFiles(unit, false)
                    }

                    else -> {
                        // Power meters also need the nRF files, while other single-chip units need
                        // only their own file set.
                        when (unit.spec.category) {
                            UnitCategory.POWER_METER -> {
                                if (!existsNrfFirmwareAllFiles(unit.spec.category)) {
                                    return false
                                }
                                // 個別ファイルを見に行く
                                return existsUnitFwFiles(unit, false)
                            }
                            else -> {
                                // 個別ファイルを見に行く
                                existsUnitFwFiles(unit, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ユニットマネージャから接続済みUnitProtocolを調べ、
     * ファームウェアアップデート対応Unitの数を返します。
     */
    suspend fun fimrwareUpdateEnabledCount(): Int {
        var cnt = 0
        // Each connected unit adds at most one to the count.
        for (unit in unitManager.connectedUnits) {
            if (existsUpdatableFirmwareForUnit(unit)) {
                cnt++
            }
        }
        return cnt
    }

    /**
     * Unitがプロトタイプ版かどうかを返します。
     */
    private suspend fun isUnitPrototype(unit: UnitProtocol): Boolean {
        // A version that was read and is not invalid means the unit's own prototype flag is used.
        val version = unit.version
        return if (version != null && !version.isInvalid) {
            // 取得済みかつVersionInvalid以外
            unit.isPrototype
        } else {
            // A power meter with no valid version uses the stored DCAS version's flag, and falls
            // back to unit.isPrototype if that version is missing too.
            if (unit.spec.category == UnitCategory.POWER_METER) {
                // PowerMeterの場合はDCASファームウェアのバージョンで判定する
                (deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo).version
                    ?: return unit.isPrototype).isPrototype
            } else {
                unit.isPrototype
            }
        }
    }

    /**
     * 指定したUnitがPMのファーム更新可能かを返します。
     * @param isFirmwareVersionInvalid Unitのファームウェアバージョンが無効かどうか
     */
    suspend fun canUpdatePM(
        unit: UnitProtocol,
        isFirmwareVersionInvalid: Boolean
    ): Boolean {
        // PowerMeterの場合、一旦PMIC Versionをみる
        if (isFirmwareVersionInvalid) {
            // With an invalid unit version, the PMIC check comes first and the nRF check second,
            // and either one succeeding is enough.
            if (canUpdatePMIC(unit)) return true
            if (canUpdatePMNrf()) return true
        } else {
            // With a valid version, the newest file set for the unit's own prototype flag is used.
            val ver3 = unit.spec.firmware?.getNewestUpdateFileSet(unit.isPrototype)
                ?: return false
            val upt = unit.version ?: return false
            val ft = ver3.getVersion() ?: return false
            // An update requires a strictly higher file version and matching prototype flags: unit
            // 100 and file 101, both release builds, give true, while equal versions give false.
            return if (upt.toInteger() < ft.toInteger()) {
                unit.isPrototype == ver3.isPrototype()
            } else false
        }

        // Reached only when the invalid-version path finds neither a PMIC nor an nRF update.
        return false
    }

    /**
     * 指定したUnitがMSP-IC2つ分のファーム更新ファイルを持っていることを返します。
     */
    suspend fun existsIcFwAllFiles(unit: UnitProtocol, isUnitBroken: Boolean): Boolean {
        // isUnitBroken の時はfalse固定
        val isPrototype = if (isUnitBroken) false else isUnitPrototype(unit)

        // A broken unit is always matched against the non-prototype file set.
        val ver3 = unit.spec.firmware?.getNewestUpdateFileSet(isPrototype) ?: return false

        // 元の設定と異なるisProtTypeを持つfsetの場合は見つからないことにする
        if (isPrototype != ver3.isPrototype()) return false

        // MSP-IC1ファイルが見つからない
        if (!ver3.containsFileType(FirmwareFileType.MSP_IC_1)) return false
        // MSP-IC2ファイルが見つからない
        if (!ver3.containsFileType(FirmwareFileType.MSP_IC_2)) return false

        return true
    }

    /**
     * 指定したUnitが無線アップデートモジュールすべてのアップデートファイルを持っていることを返します。
     */
    fun existsNrfFirmwareAllFiles(category: UnitCategory): Boolean {

        // A new instance per call keeps the file name base set here from carrying over to other
        // calls.
        val ble = BleFirmwareUpdateLogic()
        if (category != UnitCategory.POWER_METER) {
            // 接続済みのワイヤレスアップデート対象のbaseFileNameで設定する
            val wUnit =
                unitManager.connectedUnits.firstOrNull { it is HavingMultipleFirmwareWirelessChipUnit }
            if (wUnit == null) {
                // With no such unit, the files are checked under the base name a new
                // BleFirmwareUpdateLogic starts with.
                return ble.existsNrfFwFiles()

            } else {
                // The base name is null when any part of the spec chain is missing, and it is
                // assigned as it is.
                val fileBase = wUnit.spec.firmware?.wirelessChipSpec?.fileSpec?.baseFileName
                ble.nrfFileNameBase = fileBase
                return ble.existsNrfFwFiles()
            }
        } else {
            ble.applyPowerMeterNrfFileNameBase()
            return ble.existsNrfFwFiles()
        }
    }

}
