package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

/**
 * 表上のframeの向きや矢印画像、上限下限を保持するクラス
 *
 * @property direction Direction(UP or DOWN)
 * @property downArrowImageView 使用画像用
 * @property upArrowImageView 使用画像用
 * @property frameIndex index
 * @property limitYTop 変更の上限を決める値
 * @property limitYBottom 変更の下限を決める値
 *
 * @constructor Create empty Synchronized shift setting table frame
 */
class SynchronizedShiftSettingTableFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr :Int = 0
) : View(context,attributeSet,defStyleAttr){
    /**
     * Defaults to UP. Both arrow image views stay null until assigned.
     */
    var direction = SynchroDirection.UP
    var downArrowImageView : ImageView? = null
    var upArrowImageView : ImageView? = null

    var frameIndex : Int = 0

    /**
     * Top and bottom bounds for changing this frame. Both start at zero.
     */
    var limitYTop : Float = 0F
    var limitYBottom : Float = 0F
}
