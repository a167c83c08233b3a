/*
 * Represents another maker's product as a unit with a fixed model number and a display name set
 * per instance, with threshold fetching and presetting turned off. Its compatibility genre is not
 * stored but recomputed from the connected units on each read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * 他社製品
 */
class OtherCompanyProductUnit : UnitProtocol() {

    companion object {
        const val MODEL_NO = "OTHER-COMPANY-PRODUCT-SYSTEM"
        const val OTHER_COMPANY_PRODUCT_NAME = "Other"

        /**
         * Builds the unit and then overwrites the default name with productName, so instances made
         * without this factory keep the name "Other".
         */
        fun newInstance(productName: String): OtherCompanyProductUnit {
            return OtherCompanyProductUnit().also {
                it.otherCompanyProductName = productName
            }
        }
    }

    override val canFetchThreshold: Boolean = false
    override val canPreset: Boolean = false
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override var category = UnitCategory.OTHER_COMPANY_PRODUCT
    override var modelNo: String = MODEL_NO

    override var otherCompanyProductName: String? = OTHER_COMPANY_PRODUCT_NAME
    override val unitImageModelNo: String = "Partner"

    override val compatibilityGenres: CompatibilityGenres get() {
        // Counts connected EWEX310Unit instances on every access, so the result can change as
        // units connect. For example, zero gives ALL, while one or more gives EX310_ALL.
        val ewEx310Size = unitManager.connectedUnits.filterIsInstance<EWEX310Unit>().count()
        return if (ewEx310Size == 0) {
            CompatibilityGenres.ALL
        } else {
            CompatibilityGenres.EX310_ALL
        }
    }
}
