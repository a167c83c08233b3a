/*
 * Defines the single store that presentation code reads and writes for app-wide state: login and
 * account data, saved bikes, firmware-update progress, dialog flags and the arguments handed
 * between screens. It also declares the suspend calls that reach the server. Implementations
 * supply the stored properties and network calls, while the default members here derive state from
 * them. Login and logout handlers rewrite credentials, analytics collection and the sync flag
 * together, and `onChangeMyBikes` refills `myBikes`, which the bike and power-meter lookups then
 * search. Several defaults read the global `repository` instead of `this`, so they reflect that
 * shared instance whichever implementation they are called on.
 */
package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.httpClient
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.data.ErrorLogResponse
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.PresetBorderResponse
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.data.UserSettings
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetUpdateConfirmationSelectionState
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunk
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageFile
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import com.fendavex.etubeproject.sharedcode.extensions.HttpClientException
import com.fendavex.etubeproject.sharedcode.extensions.downloadFile
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Mixes abstract properties and server calls with default methods; every default below works only
 * through the members declared here, plus the globals `repository`, `unitManager`,
 * `applicationDirectoryManager`, `httpClient` and `deps`.
 */
interface DataRepository {

    /**
     * Fixed positions 0 to 3 of the name, ANT number, serial number and date string within an RD
     * info list of strings, so code that builds such a list and code that reads it must agree on
     * this order.
     */
    companion object {
        const val RD_NAME_INDEX = 0
        const val RD_ANT_NO_INDEX = 1
        const val RD_SERIAL_NO_INDEX = 2
        const val RD_DATE_STR_INDEX = 3
    }

    val environment: Environment

    var firmwareFileTypeCurrentUpdating: FirmwareFileType?

    var needUpdateFirmwareFromCompatibilityError: Boolean

    /**
     * Parsed again from `appVersionString` on each read, so it always matches the current string
     * and is never cached.
     */
    val appVersion: Version
        get() = Version(this.appVersionString)

    val appVersionString: String

    val buildNumberString: String

    /**
     * Appends a fixed suffix to the device ID, so "abc" becomes "abc_pj"; it is null whenever
     * `deviceID` is null.
     */
    val terminalInfo: String?
        get() = this.deviceID?.let { "${it}_pj" }

    var userID: Int?

    var loginState: LoginState

    val isLoggedIn: Boolean
        get() = this.loginState.isLoggedIn

    var accessKey: String

    /**
     * Replaces the settings with a default-constructed `UserSettings` rather than clearing
     * individual fields.
     */
    fun clearUserSettings() {
        this.userSettings = UserSettings()
    }

    var userSettings: UserSettings

    var deviceID: String?

    var deviceLanguageCode: DeviceLanguageCode

    var deviceLocalCode: String

    // false - Auto Connect is disabled now
    // true - Auto Connect is enabled now
    var isAutoBikeConnectionEnabled: Boolean

    var shouldShowAdjustCaution: Boolean

    var updateUnits: List<UnitProtocol>

    var isFirmwareFileDownloadCompleted: Boolean

    val hasMoveQueryItems: Boolean
        get() = this.moveQueryItems != null
    /**
     * Its presence alone drives `hasMoveQueryItems`, and `isSameFendavexUid` compares its
     * `moveUid`.
     */
    var moveQueryItems: MoveQueryItems?

    fun saveMoveQueryItems(items: MoveQueryItems) {
        // Overwrites any earlier items; nothing is merged.
        moveQueryItems = items
    }

    fun resetMoveQueryItems() {
        // Only writes when items are present, so the setter is not run again when the value is
        // already null.
        if (!hasMoveQueryItems) {
            return
        }
        moveQueryItems = null
    }

    // Compares the move uid with the logged-in Fendavex ID account of the shared repository
    val isSameFendavexUid: Boolean
        get() {
            // Each null case returns false on its own, because comparing a null move uid with a
            // null account uid would otherwise give true.
            if (!repository.hasMoveQueryItems) return false
            if (repository.moveQueryItems?.moveUid == null) return false
            if (repository.fendavexIDAccount?.uid == null) return false
            return repository.moveQueryItems?.moveUid == repository.fendavexIDAccount?.uid
        }

