package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingTableBinding
import com.fendavex.etubeproject.extensions.x
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    private var _binding: FragmentSynchronizedShiftSettingTableBinding? = null

    private val binding get() = _binding!!

    lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter
    lateinit var mapItems: SynchronizedShiftSettingTableSynchromapItems

    private var isHighlighting: Boolean = true

    private fun drawSynchromap(frame: SynchronizedShiftSettingTableFrame) {
        // Float positions are truncated, e.g. x 12.7 becomes 12. The vertical bounds come from the
        // limit values rather than the frame's own height.
        val frameDrawRect = Rect(
            frame.x.toInt(),
            frame.limitYTop.toInt(),
            frame.right,
            frame.limitYBottom.toInt()
        )

        // Draw background
        for (i in displayParameter.fcTeethList.indices) {
            for (j in displayParameter.csTeethList.indices) {
                val gearRatioTextView = mapItems.gearRatioTextViews[i][j]
                val bg = gearRatioTextView.background
                if (bg is ColorDrawable && bg.color == R.color.disable_back) {
                    changeGearRatioTextViewStyle(i, j, isUnused = true)
                } else {
                    if (isHighlighting) {
                        if (hasFrame(i, j).not()) {
                            gearRatioTextView.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.white)
                            )
                        }
                    }
                }
            }
        }

        // With highlighting off, only the background pass runs and no cell is dimmed.
        if (isHighlighting.not()) {
            return
        }

        // Dim the items outside the frame
        for (i in displayParameter.fcTeethList.indices) {
            for (j in displayParameter.csTeethList.indices) {
                val gearRatioTextView = mapItems.gearRatioTextViews[i][j]
                if (gearRatioTextView.left < frameDrawRect.left
                    || gearRatioTextView.x > frameDrawRect.x
                    || gearRatioTextView.top < frameDrawRect.top
                    || gearRatioTextView.bottom > frameDrawRect.bottom + 1
                ) {
                    setGearRatioTextViewStyle(
                        i,
                        j,
                        R.color.highlight_disable_back,
                        R.color.highlight_disable_text
                    )
                } else {
                    setGearRatioTextViewStyle(i, j, android.R.color.transparent, R.color.white)
                }
            }
        }
    }

    private fun getItemPosition(position: Point): Point {
        // A touch that matches no item falls back to index 0 on that axis.
        var positionX = 0
        var positionY = 0

        val itemHeight = resources.getDimensionPixelSize(R.dimen.division_height)

        // Detect item of touch area
        for (i in displayParameter.fcTeethList.indices) {
            val item = mapItems.gearRatioTextViews[i][0]
            // Columns are matched on the first row only, assuming every row shares the same
            // horizontal bounds. When several match, the last index wins.
            if (position.x in item.left..item.right) {
                positionX = i
            }
        }

        for (j in displayParameter.csTeethList.indices) {
            val item = mapItems.gearRatioTextViews[0][j]
            // The range reaches one item height above the top, so a touch just above a row still
            // maps to it. When ranges overlap, the later index wins.
            if (position.y in (item.top - itemHeight..item.top + item.height)) {
                positionY = j
            }
        }

        return Point(positionX, positionY)
    }

    private fun getNearItemPosition(frame: SynchronizedShiftSettingTableFrame): Point {
        val position = Point(
            frame.left + (frame.width / 2),
            frame.top + (frame.height / 2)
        )
        return getItemPosition(position)
    }

    private fun getNearItemPositionXY(frame: SynchronizedShiftSettingTableFrame): Point {
        // Same centre calculation as getNearItemPosition, but it uses x/y instead of left/top.
        val position = Point(
            (frame.x + (frame.width / 2)).toInt(),
            (frame.y + (frame.height / 2)).toInt()
        )
        return getItemPosition(position)
    }

}
