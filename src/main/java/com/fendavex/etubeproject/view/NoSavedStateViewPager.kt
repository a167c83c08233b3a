package com.fendavex.etubeproject.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that does not keep a saved state: onSaveInstanceState() always returns null.
 */
class NoSavedStateViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
	ViewPager(context, attrs) {

	override fun onSaveInstanceState(): Parcelable? {
		// Super must still run, because View checks that it was called and throws otherwise. Its
		// result is dropped.
		super.onSaveInstanceState()
		return null
	}
}
