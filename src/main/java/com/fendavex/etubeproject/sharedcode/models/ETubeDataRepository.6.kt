package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeApi
import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.api.NotFoundException
import com.fendavex.etubeproject.sharedcode.api.FendavexManualApi
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.data.ErrorLogResponse
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty

/**
 * Holds screen arguments and session state in memory, exposes stored preferences through property
 * delegates, and forwards server requests to the API clients.
 */
class ETubeDataRepository : DataRepository {

    /**
     * The argument and session fields below are plain in-memory values on this instance, so they
     * are not written to settings.
     */
    override var iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs? = null
    override var detailDiagnosisArgs: DetailDiagnosisArgs? = null
    override var diagnosisRecognitionErrorArgs: DiagnosisRecognitionErrorArgs? = null
    override var diagnosisUnitErrorArgs: DiagnosisUnitErrorArgs? = null
    override var diagnosisUnitMayBeBrokenErrorArgs: DiagnosisUnitMayBeBrokenErrorArgs? = null
    override var dualMiconErrorArgs: DualMiconErrorArgs? = null

    override var firmwareSelectArgs: FirmwareSelectArgs? = null
    override var autoShiftSetting: AutoShiftSetting? = null

    override var didConnectBikeAfterForeground: Boolean = false

    override var currentBike: MyBike? = null
    override var connectedBike: MyBike? = null
    override var antNoValue: String? = null
    override var bleConnectionArgs: BleConnectionArgs? = null
    override var fhCalibrationResult: Int? = null
    override var errorLogInfo: ErrorLogInfo? = null
    override var firmwareFileTypeCurrentUpdating: FirmwareFileType? = null

    /**
     * These lateinit fields must be assigned before first read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var environment: Environment
    override lateinit var appVersionString: String
    override lateinit var buildNumberString: String
    internal lateinit var settings: Settings

    private lateinit var eTubeApi: ETubeApi
    private lateinit var dbApi: ETubeDBApi
    private lateinit var manualApi: FendavexManualApi

    private lateinit var languageDelegate: StringPreference

    override var deviceLanguageCode: DeviceLanguageCode? = null

    override var deviceLocalCode: String? = null

    private lateinit var connectionCheckAutoNotificationDisableFlagDelegate: BooleanPreference

    private lateinit var firmwareUpdatingDataListDelegate:
            ReadWriteProperty<Any?, List<FirmwareUpdatingData>?>

    private lateinit var deviceIDDelegate:
            ReadWriteProperty<Any?, String>

    private lateinit var dateDisplayedMultiShiftSettingTutorialDelegate: LongPreference
    private lateinit var corporateUserUIDDelegate: StringPreference
    private lateinit var accessKeyDelegate: StringPreference
    private lateinit var canLoginRegionDelegate: BooleanPreference

    override var bikeSkins: List<BikeSkin>? = null

    private lateinit var lastConnectedDeviceAddressDelegate:
            ReadWriteProperty<Any?, String?>

    private lateinit var countryIDDelegate: ReadWriteProperty<Any?, Int?>
    private lateinit var countryNameDelegate: ReadWriteProperty<Any?, String?>

    override var errorLogInfoList: List<ErrorLogInfo>? = null

    override var currentItemName: String? = null

    override var currentItemUnit: String? = null

    private lateinit var bikeRdInfoMapDelegate: MapPreference

    private lateinit var bikeRdInfoMapAntDelegate: MapPreference

    override val accessKey: String by accessKeyDelegate

    override val bikeRdInfoMap: Map<String, List<String>> by bikeRdInfoMapDelegate

    override val bikeRdInfoMapAnt: Map<String, List<String>> by bikeRdInfoMapAntDelegate

    override suspend fun getBikeSkin(
        myBikeId: Int?,
        dcasSerialNo: String?,
        size: Int?
    ): BikeSkin? {
        // Any failure here, including one thrown by the reachability check, is logged and turned
        // into null, so callers never see an exception from this method.
        try {
            // When offline, the request is skipped and null is returned without a log entry, so
            // null can mean either offline or a logged failure.
            if (isNetworkConnected(repository.reachability)) {
                return dbApi.getBikeSkin(myBikeId = myBikeId, dcasSerialNo = dcasSerialNo, size = size)
            }
        } catch (t: Throwable) {
            Log.exceptionLog("Failed to download bikeSkin by dcasSerialNo: ${t.message}")
        }
        return null
    }

    /**
     * Callers can tell "no skins" (empty list) apart from "sync failed" (null).
     */
    override suspend fun getBikeSkinList(size: MyBikeImageSize): List<BikeSkin>? {
        return try {
            dbApi.getBikeSkinList(size).bikeSkins
        } catch (_: NotFoundException) {
            listOf()
        } catch (t: Throwable) {
            Log.exceptionLog("Failed to sync bikeSkins: ${t.message}")
            null
        }
    }

    override val canLoginRegion: Boolean by canLoginRegionDelegate
    override val connectionCheckAutoNotificationDisableFlag: Boolean
            by connectionCheckAutoNotificationDisableFlagDelegate

    /**
     * Unlike the bike skin calls, this and the other plain API forwards below catch nothing, so
     * network and server errors reach the caller.
     */
    override suspend fun getContinents(): List<Continent> = dbApi.getContinents()

    /**
     * Recomputed from the raw value on every read, so it always reflects the current stored value.
     */
    override val corporateUserType: CorporateUserType
        get() = CorporateUserType.fromValue(corporateUserTypeValue)

    override val corporateUserUID: String by corporateUserUIDDelegate

    override suspend fun getCountries(country: String?): List<Country> = dbApi.getCountries(country)

    override suspend fun getCountryCode(): CountryCode? = dbApi.getCountryCode()

    override val countryID: Int? by countryIDDelegate

    override val countryName: String? by countryNameDelegate

    override val dateDisplayedMultiShiftSettingTutorial: Long
            by dateDisplayedMultiShiftSettingTutorialDelegate

    override val deviceID: String by deviceIDDelegate

    override suspend fun getErrorLogDescription(): ErrorLogResponse =
        manualApi.getErrorLogDescription()

    /**
     * Returns a map keyed by string, one UnitUpdateInfo per key, passed through from the API
     * unchanged.
     */
    override suspend fun getFirmwareUpdateInformation(model: String, version: String, language: String):
            Map<String, UnitUpdateInfo> {
        return eTubeApi.getFirmwareUpdateInformation(
            model = model,
            version = version,
            language = language,
        )
    }

    override val firmwareUpdatingDataList: List<FirmwareUpdatingData>?
            by firmwareUpdatingDataListDelegate

    override suspend fun getFirmwares(currentVersion: String): List<DownloadFile> =
        eTubeApi.getFirmwares(currentVersion)

    override suspend fun getFunctionBorderFirmwareVersion(
        modelNo: String,
        version: String
    ): FunctionBorderResponse = eTubeApi.getFunctionBorderFirmwareVersion(modelNo, version)

    // Read from settings on every access; defaults to DI2 when nothing is stored
    override val fwUpdateComponentType: BikeType
        get() = BikeType.fromInt(
            settings.getString(
                "fwUpdateComponentType", BikeType.DI2.ordinal.toString()
            ).toInt()
        )

    override val language: String by languageDelegate

    override val lastConnectedDeviceAddress: String?
            by lastConnectedDeviceAddressDelegate
}
