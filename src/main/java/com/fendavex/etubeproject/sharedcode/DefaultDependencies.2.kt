package com.fendavex.etubeproject.sharedcode

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.application.ApplicationController
import com.fendavex.etubeproject.sharedcode.application.ApplicationInterface
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleFirmwareImpl
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.gps.GpsManager
import com.fendavex.etubeproject.sharedcode.domain.model.gps.GpsManagerImpl
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository

/**
 * Every lateinit global here must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
lateinit var appStore: AppStore
lateinit var applicationController: ApplicationController
lateinit var applicationDirectoryManager: ApplicationDirectoryManager
var bleFirmware: BleFirmwareImpl =
    BleFirmwareImpl()
lateinit var bleManager: BleManagerInterface
lateinit var eTubeDataLinksMain: ETubeDataLinksMain
/**
 * Stays null until some caller assigns it, so readers must handle null.
 */
var firmwareChanger: FirmwareChanger? = null
lateinit var repository: DataRepository
lateinit var unitManager: UnitManager
var gpsManager: GpsManager = GpsManagerImpl()
var firmwareFileManager: FirmwareFileManager = FirmwareFileManager()
val deps = DefaultDependencies()

/**
 * Reads applicationController on every access, so it throws until that global has been assigned.
 */
val application: ApplicationInterface get() = applicationController.app

private var canSetUpLocalization = true

// Localization can only be replaced once.
var localization = Localization()
    set(value) {
        // Any assignment after the first is silently dropped, with no error raised.
        if (canSetUpLocalization.not()) return
        field = value
        // Cleared only after the new value is stored, so the first assignment always takes effect.
        canSetUpLocalization = false
    }
