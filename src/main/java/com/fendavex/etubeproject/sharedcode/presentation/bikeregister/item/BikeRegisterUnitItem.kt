/*
 * Turns a unit into the text that a bike register row shows: a first label, an optional second
 * label taken from the minor category, and a model line. The minor category is read once at
 * construction, so label2 is fixed then, while label1 and the model line are worked out from the
 * unit on each call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.battery.OtherBatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class BikeRegisterUnitItem(val unit: UnitProtocol) : ListItemWithPath() {

    private val minorCategory: UnitMinorCategory? = unit.minorCategory
    /**
     * For example, the model number "OTHER-COMPANY-PRODUCT-SYSTEM" with a product name of "Other"
     * or null gives the localized unitOther text, and any other product name is shown as it is.
     */
    val label1: String?
        get() = when (unit.modelNo) {
            "GIANT SYSTEM" -> unit.modelNo
            "OTHER-COMPANY-PRODUCT-SYSTEM" -> when (unit.otherCompanyProductName) {
                "Other" -> localization.unitOther
                else -> unit.otherCompanyProductName ?: localization.unitOther
            }

            else -> if (minorCategory != null) minorCategory.label1 ?: unit.category.displayName
            else unit.category.displayName
        }

    private val label2 = minorCategory?.label2
    fun getLabel2(): String? = label2

    /**
     * Both system model numbers give null, so those rows have no model line.
     */
    fun getModelNo(): String? {
        return when (unit.modelNo) {
            "OTHER-COMPANY-PRODUCT-SYSTEM", "GIANT SYSTEM" -> null
            "Others" -> {
                (unit as BTUnit).let { "${it.duBatteryName} ${it.duBatteryProductName}" }
            }

            else -> {
                // Batteries from other makers are shown by their drive unit battery names
                val otherBattery = OtherBatteryDisplayName.getOtherBattery(unit.modelNo)
                // The "Others" branch and this one need the unit to be a BTUnit, and they join its
                // two battery names with a space.
                if (otherBattery != null) {
                    (unit as BTUnit).let { "${it.duBatteryName} ${it.duBatteryProductName}" }
                } else {
                    // Any model number that is not listed as another maker's battery falls back to
                    // the unit's own name.
                    unit.name
                }
            }
        }
    }
}