    fun uploadAllUnitComponentFilesInBackground()

    val isFWUpdateInterrupted: Boolean
        get() = this.interruptedFirmwareUpdateData != null

    var isAfterConnection: Boolean

    /**
     * Stores the enum name of the category matched by the label, or "" when no category matches,
     * and "" when no unit name is given.
     */
    fun recordItem(name: String, unitName: String?) {
        currentItemName = UnitMinorCategory.fromLabel(name)?.name ?: ""
        currentItemUnit = unitName ?: ""
    }

    var didConnectBikeAfterForeground: Boolean

    /**
     * Keeps `fwUpdateComponentType` in step with the list; assigning `firmwareUpdatingDataList`
     * directly would skip this.
     */
    fun saveFirmwareUpdatingDataList(list: List<FirmwareUpdatingData>?) {
        firmwareUpdatingDataList = list
        // A non-null list records the bike type from `unitManager` and returns early, so
        // `isUpdateTerminated` keeps whatever value it had.
        if (list != null) {
            fwUpdateComponentType = unitManager.bikeType
            return
        }
        // A null list means no update is being tracked: the component type goes back to NONE and
        // the terminated flag is cleared.
        fwUpdateComponentType = BikeType.NONE
        isUpdateTerminated = false
    }

    fun saveFirmwareWorkingDataList(list: List<FirmwareWorkingData>?) {
        // Each working entry keeps only its unit's serial number, model number and result. A null
        // list passes through as null, so this also clears the tracked update.
        saveFirmwareUpdatingDataList(list?.map {
            FirmwareUpdatingData(it.unit.serialNo, it.unit.modelNo, it.result)
        })
    }

    /**
     * Written by `saveFirmwareUpdatingDataList`: the connected bike type while a list is stored,
     * NONE after it is cleared.
     */
    var fwUpdateComponentType: BikeType

    var myBikes: List<MyBike>
    var currentBike: MyBike?

    val isMyBikeSelected: Boolean
        get() = currentBike?.type == MyBikeType.MY_BIKE

    var powerMeterWithoutZeroOffsetList: MutableList<String>
    var updateAgreementDialogArgs: UpdateAgreementDialogArgs
    var updateAgreementForFWUpdateDialogArgs: UpdateAgreementForFWUpdateDialogArgs

    var isCheckFirmwareUpdate: Map<String, List<String>>
    var detailDiagnosisArgs: DetailDiagnosisArgs?
    var diagnosisRecognitionErrorArgs: DiagnosisRecognitionErrorArgs?
    var diagnosisUnitErrorArgs: DiagnosisUnitErrorArgs?
    var diagnosisUnitMayBeBrokenErrorArgs: DiagnosisUnitMayBeBrokenErrorArgs?
    var restoreUnitDetectionErrorArgs: RestoreUnitDetectionErrorArgs
    var restoreUnitCategorySelectArgs: RestoreUnitCategorySelectArgs
    var restoreUnitSelectArgs: RestoreUnitSelectArgs
    var firmwareSelectArgs: FirmwareSelectArgs

    var isSwitchPressed: Boolean

    var rdNameNormal: String
    var rdAntNoNormal: String
    var rdSerialNoNormal: String
    var rdDateStrNormal: String

    var isUseOfBikeBrandInformationEnabled: Boolean?

    var shouldSkippedErrorScreen: Boolean

    var shouldShowDialog194: Boolean
    var shouldShowDialog195: Boolean
    var isHideDialog194Normal: Boolean
    var isHideDialog195Normal: Boolean

    var isDuplicateSwitchesDialogAlreadyDisplayed: Boolean

    var isHideDialog195Group: Boolean
    var isHideDialog200Group: Boolean
    var isHideDialog194Group: Boolean

