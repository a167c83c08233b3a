package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * Zero-argument function object that only forwards to FirmwareFileManager.emptyFileSets.
 */
class EmptyFileSetsFactory : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return FirmwareFileManager.emptyFileSets()
    }
}
