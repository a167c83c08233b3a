package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * Binds one UpdateCheck so UpdateCheck.onPresetThresholdCheckFinish can run later without arguments.
 */
class PresetThresholdCheckFinishAction(val check: UpdateCheck) : () -> Any? {
    override fun invoke(): Any? {
        return UpdateCheck.onPresetThresholdCheckFinish(check)
    }
}
