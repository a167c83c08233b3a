/*
 * Function that receives a switch recognition result and hands it, with the captured fragment, to
 * a static fragment handler, returning that handler's result.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult

class CustomizeSwitchRecognitionResultFunction(val fragment: CustomizeSwitchFragment) : (SwitchRecognitionResult) -> Any? {
    override fun invoke(result: SwitchRecognitionResult): Any? {
        return CustomizeSwitchFragment.onSwitchRecognitionResult(fragment, result)
    }
}
