package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs

/**
 * Every property below lives only in this instance's memory, so its value is lost when the
 * instance is recreated. Each starts as null or false until a caller assigns it.
 */
class ETubeDataRepository : DataRepository {

    /**
     * The string values, not the constant names, identify each entry, and several differ from
     * their names ("exitConfirmationFlg", "selectedFeedbackItems", "accountProfile", the
     * all-lowercase "usersettings"). Renaming a constant is harmless, but editing a string points
     * it at a different entry.
     */
    companion object {
        private const val KEY_FENDAVEX_ID_ACCOUNT = "accountProfile"
        private const val KEY_USER_ID = "userID"
        private const val KEY_DEVICE_ID = "deviceID"
        private const val KEY_LOGIN_STATE = "loginState"
        private const val KEY_FIRMWARE_UPDATING_DATA_LIST = "firmwareUpdatingDataList"
        private const val KEY_LAST_UNITS_VERSION = "lastUnitsVersion"
        private const val KEY_LAST_UPDATE_COUNT = "lastUpdateCount"
        private const val KEY_PM_LIST = "pmList"
        private const val KEY_USER_SETTINGS = "usersettings"
        private const val KEY_IS_DEFAULT_PASS_CONFIRM = "isDefaultPassConfirm"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_NEXT_LANGUAGE = "nextLanguage"
        private const val KEY_IS_CHANGE_LANGUAGE = "isChangeLanguage"
        private const val KEY_IS_AGREED_TERMS = "isAgreedTerms"
        private const val KEY_COUNTRY_ID = "countryID"
        private const val KEY_SENDING_DATA = "sendingData"
        private const val KEY_CORPORATE_USER_UID = "corporateUserUid"
        private const val KEY_CORPORATE_USER_TYPE = "corporateUserType"
        private const val KEY_COUNTRY_NAME = "countryName"
        private const val KEY_IS_FIRST_LAUNCH = "isFirstLaunch"
        private const val KEY_FEEDBACK_ITEMS = "selectedFeedbackItems"
        private const val KEY_LAST_SYNC_TIME = "lastSyncTime"
        private const val KEY_IS_AUTO_BIKE_CONNECTION_ENABLED = "isAutoBikeConnectionEnabled"
        private const val KEY_RD_DATE_STR_NORMAL = "rdDateStrNormal"
        private const val KEY_RD_NAME_NORMAL = "rdNameNormal"
        private const val KEY_RD_ANT_NO_NORMAL = "rdAntNoNormal"
        private const val KEY_RD_SERIAL_NO_NORMAL = "rdSerialNoNormal"
        /**
         * The ANT list uses its own key, so it is kept apart from the plain RD list.
         */
        private const val KEY_BIKE_RD_LIST = "bikeRdInfoList"
        private const val KEY_BIKE_RD_LIST_ANT = "bikeRdInfoListAnt"
        private const val KEY_LAST_CONNECTED_DEVICE_NAME = "lastConnectedDeviceName"
        private const val KEY_LAST_CONNECTED_DEVICE_ADDRESS = "lastConnectedDeviceAddress"
        private const val KEY_IS_DISPLAY_GUIDE = "isDisplayGuide"
        private const val KEY_IS_DISPLAY_GUIDE_MONITOR = "isDisplayGuideMonitor"
        private const val KEY_IS_DISPLAY_GUIDE_SHIFT_MODE = "isDisplayGuideShiftMode"
        private const val KEY_IS_EXIT_CONFIRMATION = "exitConfirmationFlg"
        private const val KEY_NEED_SET_TIME_AUTOMATICALLY = "needSetTimeAutomatically"
        private const val KEY_SHOULD_SHOW_ADJUST_CAUTION = "shouldShowAdjustCaution"
        private const val KEY_SHOULD_SHOW_FH_CHARGE = "shouldShowFHCharge"
        private const val KEY_SHOULD_SHOW_GUIDANCE_FOR_BIKE_TOP = "shouldShowGuidanceForBikeTop"
        private const val KEY_SHOULD_SHOW_GUIDANCE_FOR_POWER_METER_TOP = "shouldShowGuidanceForPowerMeterTop"
        private const val KEY_SHOULD_SHOW_ASSIST_PROFIE_GUIDANCE = "shouldShowAssistProfileGuidance"
        private const val KEY_SHOULD_SHOW_AUTO_SHIFT_GUIDANCE = "shouldShowAutoShiftGuidance"
        private const val KEY_CONNECTION_CHECK_AUTO_NOTIFICATION_DISABLE_FLAG = "connectionCheckAutoNotificationDisableFlag"
        private const val KEY_OS_SUPPORT_EXPIRED_NOTIFICATION_DISABLE_FLAG = "osSupportExpiredNotificationDisableFlag"
        private const val KEY_FW_UPDATE_COMPONENT_TYPE = "fwUpdateComponentType"
        private const val KEY_IS_CHECK_FIRMWARE_UPDATE = "isCheckFirmwareUpdate"
        private const val KEY_IS_UPDATE_TERMINATED = "isUpdateTerminated"
        private const val KEY_LAST_LAUNCHED_VERSION = "lastLaunchedVersion"
        private const val KEY_PRESET_UPDATE_CONFIRMATION_SELECTION_STATE = "presetUpdateConfirmationSelectionState"
        private const val KEY_IS_LAST_IMMUTABLE_PASSKEY = "isLastImmutablePassKey"
        private const val KEY_IS_DISPLAY_PRESET_UPDATE_CONFIRMATION = "isDisplayPresetUpdateConfirmation"
        private const val KEY_IS_PASSKEY_REGIST_TO_SERVER_AGREED = "isPasskeyRegistToServerAgreed"
        private const val KEY_ACCESS_KEY = "accessKey"
        private const val KEY_CAN_LOGIN_REGION = "canLoginRegion"
        private const val KEY_DATE_DISPLAYED_MULTI_SHIFT_SETTING_TUTORIAL = "dateDisplayedMultiShiftSettingTutorial"
        private const val KEY_IS_UNIT_CONFIRMING = "isUnitConfirming"
        private const val KEY_IS_HIDE_DIALOG_194_GROUP = "isHideDialog194Group"
        private const val KEY_IS_HIDE_DIALOG_194_NORMAL = "isHideDialog194Normal"
        private const val KEY_IS_HIDE_DIALOG_200_GROUP = "isHideDialog200Group"
        private const val KEY_IS_HIDE_DIALOG_195_GROUP = "isHideDialog195Group"
        private const val KEY_IS_HIDE_DIALOG_195_NORMAL = "isHideDialog195Normal"
        private const val KEY_IS_DISPLAY_FENDAVEX_ID_AVAILABLE_DIALOG = "isDisplayedFendavexIdAvailableDialog"
    }
    
    /**
     * Nothing in this class keeps currentBike and connectedBike in step. Setting one leaves the
     * other unchanged.
     */
    override var currentBike: MyBike? = null
    
    override var connectedBike: MyBike? = null
    
    override var bleConnectionArgs: BleConnectionArgs? = null
    
    override var detailDiagnosisArgs: DetailDiagnosisArgs? = null
    
    override var autoShiftSetting: AutoShiftSetting? = null
    
    /**
     * Starts false on every new instance. Only callers set or reset it.
     */
    override var didConnectBikeAfterForeground: Boolean = false
    
    /**
     * The four error-argument holders are set and cleared only by callers. This class never resets
     * them, so a stale value stays until it is overwritten or set to null.
     */
    override var dualMiconErrorArgs: DualMiconErrorArgs? = null
    
    override var diagnosisRecognitionErrorArgs: DiagnosisRecognitionErrorArgs? = null
    
    override var diagnosisUnitErrorArgs: DiagnosisUnitErrorArgs? = null
    
    override var diagnosisUnitMayBeBrokenErrorArgs: DiagnosisUnitMayBeBrokenErrorArgs? = null
    
    /**
     * Private with no accessor here, so only members of this class can read or change it.
     */
    private var antNoValue: String? = null
    
}
