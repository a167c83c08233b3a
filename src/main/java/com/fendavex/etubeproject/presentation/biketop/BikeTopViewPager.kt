/*
 * ViewPager whose paging gestures can be turned off. Both touch handlers return false, which
 * leaves events unintercepted and unconsumed, whenever isTouchEventEnabled is false or
 * isTappable() is false. Only when both checks pass does the normal ViewPager handling run.
 */
package com.fendavex.etubeproject.presentation.biketop

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.fendavex.etubeproject.extensions.isTappable

class BikeTopViewPager : ViewPager {
    // ViewPagerのTouchEventをコントロールできるようにする
    var isTouchEventEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        // The flag is checked before isTappable, so turning it off blocks paging whatever
        // isTappable returns.
        if (!isTouchEventEnabled) return false

        if (isTappable()) {
            return super.onInterceptTouchEvent(event)
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!isTouchEventEnabled) return false

        if (isTappable()) {
            return super.onTouchEvent(event)
        }

        return false
    }
}
