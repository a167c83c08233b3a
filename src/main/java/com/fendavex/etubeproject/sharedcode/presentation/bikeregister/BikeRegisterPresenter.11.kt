package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItemSprinterSwitchRemovable

class BikeRegisterPresenter : CoroutinePresenter() {

    var view: BikeRegisterView? = null

    var currentItem: BikeRegisterUnitItem? = null

    private val sprinterSwitchConnectableUnitsBySpec: MutableMap<UnitSpec, List<STSWUnit>> = mutableMapOf()

    private var unitItems: List<BikeRegisterUnitItem> = emptyList()

    // Handles the outcome of a switch recognition: reports a failed selection, or
    // attaches the recognised sprinter switch unit to the removable item and
    // refreshes the view.
    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {
        when (result.state) {
            // On failure the current item is left unchanged.
            SwitchRecognitionState.ERROR -> view?.showErrorMessage(getLocalization().dialog40CannotSelectSwitchMessage)
            SwitchRecognitionState.SUCCESS -> {
                // SUCCESS is silently ignored unless the current item is removable and the
                // recognised unit is an STSWUnit.
                val removedItem = (currentItem as? BikeRegisterUnitItemSprinterSwitchRemovable) ?: return
                val unit = (result.unit as? STSWUnit) ?: return
                removedItem.stSWUnit = unit
                removedItem.sprinterSwitchConnected = true
                removedItem.stSWUnit?.sprinterSwitchButton?.isEnabled = true
                // A null result returns before updateItem, so the changes above stay on the item
                // but the view is not refreshed.
                val removedUnits = removedSprinterSwitchUnits(unit) ?: return
                sprinterSwitchConnectableUnitsBySpec[unit.spec] = removedUnits
                // A single remaining unit of this spec goes to the first empty item of the same spec
                if (removedUnits.size == 1) {
                    val target = unitItems
                        .filterIsInstance<BikeRegisterUnitItemSprinterSwitchRemovable>()
                        .first {
                            it.stSWUnit == null &&
                                it.spec == unit.spec
                        }
                    target.stSWUnit = removedUnits.first()
                    // The map entry is emptied because its only unit has just been assigned.
                    sprinterSwitchConnectableUnitsBySpec[unit.spec] = emptyList()
                }
                if (unit is DcasWSwitchUnit) {
                    // Wireless settings change only when params are present.
                    result.params?.let {
                        unit.updateWirelessSettingValues(it)
                    }
                }
                view?.updateItem(removedItem, removedItem.listRowPath)
            }
            else -> {}
        }
    }

    companion object
}
