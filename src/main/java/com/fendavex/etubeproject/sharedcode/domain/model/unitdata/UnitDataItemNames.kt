package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

/**
 * Fixed values written into the unit data file.
 */
object UnitDataItemNames {
    enum class AppType(val value: String) {
        MOBILE("mobile"),
    }
}
