package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Pairs a unit with a firmware spec; the unit can be a FirmwareBrokenUnit.
 */
data class FirmwareBrokenUnitData(val unit:UnitProtocol,
                                  val firmwareInfo:FirmwareSpec) {

    class FirmwareBrokenUnit : UnitProtocol(31){
        /**
         * These values are fixed and the same for every instance, so any two broken units look
         * alike apart from identity.
         */
        override var category: UnitCategory = UnitCategory.FIRMWARE_BROKEN
        override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
        override var modelNo: String = "Firmware broken Unit"
        // Every field keeps its default except the last one, which is set to null
        override var firmware: FirmwareSpec? = FirmwareSpec(firmwareFile = null)
    }

    /**
     * A list of pairs keeps order and allows repeated file types.
     */
    data class FirmwareFileEventArgs(val files:List<Pair<FirmwareFileType, FirmwareFile>>)
}
