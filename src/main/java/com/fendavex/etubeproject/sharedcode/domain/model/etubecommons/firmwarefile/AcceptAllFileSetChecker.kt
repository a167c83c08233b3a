package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * Function-object form of FirmwareFileManager.acceptAll, for code expecting a one-argument function
 * value.
 */
class AcceptAllFileSetChecker : (com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet) -> Any? {
    override fun invoke(fileSet: com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet): Any? {
        return FirmwareFileManager.acceptAll(fileSet)
    }
}
