/*
 * Decides from a view's runtime type alone whether canAutoConnect holds for the screen that view
 * stands for. Nothing is stored between calls, so it can be asked at any time and in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.screenjudgeservice

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopView
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopView
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeView
import com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize.PowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopView
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.SupportedForceVectorPowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.UnsupportedForceVectorPowerMeterCustomizeView

/**
 * Declared as an object, so there is one shared instance with no state and nothing to set up
 * before use.
 */
object AutoConnectableScreenValidator {
    /**
     * A subclass of a listed view also matches its is check. A new screen that should allow this
     * needs its own branch, since every other BaseView falls to else and gets false.
     */
    fun canAutoConnect(view: BaseView): Boolean {
        return when (view) {
            is HomeView -> true
            is BikeTopView -> true
            // カスタマイズメニュー
            is CustomizeTopView -> true
            // PowerMeter対応トップ
            is PowerMeterTopView -> true
            is PowerMeterCustomizeView -> true
            // カスタマイズメニュー（フォースベクトルPowerMeter対応）
            is SupportedForceVectorPowerMeterCustomizeView -> true
            // カスタマイズメニュー（フォースベクトルPowerMeter非対応）
            is UnsupportedForceVectorPowerMeterCustomizeView -> true
            else -> false
        }
    }
}
