/*
 * Contract for a compatibility error screen: list sections, two optional messages, the visibility
 * and text of a table link and two buttons, and two ways to close with a result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CompatibilityErrorView: BaseView {

	/**
	 * Fixed log identifier that every implementer inherits unless it overrides it.
	 */
	override val viewID: ViewID
		get() = ViewID.M1_008

	fun updateListSections(listSections: ListSections)

	fun setMessage1(message: String?)
	fun setMessage2(message: String?)
	fun setCompatibilityTableLinkVisible(isVisible: Boolean)
	fun setUpdateButtonVisible(isVisible: Boolean)
	fun setUpdateButtonText(text: String)
	fun setContinueButtonVisible(isVisible: Boolean)
	fun setContinueButtonText(text: String)

	fun popBack(resultType: CompatibilityErrorResultType, shouldNavigateToConnectionEntry: Boolean)
	fun finish(resultType: CompatibilityErrorResultType)
}
