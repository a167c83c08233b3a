package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenre
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksMainProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

open class UnitManager : UnitManagerInterface {

    /**
     * Order matters: the get(category) and get(modelNo) lookups return the first match, so
     * connected units win over unsupported ones and over not-detected placeholders.
     */
    override val allConnectingAndEssentialUnits: List<UnitProtocol>
        get() = connectedUnits + unsupportedConnectingUnits + notDetectedEssentialUnits

    private val notDetectedEssentialUnits: MutableList<UnitProtocol> = mutableListOf()

    private var updatedPresetAfterConnect: Boolean = false
    private var slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult? = null

    /**
     * Rebuilt on every read, so not-detected placeholders also count toward the genres.
     */
    override val compatibilityGenres: CompatibilityGenres
        get() = Units(allConnectingAndEssentialUnits).compatibilityGenres

    val dataLink: ETubeDataLinksMainProtocol
        get() = eTubeDataLinksMain

    private fun addNotDetectedEssentialUnits(connectedUnitsExcludingSlotNo0: List<UnitProtocol>) {
        val connectedCategoriesExcludingSlotNo0 = connectedUnitsExcludingSlotNo0.map { it.spec.category }
        // EW units are never registered as not-detected essential units
        connectedCategoriesExcludingSlotNo0.filter { it != UnitCategory.EW }.distinct().forEach { category ->
            val connectedUnit = connectedUnitsExcludingSlotNo0.first { it.spec.category == category }
            // Adds one slot-0 NOT_DETECTED placeholder per distinct category, using the model
            // number of the first connected unit in that category.
            notDetectedEssentialUnits.add(UnitProtocol.from(0, connectedUnit.spec.modelNo, UnitStatus.NOT_DETECTED))
        }
    }

    /**
     * Empties every unit list, so allConnectingAndEssentialUnits is empty until units are
     * connected again.
     */
    fun afterDisconnect() {
        mutableConnectedUnits.clear()
        mutablePairingUnits.clear()
        unsupportedConnectingUnits.clear()
        notDetectedEssentialUnits.clear()

        repository.connectedBike = null
        repository.gearUsageRateLowChecked = true
        repository.gearUsageRateTopChecked = true
        repository.needsShowMagnetUncalibratedDialog = true
        repository.notifyBikeInfoChangedFirmwareUpdate = false

        repository.userSettingTime = null

        updatedPresetAfterConnect = false
        slotNo0BatteryParameterResult = null
    }

    override fun batteryMovementToSupportedUnitsIfNeeded() {

        masterUnit?.let { masterUnit ->
            if (masterUnit is DUE6000Unit) {
                masterUnit.btUnit?.let { btInMasterUnit ->
                    if (unsupportedConnectingUnits.contains(btInMasterUnit)) {
                        unsupportedConnectingUnits.remove(btInMasterUnit)
                        btInMasterUnit.status = UnitStatus.CONNECTING
                        // The battery takes the master unit's slot so get(slotNo) finds it there.
                        btInMasterUnit.slotNo = masterUnit.slotNo
                        mutableConnectedUnits.add(btInMasterUnit)
                    }
                }
            }
        }
    }


    fun clearNotDetectedUnits() {
        notDetectedEssentialUnits.clear()
    }

    override suspend fun clearConnectedUnitList(setPcConnectModeEnd: Boolean): Boolean {
        return clearConnectedUnitListSuspendImpl(this, setPcConnectModeEnd)
    }

    fun compatibleMasterUnits(genre: CompatibilityGenre): List<UnitProtocol> {
        val genreCompatibleMasterUnitCategories = listOf(UnitCategory.DU, UnitCategory.BMR, UnitCategory.BTR2)
        val compatibleMasterUnits = genre.compatibleUnits.filter {
            genreCompatibleMasterUnitCategories.contains(it.spec.category)
        }

        // Narrow down to non-BLE units whose minimum bootloader generation is GEN3 or later
        if (isCompatibleOnlyOldMasterUnit()) {
            return compatibleMasterUnits.filter {
                // Inside this branch the same check is compared again, so while it still returns
                // true only units with isBleConnection false remain.
                it.spec.isBleConnection != isCompatibleOnlyOldMasterUnit()
                        && it.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3
            }
        }

        return compatibleMasterUnits
    }

    /**
     * Searches only connectedUnits, so slot-0 placeholders are never returned here.
     */
    fun get(slotNo: Byte): UnitProtocol? {
        return connectedUnits.firstOrNull { it.slotNo == slotNo }
    }

    fun get(category: UnitCategory): UnitProtocol? {
        return allConnectingAndEssentialUnits.firstOrNull { it.spec.category == category }
    }

    fun get(modelNo: String): UnitProtocol? {
        return allConnectingAndEssentialUnits.firstOrNull { it.spec.modelNo == modelNo }
    }

}
