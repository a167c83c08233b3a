/*
 * Runs firmware updates over BLE for a unit's wireless chip (bootloader, soft device and
 * application) and for its DCAS firmware. checkUpdateModules compares the versions that
 * bleFirmware reports with the newest downloaded file sets from firmwareFileManager, and stores
 * those sets in this object's fields. update then writes the modules in the order bootloader, soft
 * device, application, resetting and reconnecting after each one and turning BLE errors into
 * FirmwareUpdateEvent values. The DCAS path works the same way: checkUpdateDcasModules fills
 * dcasFileSet, and updateDcasFirmware later sends it. File names are built from nrfFileNameBase,
 * nrfType or the bootloader version.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleDfuModules
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleUnitInfo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

/**
 * Holds mutable state shared between the check calls and the update calls: the cached file sets
 * and the name fields. The fields are plain vars with no locking, so calls are expected to run one
 * after another.
 */
class BleFirmwareUpdateLogic {
    /**
     * On any error path, modules is BleDfuModules.NONE, so callers never get a partial module set
     * together with an error.
     */
    data class CheckUpdateModulesResult(
        val result: FirmwareUpdateEvent,
        val modules: BleDfuModules
    )
    /**
     * needUpdate is false on every error result. It is also false with SUCCESS when the unit spec
     * gives no DCAS base file name.
     */
    data class CheckUpdateDcasModulesResult(
        val result: FirmwareUpdateEvent,
        val needUpdate: Boolean
    )

    private val versionPattern = """([0-9]+)\.([0-9]+)\.([0-9]+)\.([0-9]+)"""

    // BLEのDL済DFUファイルのファイル名を、BLE機器固有のものとして設定
    var nrfFileNameBase: String? = null
    /**
     * Cleared and then refilled on every checkUpdateDcasModules call, so a value from an earlier
     * unit does not survive when the spec lookup fails.
     */
    var unitModelNo:String? = null
    var unitName:String? = null
    /**
     * The DCAS base file name. Null means no DCAS update is needed, and it also shadows nothing in
     * updateNrfBootloader, which declares its own local baseName.
     */
    var baseName:String? = null


    // AP/BT/SD/DCASのDFUファイルセット
    private var softDeviceFileSet: SubstrateFirmwareFileSet? = null
    /**
     * Filled only by checkUpdateModules. updateNrfBootloader asserts that it is non-null, so the
     * check has to run first with a bootloader file present.
     */
    private var bootloaderFileSet: SubstrateFirmwareFileSet? = null
    /**
     * Filled by checkUpdateModules, and refilled by updateNrfApplication only when it is still
     * null at that point.
     */
    private var appFileSet: SubstrateFirmwareFileSet? = null
    /**
     * Set only by checkUpdateDcasModules. updateDcasFirmware sends the binary of its element at
     * index 1.
     */
    private var dcasFileSet: SubstrateFirmwareFileSet? = null

    // nRFアップデート後の再接続(最大3回)
    private suspend fun reconnectBleUnit(deviceAddress: String): BleCommunicationError? {
        // Counts retries after the first attempt. Traced: the attempt at count 0 fails, then
        // retries run with count 1 and count 2, and a failure at count 2 returns. That makes at
        // most three DFU connect attempts in total.
        var count = 0
        // DFUモードで再接続
        var result = bleManager.scanAndConnectDfuPeripheral(deviceAddress)
        while (result != null) {
            if (count == 2) {
                return result
            }
            // When the unit could not be found or dropped the link, it may have come back in
            // normal mode. A successful normal connect is followed by a request to reboot into
            // DFU, passing 100, before the next DFU attempt.
            if (result == BleCommunicationError.DEVICE_NOT_FOUND || result == BleCommunicationError.DISCONNECTED) {
                val app = bleManager.scanAndConnectPeripheral(deviceAddress)
                if (app == null) {
                    bleFirmware.rebootDfuWithAfterDelay(100)
                }
            }
            count++
            if (count < 3) {
                Log.applicationLog("Retry DFU connect:" + count)
                result = bleManager.scanAndConnectDfuPeripheral(deviceAddress)
            } else {
                return result
            }
        }
        // A null result means the unit is connected in DFU mode.
        return null
    }

