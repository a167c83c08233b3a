/*
 * Presenter that, when onCreate runs, hands its fixed error type to a weakly held view.
 */
package com.fendavex.etubeproject.sharedcode.presentation.commonerror.a

import java.lang.ref.WeakReference

class CommonErrorAPresenter(
	view: CommonErrorAView,
	private val errorType: CommonErrorAType,
) {

	// UI-referenced variables
	private var weakView = WeakReference(view)

	// View reference
	private val view get() = weakView.get()

	fun onCreate() {
		// Does nothing if the view has already been garbage collected.
		view?.loadData(errorType = errorType)
	}
}
