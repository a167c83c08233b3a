package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItems
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateListSection
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class FirmwareUpdatePresenter : CoroutinePresenter(),
    DcasWInformationReceiverListener, FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {

    companion object

    private lateinit var units : Units
    private var updateItems: List<FirmwareUpdateItem> = listOf()
    private var shouldShowOnlyPowerMeter: Boolean = false

    private lateinit var firmwareVersionType: FirmwareVersionType

    /**
     * Building the list also writes the update flags to the repository and refreshes the bike
     * icon, last unit versions and update button, so each rebuild repeats those effects.
     */
    private fun makeListItems(): ListSections = ListSections(mutableListOf<ListSection>().also { listBuilder ->
        val bike = repository.currentBike
        listBuilder.add(BlankListSection(emptyList(), CellType.BLANK_16))
        if (shouldShowOnlyPowerMeter.not()) {
            if (bike != null && bike.nickname.isNotEmpty()) {
                listBuilder.add(CustomizeBikeNameSection(bike.nickname))
            }
        } else {
            listBuilder.add(CustomizeBikeNameSection(localization.unitUnitPowerMeter))
        }
        listBuilder.add(FirmwareUpdateListSection(mutableListOf<ListItem>().also { itemBuilder ->
            updateItems.forEach { updateItem ->
                updateItem.setup(firmwareVersionType)
                // The cached unit data is read only for items that do not load the wireless switch
                // version.
                if (!updateItem.shouldLoadWirelessSwitchFWVersion) {
                    updateItem.fetchUnitCacheData()
                }
                val unit = updateItem.unit
                // BTUnit entries are shown as a battery item instead of the update item.
                if (unit is BTUnit) {
                    itemBuilder.add(makeBatteryItem(unit))
                } else {
                    itemBuilder.add(updateItem)
                }
            }

            val shouldShowUpdateButton = updateItems.any { it.canUpdate }

            if (shouldShowUpdateButton) {
                // Remember that an update was offered, per bike when logged in
                if (repository.isLoggedIn && repository.currentBike != null) {
                    val bikeId = repository.currentBike?.id.toString()
                    // The map is copied, changed and assigned back whole, so the repository setter
                    // receives the new map. Using += replaces any existing entry for the key.
                    val checkFW = repository.isCheckFirmwareUpdate.toMutableMap()
                    val have_PM = unitManager.connectedUnits.any { it.category == UnitCategory.POWER_METER }
                    // Bike id 12 gives "PM12" when any connected unit is a power meter, otherwise
                    // "BIKE12".
                    val nbBikeID = if (have_PM) "PM$bikeId" else "BIKE$bikeId"
                    checkFW += (nbBikeID to arrayListOf("true"))
                    repository.isCheckFirmwareUpdate = checkFW
                } else {
                    val checkFW = repository.isCheckFirmwareUpdate.toMutableMap()
                    checkFW += ("lastUnitsVersion" to arrayListOf("true"))
                    repository.isCheckFirmwareUpdate = checkFW
                }
            }
            // update bike icon if show button update
            setBikeIconIfNeed(shouldShowUpdateButton, unitManager.connectedUnits)

            setLastUnitsVersion()

            refreshUpdateButton()
            itemBuilder.add(BlankListItem(CellType.BLANK_140))
        }))
    })

    /**
     * Returns null when nothing is selected, or when the wireless-chip unit is updatable but
     * unselected, in which case a dialog is shown first.
     */
    private fun makeSortedUpdateTargetItems(): List<FirmwareUpdateItem>? {
        val targetItems = FirmwareUpdateItems(updateItems.filter { it.isSelected })

        if (targetItems.isEmpty()) return null

        // Only the first unit with multiple wireless-chip firmware is checked.
        updateItems.firstOrNull { it.unit is HavingMultipleFirmwareWirelessChipUnit }?.let { needConfirmItem ->
            if (needConfirmItem.canUpdate && !needConfirmItem.isSelected) {
                showFirstUpdateBleUnitDialog(needConfirmItem.unitName)
                return null
            }
        }
        return targetItems.sorted().toList()
    }

    /**
     * Items follow the units' category and specification order.
     */
    private suspend fun makeUpdateItems(): List<FirmwareUpdateItem> = units.sortedByCategoryAndSpecification().map { FirmwareUpdateItem.make(it) }

}
