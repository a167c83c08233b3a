package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.Point
import com.fendavex.etubeproject.domain.shiftmode.ProhibitionItemParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection

internal class SynchronizedShiftSettingTableFragment : BaseFragment() {

	lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

	private var needXYPosition: Boolean = false

	lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter

	private lateinit var settingParameter: ShiftModeSettingParameterParcelable

	/**
	 * フレームのリミットを設定する
	 */
	private fun setFrameLimit() {

		// downFrames and gearRatioTextViews are indexed with the same i and frameNo as upFrames,
		// so they must be at least as long.
		for (i in mapItems.upFrames.indices) {

			val upFrame = mapItems.upFrames[i]
			val downFrame = mapItems.downFrames[i]

			val frameNo = presenter.getFrameRowPosition(i)

			// フレームのリミットを設定（自分自身）
			if (!needXYPosition) {
				// The down frame may move from the row's first item down to the up frame's bottom.
				// The up frame may move from the down frame's top to the last item, at
				// csTeethList.size - 1.
				downFrame.setLimitYTop(mapItems.gearRatioTextViews[frameNo][0].top.toFloat())
				downFrame.setLimitYBottom(upFrame.bottom.toFloat())
				upFrame.setLimitYTop(downFrame.top.toFloat())
				upFrame.setLimitYBottom(
						mapItems.gearRatioTextViews[frameNo][displayParameter.csTeethList.size - 1].bottom.toFloat())
			} else {
				downFrame.setLimitYTop(mapItems.gearRatioTextViews[frameNo][0].y)
				// In XY mode the bottom is y plus the up frame's height, not the item's own
				// height.
				downFrame.setLimitYBottom(upFrame.y + upFrame.height)
				upFrame.setLimitYTop(downFrame.y)
				upFrame.setLimitYBottom(
						mapItems.gearRatioTextViews[frameNo][displayParameter.csTeethList.size - 1].y + upFrame
								.height)
			}

			if (presenter.isThreeTeeth()) {
				setFrameLimitForThreeTeeth(i, upFrame, downFrame)
			} else {
				setFrameLimitForTwoTeeth(i, upFrame, downFrame)
			}

			// フレームのリミットを設定（隣の上フレームと下フレーム）
			when (i) {
				// Frames are paired as (0,1) and (2,3). A left frame is limited against i + 1 and
				// a right frame against i - 1. Any index above 3 gets no neighbour limit.
				0, 2 -> {
					// 0・2→1・3
					// 0・2（左フレーム）、1・3（右フレーム）
					setFrameLimit(downFrame, mapItems.downFrames[i + 1], frameNo, false, true)
					setFrameLimit(upFrame, mapItems.upFrames[i + 1], frameNo, true, true)

					// 0・2に適用
					setFrameLimitBySelectableChangePointRD(
							upFrame,
							SynchroDirection.UP,
							presenter.getFrameRowPosition(i)
					)
				}
				1, 3                             -> {
					// 1・3→0・2
					// 0・2（左フレーム）、1・3（右フレーム）
					setFrameLimit(downFrame, mapItems.downFrames[i - 1], frameNo, false, false)
					setFrameLimit(upFrame, mapItems.upFrames[i - 1], frameNo, true, false)

					// 1・3に適用
					setFrameLimitBySelectableChangePointRD(
							downFrame,
							SynchroDirection.DOWN,
							presenter.getFrameRowPosition(i)
					)
				}
			}


			// フレームのリミットを設定（ギヤポジション制御用設定）
			// ギアポジションコントロールがONの場合のみ
			if (settingParameter.gearPositionControlType.isOn()) {
				settingParameter.prohibitionArea.forEach { area: ProhibitionItemParcelable ->

					if (frameNo == area.fdPosition - 1) {

						// fdPosition and okRDMax are 1-based, so both are reduced by one to index
						// the row and the column. Only the row matching this frame's frameNo is
						// affected.
						setFrameLimitYBottomIfNeeded(
								downFrame,
								mapItems.gearRatioTextViews[area.fdPosition - 1][area.okRDMax - 1]
						)

						setFrameLimitYBottomIfNeeded(
								upFrame,
								mapItems.gearRatioTextViews[area.fdPosition - 1][area.okRDMax - 1]
						)
					}

				}
			}
		}

	}

	/**
	 * フレームのリミットを設定する
	 * @param targetFrame 設定対象のフレーム
	 * @param anotherFrame リミット計算に使用する隣り合ったフレーム
	 * @param frameRow フレームが表示されている行
	 * @param isUp 上フレームか
	 * @param isTargetFrameLeftColumn 設定対象のフレームが左列か
	 */
	private fun setFrameLimit(
			targetFrame: SynchronizedShiftSettingTableFrame,
			anotherFrame: SynchronizedShiftSettingTableFrame,
			frameRow: Int,
			isUp: Boolean,
			isTargetFrameLeftColumn: Boolean
	) {

		// 設定対象であるフレームに近いアイテムの位置をget
		val targetFrameIndex: Point
		if (!needXYPosition) {
			targetFrameIndex = getNearItemPosition(targetFrame)
		} else {
			targetFrameIndex = getNearItemPositionXY(targetFrame)
		}

		// 隣り合ったフレームに近いアイテムの位置をget
		val anotherFrameIndex: Point
		if (!needXYPosition) {
			anotherFrameIndex = getNearItemPosition(anotherFrame)
		} else {
			anotherFrameIndex = getNearItemPositionXY(anotherFrame)
		}

		val limitPositionCS = presenter.getMovementLimitPositionByGearRatio(
				targetFrameIndex.x,
				targetFrameIndex.y,
				anotherFrameIndex.x,
				anotherFrameIndex.y,
				isUp,
				isTargetFrameLeftColumn
		)

		// 負の値はリミットなし
		if (limitPositionCS < 0) {
			return
		}

		// limitPositionCS is a column index within the frame's own row. A negative value has
		// already returned above.
		val limitPositionItem = mapItems.gearRatioTextViews[frameRow][limitPositionCS]

		// 右列は上限、左列は下限を設定する
		if (!isTargetFrameLeftColumn) {
			setFrameLimitYTopIfNeeded(targetFrame, limitPositionItem)
		} else {
			setFrameLimitYBottomIfNeeded(targetFrame, limitPositionItem)
		}
	}

}
