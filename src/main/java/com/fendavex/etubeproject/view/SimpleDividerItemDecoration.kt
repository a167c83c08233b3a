/*
 * Draws a divider below each visible RecyclerView child, spanning the padded width and starting
 * just under the child's bottom margin.
 */
package com.fendavex.etubeproject.view

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

	var shouldHideLast = false

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val dividerLeft = parent.paddingLeft
		val dividerRight = parent.width - parent.paddingRight

		// shouldHideLast skips the last attached child, which is the last visible one and not
		// necessarily the adapter's final item.
		val childCount = if (shouldHideLast) {
			parent.childCount - 1
		} else {
			parent.childCount
		}

		for (i in 0 until childCount) {
			val child = parent.getChildAt(i)
			val params = child.layoutParams as RecyclerView.LayoutParams

			val dividerTop = child.bottom + params.bottomMargin
			val dividerBottom = dividerTop + divider.intrinsicHeight

			divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
			divider.draw(canvas)
		}
	}
}