    val isRegisteredAsCurrentMyBikePowerMeter: Boolean
        get() {
            // Uses the first power-meter unit of the current bike and returns false when there is
            // no current bike or no power meter.
            val powerMeter = currentBike?.myBikeUnits?.firstOrNull { it.unit is PowerMeterUnit } ?: return false
            // Searches the power meters of all saved bikes, not only the current one, by comparing
            // BLE device addresses.
            return powerMetersLinkedToMyBike.any { it.bleDeviceAddress == powerMeter.bleDeviceAddress }
        }

    var isAgreedTerms: Boolean

    var isUpdateTerminated: Boolean
    var isDisplayGuide: Boolean
    var isDisplayGuideMonitor: Boolean
    var isDisplayGuideShiftMode: Boolean

    var fendavexIDAccount: FendavexIDAccount?

    fun updateFendavexIdPortalUserInfo(account: FendavexIDAccount) {
        // Writes to the shared `repository` rather than `this`.
        repository.fendavexIDAccount = account
    }

    var isChangeLanguage: Boolean

    var isLaunchApp: Boolean

    var lastLaunchedVersion: String

    var countryID: Int?
    var countryName: String?
    var sendingData: Boolean
    var dualMiconErrorArgs: DualMiconErrorArgs?

    var needsShowMagnetUncalibratedDialog:Boolean

    /**
     * Returns null when no list could be obtained, as opposed to an empty list.
     */
    suspend fun getBikeSkinList(size: MyBikeImageSize): List<BikeSkin>?

    var shouldShowDialog226: Boolean

    /** Whether the FH calibration (cable check) dialog may still be shown. */
    var isEnabledFHCalibrationDialog: Boolean

    /** When the FH cable check reminder was last shown; null when it never was. */
    fun getFHDisplayedCableCheckReminderDate(): java.util.Date?

    suspend fun getCountries(country: String): List<Country>
    suspend fun getContinents(): List<Continent>
    suspend fun getMyBike(myBikeID: Int): MyBikeData
    suspend fun getMyBikes(): List<MyBikeData>
    suspend fun getMyBikeImageUrl(myBikeID: Int, size: MyBikeImageSize): String?
    suspend fun getMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit
    suspend fun getMyBikeUnits(myBikeID: Int): List<MyBikeUnit>
    suspend fun getPresetBorder(modelNo: String, version: String): PresetBorderResponse?
    suspend fun getCountryCode(): CountryCode?
    suspend fun corporateLogin(request: CorporateLoginRequest): CorporateLoginResponse
    suspend fun fendavexIDLogin(request: FendavexIDLoginRequest): AccessKeyData
    suspend fun deleteMyBike(id: Int)
    suspend fun deleteMyBikeUnit(myBikeID: Int, id: Int)
    suspend fun deletePreset(myBikeID: Int, id: Int)
    suspend fun updateMyBike(myBike: MyBike): MyBikeData
    suspend fun createMyBike(myBike: MyBike): MyBikeData
    suspend fun createMyBikeIfNeeded(bike: MyBike): MyBikeData?
    suspend fun createMyBikeNoLoginIfNeeded(bike: MyBike): MyBikeData?
    suspend fun createMyBikeSkipRegisterIfNeeded(bike: MyBike): OtherBikeData?
    suspend fun addMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit
    suspend fun deleteAndAddMyBikeUnits(
        myBikeID: Int,
        request: MyBikeUnitsDeleteAndAddRequest
    ): List<MyBikeUnit>?
    suspend fun updateMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit
    suspend fun createPreset(preset: Preset): Preset
    suspend fun updatePreset(preset: Preset): Preset
    suspend fun getFirmwareUpdateInformation(model: String, version: String, language: String): Map<String, UnitUpdateInfo>?
    suspend fun getFirmwares(currentVersion: String): List<DownloadFile>
    suspend fun getManuals(currentVersion: String, language: String): List<DownloadFile>?

    suspend fun getFunctionBorderFirmwareVersion(modelNo: String, version: String): FunctionBorderResponse?
    suspend fun getBikeSkin(myBikeId: Int?, dcasSerialNo: String?, size: Int?): BikeSkin?
    suspend fun getUnitImages(): UnitImagesResponse?
    suspend fun getUnitImage(modelName: String, type: UnitImageType): UnitImageResponse?