    /**
     * BLEのnRF自体を更新する
     * @param deviceAddress デバイスアドレス
     */
    private suspend fun updateNrfApplication(deviceAddress: String,progress: (ConnectionTaskProgress) -> Unit): FirmwareUpdateEvent {
        // DL済ファイルを取得し、アップロード処理を実施
        if (appFileSet == null) {
            // Prefers the release (non-prototype) file set and falls back to the prototype set.
            // This is the same order checkUpdateModules uses while in DFU boot.
            appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(), false)
            if(appFileSet==null){
                appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(),true)
            }
        }
        val fileset = appFileSet ?: return FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP

        // Start recording f/w revision.
        bleFirmware.bleFirmwareRevision = fileset.version.toStringFull()
        // The STARTED and ENDED progress events always come in pairs, whether the upload succeeds
        // or fails.
        progress.invoke(ConnectionTaskProgress.AP_FIRMWARE_UPDATE_STARTED)

        Log.communicationLog(
            null,
            "Start application update " + getNrfFileNameAp() + "." + fileset.version + ".hex"
        )
        // f/w upload
        var bleResult = bleFirmware.updateFirmwareWithFile(
            DfuFirmwareType.APPLICATION,
            getNrfFileNameAp() + "." + fileset.version.toString(3) + ".hex"
        )
        // FAIL_PARAM_CHECKS triggers exactly one retry using the file name with the full version
        // (toStringFull) in place of the toString(3) form. Any other error is not retried.
        if (bleResult == BleCommunicationError.FAIL_PARAM_CHECKS) {
            bleResult = bleFirmware.updateFirmwareWithFile(
                DfuFirmwareType.APPLICATION,
                getNrfFileNameAp() + "." + fileset.version.toStringFull() + ".hex"
            )
        }
        progress.invoke(ConnectionTaskProgress.AP_FIRMWARE_UPDATE_ENDED)
        // A failed upload clears bleFirmwareRevision, which was set a few lines above to the
        // version being written.
        if (bleResult != null) {
            bleFirmware.bleFirmwareRevision = ""
            return FirmwareUpdateEvent.ERROR_BLE_SEND_NRF_APPLICATION_DATA_FAILED
        }

        // Passing null clears the progress display before the reset.
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)

        // 更新完了後処理(一度Etubeモードでリセットを行う)
        Log.communicationLog(null, "All update done Reboot as Etube")
        // Resets the unit so it restarts from the new application. The unit is then reached with a
        // normal connect rather than a DFU connect.
        bleFirmware.activateAndReset(false)
        if (bleManager.isDfuBoot && bleFirmware.bleFirmwareRevision.isBlank()) {
            println("この処理に入るまえにbleFirmware.bleFirmwareRevision の値を書き換えているためここに到達することはない")
            Log.communicationLog(null, "Wait for restored nRF ap ...")
            delay(4_000)
        }
        // 再接続（最大3回）
        var count = 0
        // Up to three normal connect attempts, using the same counting as reconnectBleUnit.
        // BLE_ADDRESS_CHANGED stops the loop at once, so it reaches updateNrfResult as its own
        // error. DEVICE_NOT_FOUND and DISCONNECTED refresh the GATT cache and wait 100 ms before
        // the next try.
        var result: BleCommunicationError? = bleManager.scanAndConnectPeripheral(deviceAddress)
        while (result != null) {
            if (count == 2) {
                break
            }
            if(result == BleCommunicationError.BLE_ADDRESS_CHANGED){
                break
            }
            if (result == BleCommunicationError.DEVICE_NOT_FOUND || result == BleCommunicationError.DISCONNECTED) {
                bleManager.refreshGattCache()
                delay(100L)
            }
            count++
            if (count < 3) {
                Log.applicationLog("reconnect retry:" + count)
                result = bleManager.scanAndConnectPeripheral(deviceAddress)
            } else {
                break
            }
        }

        //BLEファームウェアリビジョン破棄
        bleFirmware.bleFirmwareFileRevision = FirmwareVersion.MINIMUM
        // The file revision is set to MINIMUM whatever the reconnect outcome, and only then is the
        // last connect error mapped to an event.
        return updateNrfResult(result)
    }


    /**
     * BLEモジュールのBTファームウェア更新処理
     */
    private suspend fun updateNrfBootloader(deviceAddress: String,progress: (ConnectionTaskProgress) -> Unit): FirmwareUpdateEvent {
        // This local shadows the baseName field. It only feeds the log line, while the upload
        // calls build the name again.
        val baseName = getNrfFileNameBt()
        // Precondition: checkUpdateModules must already have found a bootloader file set.
        val fileSet = bootloaderFileSet!!
        Log.communicationLog(null, "Start bootloader update " + baseName + "." + fileSet.version + ".hex")
        progress.invoke(ConnectionTaskProgress.BT_FIRMWARE_UPDATE_STARTED)
        var bleResult = bleFirmware.updateFirmwareWithFile(
            DfuFirmwareType.BOOTLOADER,
            getNrfFileNameBt() + "." + fileSet.version.toString(3) + ".hex"
        )
        // Same single retry as the application path: the first try uses the toString(3) name and
        // the second uses the toStringFull name.
        if (bleResult == BleCommunicationError.FAIL_PARAM_CHECKS) {
            // 4桁のバージョン表記のファイル名で再試行
            bleResult = bleFirmware.updateFirmwareWithFile(
                DfuFirmwareType.BOOTLOADER,
                getNrfFileNameBt() + "." + fileSet.version.toStringFull() + ".hex"
            )
        }
        progress.invoke(ConnectionTaskProgress.BT_FIRMWARE_UPDATE_ENDED)
        if (bleResult != null) {
            bleFirmware.bleFirmwareRevision = ""
            return FirmwareUpdateEvent.ERROR_BLE_SEND_NRF_BOOT_LOADER_DATA_FAILED
        }
        // 更新完了後処理(リセットを行う) リセット処理を行い、コマンド通信後に失敗する事を許容する
        Log.communicationLog(null, "Activate and Reset")
        // The reset may make the command exchange fail, and that failure is tolerated. After a 100
        // ms wait, the unit is reconnected in DFU mode so that a later module in update's sequence
        // can be written without another DFU reboot.
        bleFirmware.activateAndReset(false)
        delay(100L)
        // 再接続
        val result = reconnectBleUnit(deviceAddress)
        return updateNrfResult(result)
    }
    // BLEファームウェア更新結果のEventValuesへの戻り値算出
    private fun updateNrfResult(result: BleCommunicationError?): FirmwareUpdateEvent {
        // Maps the last reconnect error to an event. Null becomes SUCCESS, and every non-null
        // value is logged. Any error without its own branch, DISCONNECTED for example, becomes
        // ERROR_BLE_DFU_RECONNECTION_FAILED.
        return when (result) {
            null -> {
                FirmwareUpdateEvent.SUCCESS
            }
            BleCommunicationError.PASS_KEY_ERROR -> {
                Log.communicationLog(null, "BLECommunicationResult=$result")
                FirmwareUpdateEvent.ERROR_PASSKEY_AUTHENTICATION
            }
            BleCommunicationError.APPLICATION_AUTHENTICATION_ERROR -> {
                Log.communicationLog(null, "BLECommunicationResult=$result")
                FirmwareUpdateEvent.ERROR_APPLICATION_AUTHENTICATION
            }
            BleCommunicationError.DEVICE_NOT_FOUND -> {
                Log.communicationLog(null, "BLECommunicationResult=$result")
                // A unit that cannot be found after the update is reported as a failure to get its
                // address back.
                FirmwareUpdateEvent.ERROR_GET_UUID_AFTER_UPDATE
            }
            BleCommunicationError.CONNECTION_TIMEOUT -> {
                Log.communicationLog(null, "BLECommunicationResult=$result")
                FirmwareUpdateEvent.ERROR_TIMEOUT_AFTER_NRF_UPDATE
            }
            BleCommunicationError.BLE_ADDRESS_CHANGED-> {
                // BLE機のMACアドレスが変わっている
                Log.communicationLog(null, "BLECommunicationResult=$result")
                FirmwareUpdateEvent.ERROR_BLE_ADDRESS_CHANGED
            }
            else -> {
                Log.communicationLog(null, "BLECommunicationResult=$result")
                FirmwareUpdateEvent.ERROR_BLE_DFU_RECONNECTION_FAILED
            }
        }
    }


    /**
     * BLEモジュールのSDファームウェア更新処理
     */
    private suspend fun updateNrfSoftDevice(deviceAddress: String,progress: (ConnectionTaskProgress) -> Unit): FirmwareUpdateEvent {
        // Unlike the bootloader path, the STARTED progress event fires before the file set is
        // asserted non-null.
        progress.invoke(ConnectionTaskProgress.SD_FIRMWARE_UPDATE_STARTED)
        // Precondition: checkUpdateModules must already have found a soft device file set.
        val fileSet = softDeviceFileSet!!
        var bleResult = bleFirmware.updateFirmwareWithFile(
            DfuFirmwareType.SOFTDEVICE,
            getNrfFileNameSd() + "." + fileSet.version.toString(3) + ".hex"
        )
        // One retry with the full-version file name, as in the other two modules.
        if (bleResult == BleCommunicationError.FAIL_PARAM_CHECKS) {
            // 4桁のバージョン表記のファイル名で再試行
            bleResult = bleFirmware.updateFirmwareWithFile(
                DfuFirmwareType.SOFTDEVICE,
                getNrfFileNameSd() + "." + fileSet.version.toStringFull() + ".hex"
            )
        }
        progress.invoke(ConnectionTaskProgress.SD_FIRMWARE_UPDATE_ENDED)
        if (bleResult != null) {
            bleFirmware.bleFirmwareRevision = ""
            return FirmwareUpdateEvent.ERROR_BLE_SEND_NRF_SOFT_DEVICE_DATA_FAILED
        }
        // 更新完了後処理(リセットを行う) リセット処理を行い、コマンド通信後に失敗する事を許容する
        Log.communicationLog(null, "Activate and Reset")
        bleFirmware.activateAndReset(false)
        // Waits 5000 ms after the reset, much longer than the 100 ms used after the bootloader,
        // before the DFU reconnect attempts.
        delay(5000L)
        // 再接続
        val result = reconnectBleUnit(deviceAddress)
        return updateNrfResult(result)
    }

    /**
     * BLE Unitの情報に基づいたnRF FW更新ファイル名(SDのファイル)を算出して返す
     */
    private fun getNrfFileNameSd(): String {
        // Ignores nrfFileNameBase completely. A null nrfType gives "UPDATENRF-sd", and an nrfType
        // of "X" gives "UPDATENRFX-sd".
        val nrfTypeName = bleFirmware.nrfType ?: ""

        return "UPDATENRF$nrfTypeName-sd"
    }
    /**
     * BLE Unitの情報に基づいたnRF FW更新ファイル名(BTのファイル)を算出して返す
     */
    private fun getNrfFileNameBt(): String {
        // With no base set this gives "UPDATENRF-bt". With base "ABC" it gives "ABC-bt".
        return getNrfFileNameHeader() + "-bt"
    }
    /**
     * BLE Unitの情報に基づいたnRF FW更新ファイル名(先頭部分のみ)を算出して返す
     */
    private fun getNrfFileNameHeader(): String {
        // An empty base counts the same as null here.
        return if (nrfFileNameBase.isNullOrEmpty()) {
            "UPDATENRF"
        }
        else{
            nrfFileNameBase!!
        }
    }

    /**
     * Overwrites the base with the power meter unit's wireless file spec. It becomes null when no
     * power meter unit or spec is present, and the header then falls back to "UPDATENRF".
     */
    fun applyPowerMeterNrfFileNameBase(){
        val pce = unitManager[UnitCategory.POWER_METER]
        nrfFileNameBase = pce?.firmware?.wirelessChipSpec?.fileSpec?.baseFileName
    }

    private fun getNrfFileNameAp(): String {
        // BLE機器情報から、AP/BTファイルヘッダ名(APのファイル名)を算出する
        if(nrfFileNameBase.isNullOrEmpty()){
            // Side effect: a spec found here is stored in nrfFileNameBase, so later bootloader
            // names use the same base.
            val spec = BleUnitInfo.getBleUnitSpec(bleFirmware.bleUnitSeriesNo, bleFirmware.bleUnitUnitNo,bleFirmware.bleUnitPartNo)
            if (spec != null) {
                nrfFileNameBase = spec.firmware!!.wirelessChipSpec!!.fileSpec.baseFileName
            }
        }
        // With base "ABC" the name is "ABC-ap". Without a base, bootloader 1.2.3 and nrfType "X"
        // give "UPDATENRFX-BT-1-2-3-ap".
        return if (!nrfFileNameBase.isNullOrEmpty()) {
            getNrfFileNameHeader() + "-ap"
        } else {
            println("dfu bootloader version: ${bleFirmware.dfuBootloaderVersion}")
            // Requires dfuBootloaderVersion to be loaded already, for example by loadDfuVersion,
            // when no base name could be found.
            val btVer = bleFirmware.dfuBootloaderVersion!!
            // BTのバージョンからAPのファイル名を算出する(例：BTがver. 1.2.3の場合は"-BT-1-2-3-ap")
            "" + getNrfFileNameHeader() + bleFirmware.nrfType + "-BT-" + btVer.major + "-" + btVer.minor + "-" + btVer.subMinor + "-ap"
        }
    }
    fun checkUpdateDcasModules():CheckUpdateDcasModulesResult{
        // The unit spec is looked up from the series, unit and part numbers that bleFirmware
        // holds.
        val spec = BleUnitInfo.getBleUnitSpec(bleFirmware.bleUnitSeriesNo, bleFirmware.bleUnitUnitNo, bleFirmware.bleUnitPartNo)
        baseName = null
        unitModelNo = null
        unitName = null
        if (spec != null) {
            baseName = spec.firmware?.dcasFileSpec?.baseFileName
            // Also sets nrfFileNameBase, possibly to null, which changes the file names that
            // getNrfFileNameAp and getNrfFileNameBt build afterwards. The field is not cleared
            // when no spec is found.
            nrfFileNameBase = spec.firmware?.wirelessChipSpec?.fileSpec?.baseFileName
            unitModelNo = spec.modelNo
            unitName = spec.name
        }
        val foundBaseName = baseName

        // 機種名が取得できなかったので、更新不要と判断する
        if (foundBaseName == null) {
            return CheckUpdateDcasModulesResult(FirmwareUpdateEvent.SUCCESS,false)
        }
        // The prototype flag of the unit's current DCAS revision decides whether the prototype or
        // the release file set is searched.
        dcasFileSet = firmwareFileManager.getNewestFileSet(foundBaseName, bleFirmware.dcasFirmwareRevision.isPrototype)
        if (dcasFileSet == null) {
            return CheckUpdateDcasModulesResult(FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,false)
        }
        Log.communicationLog(
            null,
            "DCAS FW compare " + bleFirmware.dcasFirmwareRevision.toStringFull() + " file=" + dcasFileSet!!.version.toStringFull()
        )
        // An update is needed only when the unit's revision is strictly lower than the file's.
        // Equal or newer revisions give SUCCESS with false.
        val needToUpdate = bleFirmware.dcasFirmwareRevision.toInteger() < dcasFileSet!!.version.toInteger()
        return CheckUpdateDcasModulesResult(FirmwareUpdateEvent.SUCCESS,needToUpdate)
    }

    /**
     * 各モジュールの更新要否を調べる
     * @param needLoadDfuVersion trueの場合、バージョン情報を取得
     * @return 更新要否の判定結果
     */
    suspend fun checkUpdateModules(
        needLoadDfuVersion: Boolean = true,
    ): CheckUpdateModulesResult {
        var modules = BleDfuModules.NONE

        // 各モジュールのバージョンを取得(最新)
        if (needLoadDfuVersion) {
            // Any error from loading the DFU versions ends the check before any file set field is
            // touched.
            val result = bleFirmware.loadDfuVersion()
            if (result != null) {
                return CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_NRF_BOOTLOADER_VERSION_WHEN_NRF_FW_UPDATE,
                    modules
                )
            }
        }

        // アップデートするかの判断 ap
        val result = Regex(versionPattern).matchEntire(bleFirmware.bleFirmwareRevision)
        //DLしたファイル確認
        if (result != null) {
            // The four captured groups become the unit's current application version.
            val version = FirmwareVersion(
                result.groupValues[1].toInt(),
                result.groupValues[2].toInt(),
                result.groupValues[3].toInt(),
                result.groupValues[4].toInt()
            )
            // If the revision does not match the pattern, this assignment is skipped and
            // appFileSet keeps what an earlier call or updateNrfApplication left in it.
            appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(),version.isPrototype, isApOnly = true)
            if (appFileSet == null) {
                Log.communicationLog(null, "DFUApp File not found")
            } else {
                Log.communicationLog(null, "DFUApp File FW=" + appFileSet!!.version.toStringFull() + " BLE FW=" + version.toStringFull())
                // Only a strictly older unit version marks APPLICATION. Equal versions do not.
                if (version < appFileSet!!.version) {
                    modules = modules.plus(BleDfuModules.APPLICATION)
                }
            }
        }

        // アップデートするかの判断 sd
        val bleFirmwareSD = bleFirmware.softDeviceVersion ?: FirmwareVersion.INVALID
        // A missing soft device version is treated as INVALID. Its prototype flag still decides
        // which file set is searched.
        softDeviceFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameSd(),bleFirmwareSD.isPrototype, isApOnly = true)
        if (softDeviceFileSet == null) {
            Log.communicationLog(null, "DFU SD File not found")
        } else {
            Log.communicationLog(null, "DFU SD File FW=" + softDeviceFileSet!!.version.toStringFull() + " BLE FW=" + bleFirmware.softDeviceVersion?.toStringFull())
            if (bleFirmwareSD < softDeviceFileSet!!.version) {
                // A soft device update always brings an application update with it.
                modules = modules.plus(BleDfuModules.SOFT_DEVICE).plus(BleDfuModules.APPLICATION)
            }
        }

        // アップデートするかの判断 bt
        val bleFirmwareBT = bleFirmware.dfuBootloaderVersion ?: FirmwareVersion.INVALID
        bootloaderFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameBt(),bleFirmwareBT.isPrototype, isApOnly = true)
        if (bootloaderFileSet == null) {
            Log.communicationLog(null, "DFU BT File not found")
        } else {
            Log.communicationLog(null, "DFU BT File FW=" + bootloaderFileSet!!.version.toStringFull() + " BLE FW=" + bleFirmware.dfuBootloaderVersion?.toStringFull())
            if (bleFirmwareBT < bootloaderFileSet!!.version) {
                modules = modules.plus(BleDfuModules.BOOT_LOADER).plus(BleDfuModules.APPLICATION)
            }
        }

        // In DFU boot this replaces any application set chosen above, whatever the unit's revision
        // says.
        if (bleManager.isDfuBoot) {
            // DFUモードで起動中は正式版のファイルを優先し、無ければ試作版のファイルを使う
            appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(), false)
            if(appFileSet==null){
                appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(),true)
            }
        }
        // アップデートファイルの有無チェック
        if (appFileSet == null || softDeviceFileSet == null || bootloaderFileSet == null)
        {
            // A missing set of any kind fails the whole check with NONE, even when the modules
            // found so far would need only the sets that exist.
            return CheckUpdateModulesResult(FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE,BleDfuModules.NONE)
        }
        // 戻り値情報返却
        Log.communicationLog(null, "GetUpdateModules=$modules")
        return CheckUpdateModulesResult(FirmwareUpdateEvent.SUCCESS, modules)
    }
    /**
    アップデートに必要なファイルがすべて存在するかを確認
     */
    fun existsNrfFwFiles(): Boolean {

        // These locals shadow the fields, so this check leaves the cached file sets untouched.
        // getNrfFileNameAp may still set nrfFileNameBase.
        val bleFirmwareSD = bleFirmware.softDeviceVersion
        // A null version counts as a release version, so the release set is searched.
        val sdProto = bleFirmwareSD?.isPrototype ?:false
        val softDeviceFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameSd(), sdProto)
        val bleFirmwareBT = bleFirmware.dfuBootloaderVersion
        val btProto = bleFirmwareBT?.isPrototype ?:false
        val bootloaderFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameBt(), btProto)
        // アップデートするかの判断 ap
        val result = Regex(versionPattern).matchEntire(bleFirmware.bleFirmwareRevision)
        //DLしたファイル確認
        var appFileSet: SubstrateFirmwareFileSet? = null
        if (result != null) {
            val version = FirmwareVersion(
                result.groupValues[1].toInt(),
                result.groupValues[2].toInt(),
                result.groupValues[3].toInt(),
                result.groupValues[4].toInt()
            )
            // Unlike checkUpdateModules, this does not pass isApOnly.
            appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(), version.isPrototype)
        }
        if (bleManager.isDfuBoot) {
            // DFUモードで起動中は正式版のファイルを優先し、無ければ試作版のファイルを使う
            appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(), false)
            if(appFileSet==null){
                appFileSet = firmwareFileManager.getNewestFileSet(getNrfFileNameAp(),true)
            }
        }
        // Returns true only when the bootloader, soft device and application sets are all found.
        if(bootloaderFileSet == null){
            return false
        }
        if(softDeviceFileSet ==null || appFileSet==null){
            return false
        }
        return true
    }

    /// <summary>
    /// BLE DFUファイルアップデート処理
    /// </summary>
    /// <returns>成功の場合SUCCESS・それ以外は失敗、対象BLEモジュールを返す</returns>
    public suspend fun update(
        modules: BleDfuModules,
        needsCheckUpdateModules: Boolean,
        progress: (ConnectionTaskProgress) -> Unit
    ): FirmwareUpdateErrorInformation {
        // BLE機器の接続状態を取得
        val connectionState = bleManager.state
        // Read once for the log line. The later branch reads bleManager.isDfuBoot again.
        val isDfuBoot = bleManager.isDfuBoot
        Log.communicationLog(null, "FirmwareUpdateOperation IsConnected=$connectionState IsDFUBoot=$isDfuBoot")

        // NONE returns at once without touching the connection.
        if (modules == BleDfuModules.NONE) {
            return FirmwareUpdateErrorInformation( // nothing to do
                FirmwareUpdateEvent.SUCCESS,
                null
            )
        }

        // BLE機器と未接続の場合はログのみ出力し、処理を続ける
        if (bleManager.state != BleConnectionState.CONNECTED) {
            // Not being connected does not stop the update. The address lookup below decides
            // whether to go on.
            Log.communicationLog(null, "WriteBLEFirmware not connected")
        }
        // BLEアドレスを確認
        val uuid = bleManager.connectedDeviceAddress
            ?: return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_GET_UUID_WHEN_NRF_FW_UPDATE,
                null
            )

        // DFU Modeで動作していない場合はDFU Modeで再起動して接続し直す
        if (!bleManager.isDfuBoot) {
            // 一度DFUモードでリセットし、DFUモードに変化する事を確認
            Log.communicationLog(null, "Reboot as DFU")

            // 遠隔でDFUモードへ移行させる
            bleFirmware.rebootDfuWithAfterDelay(100)
            // DFU Modeリブートを待ってから再接続
            Log.communicationLog(null, "Before DfuReconnect")

            // A single DFU connect attempt. Unlike reconnectBleUnit, there are no retries here.
            val sdkResult = bleManager.scanAndConnectDfuPeripheral(uuid)
            if (sdkResult != null) {
                // 接続に失敗した場合はファームウェア更新失敗
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_RECONNECT_TIMEOUT_WHEN_NRF_FW_UPDATE,
                    null
                )
            }
            // 再接続成功し、DFU Modeへの変移に成功した場合、BLEファームウェアバージョンを取得(念のため)
            val loadDfuVerResult = bleFirmware.loadDfuVersion()
            // The DFU versions are loaded again after entering DFU mode.
            if (loadDfuVerResult != null) {
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_GET_NRF_BOOTLOADER_VERSION_WHEN_NRF_FW_UPDATE,
                    null
                )
            }

            // BLEファームウェア更新対象リストを作成
            if (needsCheckUpdateModules) {
                // The returned result is discarded. The call only refreshes the cached file sets,
                // and the caller's modules argument still decides what gets written.
                checkUpdateModules()
            }
        }

        // nRF Bootloader -----------------------------------------------------
        // 最初にbootloaderの更新を行う
        if (modules.contains(BleDfuModules.BOOT_LOADER)) {
            // On the JVM, coroutine cancellation throws this same exception type. A cancelled step
            // therefore returns ERROR_BLE_DISCONNECTED_WHEN_UPDATE, tagged with that module,
            // instead of propagating the cancellation.
            try {
                val result = updateNrfBootloader(uuid,progress)

                // An error here stops the sequence, so the soft device and the application are not
                // attempted.
                if (result.isError) {
                    return FirmwareUpdateErrorInformation(result, FirmwareFileType.BOOT_LOADER)
                }
            } catch(ex: CancellationException){
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    FirmwareFileType.BOOT_LOADER
            )
            }
        }
        // 進捗情報をクリア
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)

        // nRF SoftDevice -----------------------------------------------------
        // BootLoaderの次にSoftDeviceを行う
        if (modules.contains(BleDfuModules.SOFT_DEVICE)) {

            try {
                val result = updateNrfSoftDevice(uuid,progress)

                // The same early return applies: the application is skipped when the soft device
                // fails.
                if (result.isError) {
                    return FirmwareUpdateErrorInformation(result, FirmwareFileType.SOFT_DEVICE)
                }
            }
            catch(ex: CancellationException){
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    FirmwareFileType.SOFT_DEVICE
                )
            }
        }
        // 進捗情報をクリア
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)

        // nrF Application ---------------------------------------------------
        // 最後にApplicationの更新を行う
        if (modules.contains(BleDfuModules.APPLICATION)) {
            try {
                val result = updateNrfApplication(uuid,progress)
                // An application error is returned tagged with APPLICATION. Modules written
                // earlier in this call stay written.
                if (result.isError) {
                    return FirmwareUpdateErrorInformation(result, FirmwareFileType.APPLICATION)
                }
            }
            catch(ex: CancellationException){
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    FirmwareFileType.APPLICATION
                )
            }
        }

        // Success carries no file type, unlike the DCAS path, which tags even SUCCESS with DCAS.
        return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, null)
    }

    suspend fun updateDcasFirmware(): FirmwareUpdateErrorInformation {
        // update DCAS firmware

        // update開始
        val pm = deps.firmwareWriter.mobilePceWriter
        // The data that sendUpdateData sends later comes from dcasFileSet, which only
        // checkUpdateDcasModules fills. Without that call, null is passed to the writer.
        val dcasUpdateStartResult = pm.startUpdate()
        // An error at start is returned before the unstable-connection dialog flag is changed.
        if (dcasUpdateStartResult.isError) {
            return FirmwareUpdateErrorInformation(
                dcasUpdateStartResult,
                FirmwareFileType.DCAS
            )
        }
        // アップデート中は不安定接続ダイアログの表示を許可する
        applicationController.canShowUnstableConnectionDialog = true

        // 更新データ送信処理を行う(ProtocolによるPackage分割など)
        val result = deps.firmwareWriter.mobilePceWriter.sendUpdateData(dcasFileSet?.get(1)?.binaryData, -1)
        // The flag is true only while sendUpdateData runs.
        applicationController.canShowUnstableConnectionDialog = false

        // An invalid firmware file error is returned as it is, before endUpdate is attempted.
        if (result.isInvalidFwFileError) {
            return FirmwareUpdateErrorInformation(result, FirmwareFileType.DCAS)
        }

        // endUpdate runs only after a successful send. Its outcome changes the result only when
        // reconnection failed. Any other endUpdate result falls through to the mapping below.
        if (result.isSuccess) {
            // updateの終了処理を行う
            val updateEndResult = deps.firmwareWriter.mobilePceWriter.endUpdate(false)
            // 接続が切れていた場合の対応
            if (updateEndResult.communicationResult == CommunicationResult.RECONNECTION_FAILURE) {
                // End update failed by Unit disconnection.
                bleFirmware.bleUpdatingProgressChanged?.invoke(null)
                return FirmwareUpdateErrorInformation(
                    updateEndResult.event,
                    FirmwareFileType.DCAS
                )
            }
        }

        bleFirmware.bleUpdatingProgressChanged?.invoke(null)

        // The listed events are passed through unchanged. Any other send result is reported as the
        // generic ERROR_DCAS_FW_UPDATE. Every result is tagged DCAS.
        return when (result) {
            FirmwareUpdateEvent.SUCCESS,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED,
            FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_SET_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_COMMUNICATION_DISCONNECT_WHEN_DCAS_UPDATE_RETRY -> {
                FirmwareUpdateErrorInformation(
                    result,
                    FirmwareFileType.DCAS
                )
            }
            else -> {
                FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
                    FirmwareFileType.DCAS
                )
            }
        }}

    // 進行度更新の際呼ばれる(IC1開始時)
    fun updateProgressWhenRestorePowerMeterIC1Start() {
        // Sends 0F as the starting progress value.
        bleFirmware.bleUpdatingProgressChanged?.invoke(0F)
    }
    // 進行度更新の際呼ばれる(IC2開始時はnullを渡す)
    fun updateProgressWhenRestorePowerMeterIC2Start() {
        // Passes null, the same value the nRF paths use to clear progress.
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)
    }

    // 進行度更新の際呼ばれる
    fun updateProgressWhenRestorePowerMeterEnd(isRestorationIC2: Boolean) {
        val endValue = if (isRestorationIC2) 9F else 10F
        bleFirmware.bleUpdatingProgressChanged?.invoke(endValue)
    }
}
