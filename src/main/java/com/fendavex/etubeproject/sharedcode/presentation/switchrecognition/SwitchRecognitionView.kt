/*
 * Callbacks for a countdown screen: seconds left, a message, whether the countdown group shows,
 * and a final SwitchRecognitionResult.
 */
package com.fendavex.etubeproject.sharedcode.presentation.switchrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface SwitchRecognitionView: BaseView {
    fun updateRemainingSecs(secs: Int, withAnimation: Boolean)
    fun updateMessage(message: String)
    fun setCountdownGroupVisible(isVisible: Boolean)
    fun onFinish(result: SwitchRecognitionResult)
}
