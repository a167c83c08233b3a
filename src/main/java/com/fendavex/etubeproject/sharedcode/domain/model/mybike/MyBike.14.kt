package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MyBike(
    override var serverId: String? = null,

    // bike name
    override var name: String,
    var manufacturer: String = "",
    var groupSetModel: String? = null,
    var freeHubBody: String,
    var offset: Int? = null,
    var driveMode: String? = null,
    var photoPath: String? = null,
    var digitalTransmitterIds: List<String>? = null,

    version: String?,
    /** Installed units */
    units: List<MyBikeUnit>,
    /** PowerMeter unit specific */
    var passkey: String? = null,
    var receivingCharacteristics: List<ByteArray>? = null,
    override var lastUpdateTime: Instant = Clock.System.now()
) : Syncable, CoroutineScope {

    // -----------------------------------
    // property
    // -----------------------------------
    override var isServerResponse = false
    override var currentVersion: String = ""
    override var updateHandle: Job? = null
    override var isUpdating: Boolean = false
    override var uiUpdate: (() -> Unit)? = null
    /**
     * Runtime error state is excluded from serialization.
     */
    @Transient
    override var error: Throwable? = null
    override var isSynced: Boolean = false

    /**
     * For example, "ULTEGRA Di2" becomes "ULTEGRA"; a null model gives "".
     */
    val modelName: String
        get() = groupSetModel?.replace("Di2", "")?.replace(" ", "")?.replace("E-TUBE PROJECT", "") ?: ""

    private var units: List<MyBikeUnit> = units

    var latestLoadedIndex: Int = -1
        private set

    var pedalingMetrics: MutableList<PedalingMetrics>? = null
        private set

    private var updatedUnits: MutableList<Pair<Unit, UnitProtocol>> = mutableListOf()

    // -----------------------------------
    // funcs
    // -----------------------------------
    suspend fun updatableUnitCount(): Int {
        val items = units.map { FirmwareUpdateItem.make(it.unit) }
        // Power meter units never count toward the updatable total.
        return items.filter { it.unit.category != UnitCategory.POWER_METER }
            .count { it.canUpdate }
    }

    suspend fun updateLatestPreset(units: Units): Boolean {
        val preset = loadLatestPreset()
        // Returns false when no latest preset could be loaded.
        return preset?.update(units) ?: false
    }

    /**
     * @param isConnectingPowerMeter use the value to get the powerMeterUnit's setAllFWVersion.
     * As it is not currently connected to sync.
     */
    suspend fun updateMyBike(passkey: String, isConnectingPowerMeter: Boolean) {
        val powerMeterMyBikeUnit = if (isConnectingPowerMeter) {
            units.firstOrNull { it.unit is PowerMeterUnit }
        } else {
            null
        }

        if (powerMeterMyBikeUnit != null) {
            // The firmware version is copied only from a currently connected unit matching the
            // stored power meter; if none matches, the stored version stays unchanged.
            unitManager.connectedUnits.firstOrNull { unit ->
                powerMeterMyBikeUnit.isSameUnit(unit)
            }?.let {
                powerMeterMyBikeUnit.setAllFWVersion(it.version.toString())
            }
        }
        // The passkey is stored on the bike before the network and consent checks, so it is kept
        // locally even when the server upload below is skipped.
        this.updatePasskey(passkey, isConnectingPowerMeter)
        val isConnected = isNetworkConnected(repository.reachability)
        if (!isConnected) {
            return
        }
        // The bike is sent to the server only when the network is reachable and passkey
        // registration to the server has been agreed; otherwise it returns silently.
        if (!repository.isPasskeyRegistToServerAgreed) {
            return
        }
        // network is available and passkey registration to the server is agreed
        repository.updateMyBike(this)
    }

}
