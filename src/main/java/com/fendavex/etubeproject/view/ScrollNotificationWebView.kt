/*
 * Calls a registered listener on each scroll change where the visible bottom has reached the full
 * content height, so it can fire repeatedly while the view stays at the end.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ScrollNotificationWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
	WebView(context, attrs, defStyleAttr) {

	// Interface for listener
	interface OnWebViewScrollToEndListener {
		fun onScrolledEnd()
	}

	// Store the listener
	private var listener: OnWebViewScrollToEndListener? = null

	override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
		super.onScrollChanged(l, t, oldl, oldt)

		if (listener == null) {
			return
		}

		val totalContentHeight = computeVerticalScrollRange()
		// This is the bottom edge of the visible area: with range 2000, extent 800 and t 1200, the
		// sum equals the range, so the end counts as reached.
		val webViewHeight = t + computeVerticalScrollExtent()
		if (totalContentHeight > webViewHeight) {
			return
		}

		listener!!.onScrolledEnd()
	}

	// Implement the listener setter
	fun setListener(listener: OnWebViewScrollToEndListener) {
		this.listener = listener
	}
}
