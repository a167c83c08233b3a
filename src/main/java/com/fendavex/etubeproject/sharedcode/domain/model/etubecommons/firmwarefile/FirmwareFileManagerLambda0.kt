package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * Function-object form of FirmwareFileManager.lambda0, for code expecting a one-argument function
 * value.
 */
class FirmwareFileManagerLambda0 : (com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet) -> Any? {
    override fun invoke(p1: com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet): Any? {
        return FirmwareFileManager.lambda0(p1)
    }
}
