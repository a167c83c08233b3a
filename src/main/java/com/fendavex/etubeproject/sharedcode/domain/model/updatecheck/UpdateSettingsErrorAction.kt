package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * Binds one UpdateCheck so UpdateCheck.onUpdateSettingsError can run later without arguments.
 */
class UpdateSettingsErrorAction(val check: UpdateCheck) : () -> Any? {
    override fun invoke(): Any? {
        return UpdateCheck.onUpdateSettingsError(check)
    }
}
