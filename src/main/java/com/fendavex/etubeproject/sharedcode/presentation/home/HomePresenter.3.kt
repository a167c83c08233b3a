package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class HomePresenter : CoroutinePresenter() {

    private var items: List<ListItemWithPath> = emptyList()
    private var bikeItems: List<HomeBikeItem> = emptyList()

    /**
     * Returns false without downloading when there are no bike items, and also when the download
     * fails. The list is redrawn only after a successful download.
     */
    private suspend fun downloadImageIfNeeded(): Boolean {
        return if (!bikeItems.isEmpty()) {
            val isOk = repository.downloadUnitImages(AllUnits.all.filterIsInstance<PowerMeterUnit>())
            if (isOk) {
                view?.updateList(listSections, repository.isLoggedIn)
                true
            } else {
                false
            }

        } else {
            false
        }
    }

    // True when at least one bike has pending firmware updates that have not been checked yet.
    private val canUpdate: Boolean
        get() {
            var badgeCount = 0

            val items = items
                .filterIsInstance<HomeBikeItem>()

            // A missing entry or a first value other than "true" leaves the item's badge counted.
            // Power meter items are keyed "PM<id>" and other bikes "BIKE<id>".
            if (!bleManager.isConnected)
                items.forEach {
                    badgeCount += if (repository.isCheckFirmwareUpdate.toMutableMap()[
                            if (it is HomePowerMeterItem) "PM${it.bike.id}" else "BIKE${it.bike.id}"
                        ]?.first().toBoolean()
                    ) {
                        0
                    } else {
                        it.badgeCount
                    }
                }
            else
                items.forEach {
                    // While connected, only the current bike counts. Its key depends on whether
                    // any connected unit is a power meter, not on the item's own type.
                    badgeCount += if (repository.currentBike?.id == it.bike.id) {
                        if (repository.isCheckFirmwareUpdate.toMutableMap()[
                                if (unitManager.connectedUnits.any { it.category == UnitCategory.POWER_METER }) "PM${it.bike.id}" else "BIKE${it.bike.id}"
                            ]?.first().toBoolean()
                        ) {
                            0
                        } else
                            it.badgeCount

                    } else
                        0
                }

            return badgeCount > 0
        }

    companion object
}
