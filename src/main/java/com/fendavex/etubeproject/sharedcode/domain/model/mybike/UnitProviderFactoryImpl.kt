package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

/**
 * プリセット（サーバーと同期する設定）のユニット設定から、ユニットを作る
 */
class UnitProviderFactoryImpl {
    class SmartSync {
        val unitProvider: UnitProvider = UnitProvider()
    }

    class UnitProvider {
        /**
         * The unit of modelNo; a model number this app does not know gives the placeholder unit of
         * the category (a category value 0 or unknown gives the unknown unit).
         */
        fun getUnit(category: Int, modelNo: String): UnitProtocol {
            val unit = UnitProtocol.from(modelNo)
            if (unit !is UnknownUnit) return unit
            val unitCategory = UnitCategory.values().firstOrNull { it.value == category } ?: return unit
            return UnitProtocol.from(unitCategory, unit.status)
        }
    }
}
