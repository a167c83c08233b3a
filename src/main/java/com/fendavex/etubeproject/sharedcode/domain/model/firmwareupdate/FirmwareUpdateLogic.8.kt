package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet

class FirmwareUpdateLogic {
    // With a single file, that file is used; otherwise the file of substrate 1 or 2 with the
    // higher version is chosen (a missing file or version counts as 0, ties go to substrate 2).
    private fun selectFirmwareFile(substrateFirmwareFileSet: SubstrateFirmwareFileSet): FirmwareFile? {
        return if (substrateFirmwareFileSet.count == 1) {
            substrateFirmwareFileSet.get(substrateFirmwareFileSet.substrateNo.first())
        } else {
            // Any count other than 1, including 0 or more than 2, looks only at substrates 1 and
            // 2.
            val firmwareFile1 = substrateFirmwareFileSet.get(1)
            val firmwareFile2 = substrateFirmwareFileSet.get(2)
            // With both files missing, the tie goes to the absent substrate 2 file, so null is
            // returned.
            if ((firmwareFile1?.version?.toInteger() ?: 0) > (firmwareFile2?.version?.toInteger()
                    ?: 0)
            ) firmwareFile1 else firmwareFile2
        }
    }
}