    suspend fun downloadAllUnitImages() {
        // `coroutineScope` waits for every unit's download before returning. If the list call
        // gives null, or the reply has no units, nothing is downloaded.
        coroutineScope {
            // Each unit runs in its own `async`, so units download concurrently while the images
            // of a single unit download one after another.
            getUnitImages()?.units?.map { unit -> async { downloadUnitImages(unit) } }?.awaitAll()
        }
    }

    // Downloads the images of the given units that have no local image file yet.
    // Returns false when every unit already has its image.
    suspend fun downloadUnitImages(units: List<UnitProtocol>): Boolean {
        // A unit is selected only by whether its local image file is missing, so an outdated file
        // that exists is never refreshed here.
        val withoutImageUnits = units.filter { !it.unitImageFile.exists() }
        if (withoutImageUnits.isEmpty()) {
            return false
        }
        // Downloads the square image of every selected unit concurrently and returns only after
        // all have finished.
        coroutineScope {
            withoutImageUnits.map { unit -> async { unit.downloadUnitImage(UnitImageType.SQUARE) } }.awaitAll()
        }
        // True means downloads were started, not that they succeeded.
        return true
    }

    // Skips images whose local file is not older than the upload time of the unit.
    suspend fun downloadUnitImages(unit: UnitImagesResponse.Unit) {
        for (image in unit.images) {
            // The local file name comes from the unit name and image type, so each type of a unit
            // has its own file in the unit image directory.
            val fileName = UnitImageFile.makeName(unit.name, image.typeEnum)
            val file = makeCommonFile(applicationDirectoryManager.unitImageDirectoryPath, fileName)
            // A time that cannot be parsed becomes 0, so any existing file counts as current and
            // is skipped. For example, an upload time of 1000 ms and a file modified at 2000 ms
            // also skips the download.
            val uploadedAt = CommonDate.newUtcDateFromString(unit.uploadedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ?.unixMillis ?: 0L
            // A missing file is always downloaded, whatever the upload time.
            if (file.exists() && uploadedAt <= file.lastModified) {
                continue
            }
            // A failed image is logged and the loop moves on, so one bad URL does not stop the
            // remaining images of the unit.
            try {
                httpClient.downloadFile(image.url, file)
            } catch (e: HttpClientException) {
                Log.exceptionLog(e, "Failed to downloadAllUnitImages: ${image.url}")
            } catch (e: Throwable) {
                Log.exceptionLog(e, "Failed to downloadAllUnitImages: ${image.url}")
            }
        }
    }

    suspend fun addMyBikeImage(id: Int, imageData: ByteArray, fileExtension: String): MyBikeData

    suspend fun createUnitComponent(file: CommonFile)

    var userSettingTime: CommonDate?

    var isFirstLaunch: Boolean

    var bleConnectionArgs: BleConnectionArgs?
    val reachability: Reachability

    /**
     * Holds the skins already fetched; the skin calls above return lists without writing here.
     */
    var bikeSkins: List<BikeSkin>

    /**
     * Kept together with `lastUpdateCount` between calls to `getSyncState` and `getSyncChunk`,
     * whose `afterUsn` selects the changes after a given point.
     */
    var lastSyncTime: Long?
    var lastUpdateCount: Long?
    suspend fun getSyncState(): SyncState
    suspend fun getSyncChunk(afterUsn: Long): SyncChunk

    suspend fun getErrorLogDescription(): ErrorLogResponse

    suspend fun createFeedback(feedbackContents: FeedbackRequest)

    var selectedFeedbackItems: SelectedFeedbackItems?

    var errorLogInfo: ErrorLogInfo?
    var errorLogInfoList: List<ErrorLogInfo>?

    var lastUnitsVersion: Map<String, List<String>>
    var isCheckedUnitsVersion: Boolean

    suspend fun notifyLogin()
    suspend fun syncAccountData()

    var shouldShowInvalidFirmwareDateDialog: Boolean

    var unprocessedDeepLinkUrl: String?

    /**
     * The request that met an unauthorized reply, kept until the user has closed the dialog about
     * it; null when none waits.
     */
    var pendingUnauthenticatedRequest: Any?

    var isLatestEditionChecked: Boolean

    /**
     * Derived from the `language` string on each read, so changing `language` changes this at
     * once.
     */
    val languageCode: LanguageCode
        get() = LanguageCode.fromCode(this.language)

    var language: String

    var nextLanguage: String
    var shiftModeItemWithoutFiles: ShiftModeItem?
    var autoShiftSetting: AutoShiftSetting?

    var currentItemName: String
    var currentItemUnit: String
    var canLoginRegion: Boolean
    var torqueValue: String
    var unitVoltage: Int
    var isBikeConnecting: Boolean
    var dateDisplayedMultiShiftSettingTutorial: Long
    var iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs
    var passkeyInputFailureData: PasskeyInputFailureData?

    var rssiLevel: Int

    var isUpdateCheckOnStartUp: Boolean

    var shouldShowAutoShiftGuidance: Boolean

    var writeHistoryMap: Map<String, List<String>>
    var bikeRdInfoMap: Map<String, List<String>>
    var bikeRdInfoMapAnt: Map<String, List<String>>

    var profile1AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem?
    var profile2AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem?
    var isAssistProfile1ItemSelected: Boolean

    /**
     * Setting this through `saveFirmwareUpdatingDataList` also updates `fwUpdateComponentType`.
     * `interruptedFirmwareUpdateData` is read from this list.
     */
    var firmwareUpdatingDataList: List<FirmwareUpdatingData>?
    var unitDataList: MutableList<UnitData>
    var isFunctionThresholdAgreed: Boolean
    var powerMeterMagnetCalibration: Int?
    var fhCalibrationResult: Int?

    var connectedBike: MyBike?
    val powerMetersLinkedToMyBike: List<MyBikeUnit>
        get() {
            // Rebuilt on every read from `myBikes`, keeping bike order and then unit order; it is
            // empty until `onChangeMyBikes` or an implementation fills `myBikes`.
            val unitList = mutableListOf<MyBikeUnit>()
            for (myBike in myBikes) {
                unitList.addAll(myBike.units.filter { unit ->
                    unit.unitType == MyBikeUnit.UnitType.POWER_METER
                })
            }
            return unitList
        }
    var connectionCheckAutoNotificationDisableFlag: Boolean
    var osSupportExpiredNotificationDisableFlag: Boolean
    var shouldShowGuidanceForBikeTop: Boolean
    var shouldShowGuidanceForPowerMeterTop: Boolean

    var myBikeToReconnectAfterRestoration: MyBike?
    var isTransitionedToErrorScreen: Boolean
    var isDisplayPresetUpdateConfirmation: Boolean
    var presetUpdateConfirmationSelectionState: PresetUpdateConfirmationSelectionState?

    fun findMyBikeByMyBikeId(myBikeId: Int): MyBike? {
        // Returns the first bike in list order with the ID, or null when none has it.
        return myBikes.firstOrNull { it.id == myBikeId }
    }

    // Matches the bike itself or any of its units by device address
    fun findMyBikeByDeviceAddress(deviceAddress: String): MyBike? {
        // A bike matches when its own address or the address of any of its units equals the given
        // one; the first match in list order wins.
        return myBikes.firstOrNull { bike ->
            bike.bleDeviceAddress == deviceAddress ||
                bike.units.any { it.bleDeviceAddress == deviceAddress }
        }
    }

    fun findMyBikeWithPowerMeter(deviceAddress: String?): MyBike? {
        // Only power-meter units are compared. A null address matches a power meter whose own
        // address is null, because `==` treats two nulls as equal.
        return myBikes.firstOrNull { bike ->
            bike.units.any {
                it.unitType == MyBikeUnit.UnitType.POWER_METER && it.bleDeviceAddress == deviceAddress
            }
        }
    }

    var isUnconnectedCustomize: Boolean
    var shouldShowPowerMeterAccuracyDialog: Boolean
    var isUnitConfirming: Boolean

    var isLastImmutablePassKey: Boolean

    var isPasskeyRegistToServerAgreed: Boolean
    var isDefaultPassConfirm: Boolean
    var isGearUsageRateTopChecked: Boolean
    var isGearUsageRateLowChecked: Boolean

    var antNoValue: String?

    var shouldShowAssistProfileGuidance: Boolean
    var isAccuracyPairHistory: Boolean
    var isFwIdentified: Boolean
    var lastConnectedDeviceAddress: String?
    var lastConnectedDeviceName: String?
    var shouldShowFHCharge: Boolean
    var isCreatingBike: Boolean
    var isExitConfirmation: Boolean
    var needSetTimeAutomatically: Boolean
    var notifyBikeInfoChangedFirmwareUpdate: Boolean

    val notifyOtherFendavexAppAction: String
    val notifyOtherFendavexAppExtra: String
    var notifyOtherFendavexAppState: Int

    var corporateUserType: CorporateUserType?
    var corporateUserUID: String
    var shouldSyncAccountData: Boolean

    /**
     * Picks the first stored entry whose result is not updated; it is null when the list is null
     * or every unit has been updated, and `isFWUpdateInterrupted` tests exactly this.
     */
    val interruptedFirmwareUpdateData: FirmwareUpdatingData?
        get() = firmwareUpdatingDataList?.firstOrNull { it.result.isNotUpdated }

    var isConnectionTaskRunning: Boolean

    /**
     * False with no current bike; otherwise it asks `BikeConnectionState` about the bike itself,
     * not its power meter.
     */
    val isConnectedToCurrentBikeUnit: Boolean
        get() {
            val bike = currentBike ?: return false
            return BikeConnectionState.forBike(bike).isConnected
        }

    /**
     * Both this and the connected check below return false when there is no current bike or it has
     * no power meter.
     */
    val isConnectingToCurrentBikePowerMeter: Boolean
        get() {
            val bike = currentBike ?: return false
            val powerMeterUnit = bike.powerMeterUnit ?: return false
            return BikeConnectionState.forPowerMeter(powerMeterUnit).isConnecting
        }

    val isConnectedToCurrentBikePowerMeter: Boolean
        get() {
            val bike = currentBike ?: return false
            val powerMeterUnit = bike.powerMeterUnit ?: return false
            return BikeConnectionState.forPowerMeter(powerMeterUnit).isConnected
        }

    /**
     * True when either the bike unit or its power meter is connected.
     */
    val isConnectedToCurrentBike: Boolean
        get() = isConnectedToCurrentBikeUnit || isConnectedToCurrentBikePowerMeter

    // True when the current bike has an accuracy-configurable RD and power meter,
    // and both the power meter and the bike have a device address
    val isExistRDAndPMInCurrentBike: Boolean
        get() {
            val bike = currentBike ?: return false
            // Only the first RD and the first power-meter unit of the current bike are checked;
            // the safe casts yield null when a unit has another type.
            val rdUnit = bike.myBikeUnits.firstOrNull { it.unit is RDUnit }?.unit as? RDUnit
            val powerMeterUnit = bike.myBikeUnits.firstOrNull { it.unit is PowerMeterUnit }?.unit as? PowerMeterUnit
            // The RD check runs first, so a bike without a configurable RD returns false before
            // the power meter is looked at.
            if (rdUnit?.isConfigurableAccuracyRDUnit != true) {
                return false
            }
            // All three must hold. A configurable power meter still gives false when either the
            // power meter or the bike has no device address.
            return powerMeterUnit?.isConfigurableAccuracyPMUnit == true &&
                bike.powerMeterUnit?.bleDeviceAddress != null &&
                bike.bleDeviceAddress != null
        }

    var isDisplayedFendavexIdAvailableDialog: Boolean

    // Reloads the saved bikes from the bike directory
    fun onChangeMyBikes() {
        // A missing directory and a failed load both leave an empty list, so callers never see
        // stale bikes after this runs.
        val myBikeDirectory = applicationDirectoryManager.myBikeDirectory
        if (myBikeDirectory == null) {
            myBikes = emptyList()
            return
        }

        val bikes = myBikeDirectory.loadAllBikes()
        if (bikes == null) {
            myBikes = emptyList()
            return
        }

        myBikes = bikes
    }

    fun onLogout() {
        // Clears the login state, user ID, keys, corporate data and account in one pass. It then
        // drops the current bike and all saved bikes, because they belong to the signed-out user.
        loginState = LoginState.NOT_LOGGED_IN
        userID = null
        accessKey = ""
        corporateUserUID = ""
        corporateUserType = null
        accessKey = ""
        fendavexIDAccount = null

        currentBike = null
        myBikes = emptyList()

        // Analytics collection is switched off on every logout; when no analytics object exists,
        // the call is skipped.
        deps.firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
        shouldSyncAccountData = false
    }

    fun onCorporateLoggedIn(response: CorporateLoginResponse) {
        // The user ID, uid and type come from the reply; a missing access key is stored as "".
        loginState = LoginState.CORPORATE_LOGGED_IN
        userID = response.userID
        accessKey = response.accessKey ?: ""
        corporateUserUID = response.uid
        // An unknown type value leaves `corporateUserType` null, which skips analytics and turns
        // syncing off below.
        corporateUserType = CorporateUserType.fromValue(response.userType)
        accessKey = response.accessKey ?: ""
        // Collection is only ever switched on here, never off, so a type without permission leaves
        // the earlier setting in place.
        corporateUserType?.let {
            if (it.canEnableFirebaseAnalytics) {
                deps.firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
            }
        }
        // Account sync follows the type's `canSyncMyBike`, and is false when the type is unknown.
        shouldSyncAccountData = corporateUserType?.canSyncMyBike ?: false
    }

    fun onFendavexIdLoggedIn(account: FendavexIDAccount, accessKeyData: AccessKeyData) {
        // Stores the login state, user ID, key and account before any analytics step, so they are
        // set even when analytics is absent.
        this.loginState = LoginState.FENDAVEX_ID_LOGGED_IN
        this.userID = accessKeyData.userID
        this.accessKey = accessKeyData.accessKey
        this.fendavexIDAccount = account

        val firebaseAnalytics = deps.firebaseAnalytics
        // With no analytics object, only the sync flag is set and consent is not read.
        if (firebaseAnalytics == null) {
            this.shouldSyncAccountData = true
            return
        }
        // The consent entry is read from the account's map keyed by `GigyaSchema.CON870`; a
        // missing entry or null value counts as no consent, and collection is switched on or off
        // to match.
        val isConsented = account.consentStatusMap[GigyaSchema.CON870] as Boolean? ?: false
        firebaseAnalytics.setAnalyticsCollectionEnabled(isConsented)
        // Account sync is requested on both paths.
        this.shouldSyncAccountData = true
    }

    fun onPasskeyInputFailed(deviceAddress: String?) {
        // Tracks repeated passkey failures for one device: the first failure starts a record, a
        // failure on another device reports the old record and starts again, and a failure on the
        // same device adds to the count.
        val failureData = this.passkeyInputFailureData
        if (failureData == null) {
            // The new record is keyed to `lastConnectedDeviceAddress` of the shared `repository`,
            // not to the `deviceAddress` argument.
            this.passkeyInputFailureData = PasskeyInputFailureData(repository.lastConnectedDeviceAddress)
            return
        }

        // When the device differs, the earlier device's failure count is sent to analytics as a
        // failed result before the record is replaced.
        if (failureData.isSameDeviceAddress(deviceAddress).not()) {
            deps.firebaseAnalytics?.sendPasskeyInputResult(false, failureData.count)
            this.passkeyInputFailureData = PasskeyInputFailureData(repository.lastConnectedDeviceAddress)
            return
        }

        // Two failures in a row on the same device raise the stored count by one, and the record
        // object is changed in place.
        failureData.count += 1
    }

}
