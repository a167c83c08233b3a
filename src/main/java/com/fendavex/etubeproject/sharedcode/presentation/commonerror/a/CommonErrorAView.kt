/*
 * Contract a view implements to receive the error type it displays.
 */
package com.fendavex.etubeproject.sharedcode.presentation.commonerror.a

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface CommonErrorAView: BaseView {

	fun loadData(errorType: CommonErrorAType)

}
