package com.fendavex.etubeproject.sharedcode

import com.fendavex.etubeproject.sharedcode.application.ApplicationController
import com.fendavex.etubeproject.sharedcode.application.ApplicationInterface
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleFirmwareImpl
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Function forms of the holders in DefaultDependencies.kt and Actual.kt. Each reads the holder on
 * every call, so it returns what the application set in initDependencies.
 */
fun getDeps(): DefaultDependencies = deps
fun getRepository(): DataRepository = repository
fun getBleManager(): BleManagerInterface = bleManager
fun getUnitManager(): UnitManager = unitManager
fun getApplication(): ApplicationInterface = application
fun getApplicationController(): ApplicationController = applicationController
fun getApplicationDirectoryManager(): ApplicationDirectoryManager = applicationDirectoryManager
fun getBleFirmware(): BleFirmwareImpl = bleFirmware
fun getETubeDataLinksMain(): ETubeDataLinksMain = eTubeDataLinksMain
fun getFirmwareChanger(): FirmwareChanger? = firmwareChanger
fun getLocalization(): com.fendavex.etubeproject.sharedcode.localization.Localization = localization
fun getMainLoopDispatcher(): CoroutineDispatcher = mainLoopDispatcher
fun getOsType(): OsType = osType

fun setFirmwareChanger(changer: FirmwareChanger?) {
    firmwareChanger = changer
}

/**
 * Goes through the localization holder's setter, so only the first replacement takes effect.
 */
fun setLocalization(value: com.fendavex.etubeproject.sharedcode.localization.Localization) {
    localization = value
}

/**
 * The current localization under its class name, for callers that read texts as
 * `Localization.text`.
 */
@get:JvmName("getLocalizationByClassName")
val Localization: com.fendavex.etubeproject.sharedcode.localization.Localization
    get() = localization
