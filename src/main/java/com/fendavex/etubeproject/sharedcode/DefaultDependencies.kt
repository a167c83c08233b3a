/*
 * Collects the app's shared services in one DefaultDependencies instance and in top-level globals
 * that other code reads directly. Some services start with defaults, while lateinit ones must be
 * assigned by startup code before anything reads them. The log writer and localization take a
 * replacement only at a fixed point: the log writer before its first read, localization only once.
 * The application getter goes through applicationController, so that controller must be set first.
 */
package com.fendavex.etubeproject.sharedcode

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.application.ApplicationController
import com.fendavex.etubeproject.sharedcode.application.ApplicationInterface
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleFirmwareImpl
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.FirmwareWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.UpdateRemainingTime
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandCacheManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitGenreDefinitionProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.mobile.ETubeDataLinksMobile
import com.fendavex.etubeproject.sharedcode.domain.model.file.CommonFileMaker
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.gps.GpsManager
import com.fendavex.etubeproject.sharedcode.domain.model.gps.GpsManagerImpl
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogWriter
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogWriterImpl
import com.fendavex.etubeproject.sharedcode.domain.model.notification.NotificationCenter
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.PresetThresholdCheck
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenreDefinition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.io.NativeLoggerProtocol
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.utils.HashUtils
import com.fendavex.etubeproject.sharedcode.utils.StringFormatterInterface
import com.fendavex.etubeproject.sharedcode.utils.WindowSetting
import com.fendavex.etubeproject.sharedcode.utils.crypto.Decryptor
import com.fendavex.etubeproject.sharedcode.utils.crypto.Encryptor

/**
 * The lateinit fields here throw UninitializedPropertyAccessException if read before they are
 * assigned, so the platform must fill them during startup.
 */
class DefaultDependencies {
    var stringFormatter: StringFormatterInterface? = null

    lateinit var windowSetting: WindowSetting

    var isDebug: Boolean = false

    var isTablet: Boolean = false

    private lateinit var _logWriter: LogWriter

    // Falls back to LogWriterImpl when no writer was set before first access
    val logWriter: LogWriter by lazy {
        // Lazy caches this first result, so a setLogWriter call made after logWriter is first read
        // no longer changes what logWriter returns.
        if (!::_logWriter.isInitialized) {
            _logWriter = LogWriterImpl()
        }
        _logWriter
    }

    /**
     * Only takes effect if called before the first read of logWriter, because that read fixes the
     * value.
     */
    fun setLogWriter(impl: LogWriter) {
        _logWriter = impl
    }

    var eTubeDataLinksMobile = ETubeDataLinksMobile()

    lateinit var defaultBleManager: BleManagerInterface

    var nativeLogger: NativeLoggerProtocol = DefaultLogger()

    var notificationCenter = NotificationCenter()

    var firebaseAnalytics: FirebaseAnalyticsInterface? = null

    /**
     * Returns the UnitGenreDefinition object itself, typed as UnitGenreDefinitionProtocol.
     */
    val unitGenreDefinition: UnitGenreDefinitionProtocol by lazy {
        UnitGenreDefinition
    }

    var presetThresholdCheck = PresetThresholdCheck()

    var unitCommandCacheManager = UnitCommandCacheManager()

    val updateRemainingTime: UpdateRemainingTime by lazy {
        UpdateRemainingTime()
    }

    val firmwareFileUtil = FirmwareFileUtil()

    internal val firmwareWriter = FirmwareWriter()

    var shouldSkipStartupProcess: Boolean = false

    lateinit var commonErrorFactory: CommonErrorFactory

    lateinit var hashUtils: HashUtils

    lateinit var commonFileMaker: CommonFileMaker

    lateinit var decryptor: Decryptor
    lateinit var encryptor: Encryptor

    /**
     * Builds a one-letter symbol from the platform and the device form. For example, an Android
     * tablet gives "T" and an iOS phone gives "P". The when has no else branch, so it must cover
     * every OsType case.
     */
    fun getApplicationTypeSymbol(): String {
        return when (osType) {
            OsType.ANDROID -> if (isTablet) "T" else "S"
            OsType.IOS -> if (isTablet) "I" else "P"
        }
    }
}

/**
 * These globals have no default and must be assigned before first access.
 */
lateinit var appStore: AppStore
lateinit var applicationController: ApplicationController
lateinit var applicationDirectoryManager: ApplicationDirectoryManager
var bleFirmware: BleFirmwareImpl =
    BleFirmwareImpl()
lateinit var bleManager: BleManagerInterface
lateinit var eTubeDataLinksMain: ETubeDataLinksMain
/**
 * Stays null until some code assigns a changer, so readers must handle null.
 */
var firmwareChanger: FirmwareChanger? = null
lateinit var repository: DataRepository
lateinit var unitManager: UnitManager
var gpsManager: GpsManager = GpsManagerImpl()
var firmwareFileManager: FirmwareFileManager = FirmwareFileManager()
/**
 * One shared instance, created when this file's top-level values are first initialized.
 */
val deps = DefaultDependencies()

/**
 * Reads applicationController again on every access, so it fails until that global is assigned.
 */
val application: ApplicationInterface get() = applicationController.app

/**
 * Starts true and turns false after the first assignment through the localization setter.
 */
private var canSetUpLocalization = true

// Localization can only be replaced once.
var localization = Localization()
    set(value) {
        // The initializer above does not go through this setter, so the first explicit assignment
        // still replaces the default. Any later assignment is silently ignored.
        if (canSetUpLocalization.not()) return
        field = value
        canSetUpLocalization = false
    }
