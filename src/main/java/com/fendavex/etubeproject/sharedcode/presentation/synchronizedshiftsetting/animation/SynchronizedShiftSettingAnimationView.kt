/*
 * Declares what a presenter calls to run the synchronized shift setting screen's animations. It
 * lights and dims front and rear position views, shows or hides gear ratio views for the inner or
 * outer side, resets glowing views, and toggles the bridge and CS12 views.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.animation

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface SynchronizedShiftSettingAnimationView : BaseView {

    /**
     * A fixed getter, so every implementer logs under the same view ID.
     */
    override val viewID get() = ViewID.M9_006

    /** ON/OFFアニメーションースタート **/
    fun turnOnFcViews(position: Int)

    /** ON/OFFアニメーションースタート **/
    fun turnOnCsViews(position: Int)

    /** ON/OFFアニメーションーストップ **/
    fun turnOffCsViews(position: Int)

    /** フロントの各ギヤ比の表示・非表示 **/
    fun changePreviousTeethViewsDisplay(fcPosition: Int, csPosition: Int, isVisible: Boolean)

    /** フロントの各ギヤ比の表示アニメーション　**/
    fun turnOnRatioViews(position: Int, isInner: Boolean)

    /** フロントの各ギヤ比の非表示アニメーション　**/
    fun turnOffRatioViews(position: Int, isInner: Boolean)

    /** アウター・インナー切り替え時のアニメーション　**/
    fun turnOnInnerOrOuterTextView(isInner: Boolean)

    /** フレーム指定時に光っているビューを全て非表示にする **/
    fun resetGlowingViews()

    fun showBridgeViews()

    fun hideBridgeViews()

    fun hideCS12Views()
}
