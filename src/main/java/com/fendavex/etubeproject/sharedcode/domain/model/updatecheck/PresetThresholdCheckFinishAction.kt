package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * Binds one UpdateCheck so UpdateCheck.syntheticLambda1 can run later without arguments.
 */
class PresetThresholdCheckFinishAction(val check: UpdateCheck) : () -> Any? {
    override fun invoke(): Any? {
        return UpdateCheck.syntheticLambda1(check)
    }
}
