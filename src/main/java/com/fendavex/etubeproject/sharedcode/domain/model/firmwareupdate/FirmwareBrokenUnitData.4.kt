package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit

class FirmwareBrokenUnitData {

    var unit: UnitProtocol = FirmwareBrokenUnit(); private set
    /**
     * unit.category を基本とし、selectedCategory が UNKNOWN 以外で設定されていればそれを優先
     */
    val category: UnitCategory
        get() {
            if (selectedCategory == null) {
                return unit.category
            } else if (selectedCategory == UnitCategory.UNKNOWN) {
                return unit.category
            }
            return selectedCategory ?: unit.category
        }

    var substrateNo: Byte? = null; private set
    var bootloaderSeriesNo: Byte? = null; private set

    var selectedUnits: List<UnitProtocol> = emptyList(); private set

    var selectedCategory: UnitCategory? = null; private set

    var isSelectedFirmwareFromBootloader = false; private set

    val name: String
        get() {
            // A selected unit takes priority over everything derived from bootloader data below.
            if (selectedUnits.isNotEmpty()) {
                return this.selectedUnits.first().modelNo
            }

            // The spec lookup needs both the bootloader series number and the unit number; either
            // missing gives an empty name.
            val seriesNo = bootloaderSeriesNo ?: return ""
            val unitNo = unit.unitNo ?: return ""
            val spec = unitFrom(seriesNo, unitNo).spec
            if (spec.modelNo.isEmpty()) return ""
            // An unknown master unit gets an empty name even when its spec resolves.
            if (unit.modelNo == UnknownMasterUnit().modelNo) return ""

            // 同じベースファイル名を持つ別モデルがある場合はモデルを特定できない
            val baseFileName = spec.firmware?.dcasFileSpec?.baseFileName
            if (baseFileName == null) return ""
            val list = AllUnits.allSpecs
                .filter { it.isDummy.not() }
                .filter { it.firmware?.dcasFileSpec?.baseFileName == baseFileName }
            // Every non-dummy spec sharing this base file name must carry the same model number;
            // an empty match list also passes.
            if (!list.all { it.modelNo == spec.modelNo }) {
                return ""
            }
            return spec.modelNo
        }

    var isWorkingDURestore = false; private set
    var isWorkingNrfPlcRestore = false; private set
    var isWorkingNrfFirmwareVersionDisagreement = false; private set

    var isLoadUnitInfoFromBootloader = false; private set
    var firmwareFileSelected: ((FirmwareFileEventArgs) -> Unit)? = null; private set

    /**
     * True when the unit itself is master, or when selectedCategory is BMR, BTR2 or DU; a null
     * selectedCategory gives false.
     */
    val isMaster: Boolean get() {
        if (this.unit.isMaster) return true

        val slaves = listOf(
            UnitCategory.BMR,
            UnitCategory.BTR2,
            UnitCategory.DU,
        )
        val category = this.selectedCategory
        return category in slaves
    }
}
