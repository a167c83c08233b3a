/*
 * Adapts a UnitRecognition into a no-argument function, so code expecting a plain () -> Unit
 * callback can run its next step.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

/**
 * UnitRecognitionのコールバック
 *
 * UnitRecognitionのステップ実行を行う
 */
class UnitRecognitionCallback(
    private val recognition: UnitRecognition
) : () -> Unit {

    override fun invoke() {
        recognition.runStep()
    }
}
