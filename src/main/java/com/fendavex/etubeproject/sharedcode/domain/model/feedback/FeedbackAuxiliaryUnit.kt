/*
 * Turns connected units into serializable feedback records: fromUnit walks the units in order and
 * adds one name and firmware pair per unit. The result keeps the input's length and order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackAuxiliaryUnit(
    var productName: String,
    var fwVersion: String,
) {
    companion object {
        fun fromUnit(connectedUnits: Units): List<FeedbackAuxiliaryUnit> {
            val collection = mutableListOf<FeedbackAuxiliaryUnit>()

            for (unit in connectedUnits) {
                // Other-company units give their own product name, or the localized other-unit
                // label when that name is null. All other units give their model number, and both
                // branches turn the version into a string.
                val item = when (unit) {
                    is OtherCompanyProductUnit -> FeedbackAuxiliaryUnit(
                        productName = unit.otherCompanyProductName ?: localization.unitOther,
                        fwVersion = unit.version.toString()
                    )
                    else -> FeedbackAuxiliaryUnit(
                        productName = unit.modelNo,
                        fwVersion = unit.version.toString()
                    )
                }

                collection.add(item)
            }

            // Empty input gives an empty list.
            return collection
        }
    }
}
