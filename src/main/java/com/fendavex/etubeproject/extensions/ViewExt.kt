/*
 * View helpers that defer work until layout gives a view a size, debounce clicks and focus
 * changes, read window bounds, load a background from a file and compare screen density.
 * Debouncing has two layers: the view's own isClickable is cleared for CLICKABLE_DELAY_TIME ms,
 * and the file-wide isTappable flag blocks every other safe click until a main-dispatcher
 * coroutine restores it.
 */
package com.fendavex.etubeproject.extensions

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val CLICKABLE_DELAY_TIME = 600L
/**
 * Shared by all views using the safe listeners, with no synchronization; its resets run on
 * Dispatchers.Main.
 */
private var isTappable: Boolean = true


fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener stays attached through layout passes until both sides are positive,
            // then removes itself so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun <T : View> T.afterMeasuredWithHeightCallback(callback: (height: Int) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Only height is checked, so width may still be zero when callback runs.
            if (height > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback(height)
            }
        }
    })
}

fun <T : View> T.setSafeClickListener(listener: () -> Unit) {
    setOnClickListener {
        if (it == null) return@setOnClickListener
        it.isClickable = false
        // The listener is still skipped if any other safe click ran in the last 600 ms.
        onSafeClick(listener)

        CoroutineScope(Dispatchers.Main).launch {
            delay(CLICKABLE_DELAY_TIME)
            it.isClickable = true
        }
    }
}

fun <T : View> T.setSafeFocusChangeListener(listener: (view: View, hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
        if (view == null) return@setOnFocusChangeListener
        view.isClickable = false
        // Focus events share the global gate, so one arriving within 600 ms of a click is dropped.
        onSafeClick {
            listener(view, hasFocus)
        }

        CoroutineScope(Dispatchers.Main).launch {
            delay(CLICKABLE_DELAY_TIME)
            view.isClickable = true
        }
    }
}

// Runs the listener only if no other safe click ran within the last CLICKABLE_DELAY_TIME ms
fun onSafeClick(listener: () -> Unit) {
    if (isTappable()) {
        setTappable(false)
        listener()
        CoroutineScope(Dispatchers.Main).launch {
            delay(CLICKABLE_DELAY_TIME)
            setTappable(true)
        }
    }
}

fun View.getRectInWindow(): Rect {
    val tempArray = IntArray(2)
    // For example, top-left (10, 20) with size 100x50 gives Rect(10, 20, 110, 70).
    getLocationInWindow(tempArray)
    val startX = tempArray[0]
    val endX = startX + this.width
    val startY = tempArray[1]
    val endY = startY + this.height
    return Rect(startX, startY, endX, endY)
}


fun View.setBackgroundDrawableIfExists(imageFile: CommonFile) {
    this.background =
        if (imageFile.exists().not()) null else Drawable.createFromPath(imageFile.absolutePath)
}

fun isTappable(): Boolean {
    return isTappable
}

fun setTappable(isTappable: Boolean) {
    com.fendavex.etubeproject.extensions.isTappable = isTappable
}

/**
 * The comparison is inclusive, so density 2 returns true on a screen whose scale factor is 2.0.
 */
fun View.isSmallerThan(density: Int): Boolean {
    val screenDensity = this.resources.displayMetrics.density
    return screenDensity <= density
}
