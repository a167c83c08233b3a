package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * Binds one UpdateCheck so UpdateCheck.syntheticLambda0 can run later without arguments.
 */
class UpdateSettingsErrorAction(val check: UpdateCheck) : () -> Any? {
    override fun invoke(): Any? {
        return UpdateCheck.syntheticLambda0(check)
    }
}
