package com.fendavex.etubeproject.sharedcode.domain.model.bike

/**
 * 自転車トップ画面のタブ。並び順がタブの位置。
 */
enum class BikeTopTabType {
    UPDATE,
    CUSTOMIZE,
    MAINTENANCE;

    companion object {
        /**
         * A position outside the tabs gives the customize tab.
         */
        fun fromValue(position: Int): BikeTopTabType = values().getOrNull(position) ?: CUSTOMIZE
    }
}
