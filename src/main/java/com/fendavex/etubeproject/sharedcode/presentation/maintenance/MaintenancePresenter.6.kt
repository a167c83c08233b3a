package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.AsAnyListSection
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class MaintenancePresenter: CoroutinePresenter(), DcasWInformationReceiverListener {
    private lateinit var listSections: ListSections
    internal lateinit var units: Units

    /**
     * 表示リスト生成
     */
    private suspend fun makeListSections(batteryResidual: Int): ListSections {
        // Sections appear in the order they are added. A builder that returns null simply leaves
        // its section out.
        val sections: MutableList<AsAnyListSection> = mutableListOf()

        getCurrentBike()?.let { currentBike ->
            // バイク名Section
            if (currentBike.nickname.isNotEmpty()) {
                // Spacing
                sections.add(BlankListSection(cells = listOf(), blankCellType = CellType.BLANK_16))

                // The bike name section, with its 16 spacing above it, is shown only when the
                // nickname is not empty.
                sections.add(CustomizeBikeNameSection(bikeName = currentBike.nickname))
            }
        }

        // EWバッテリーSection
        makeBatterySection(batteryResidual = batteryResidual)?.let { batterySection ->
            sections.add(batterySection)
        }

        // EW_TUBEステータスSection
        makeEBikeSectionIfNeeded()?.let { eBikeSection ->
            sections.add(eBikeSection)
        }

        // EWエラーログ記録Section
        makeErrorLogSectionIfNeeded()?.let { errorLogSection ->
            sections.add(errorLogSection)
        }

        // 変速調整Section
        makeDerailleurAdjustmentSectionIfNeeded()?.let { derailleurAdjustmentSection ->
            sections.add(derailleurAdjustmentSection)
        }

        // ANT_ID Section
        makeAntNoSectionIfNeeded()?.let { antSection ->
            sections.add(antSection)
        }

        // Spacing
        if (this.isConnected()) {
            // The bottom spacing is added only while connected.
            sections.add(BlankListSection(cells = listOf(), blankCellType = CellType.BLANK_80))
        }

        this.listSections = ListSections(sections)
        // Row paths are assigned after every section is in place, so they follow the final order.
        this.listSections.setListRowPath()
        return listSections
    }

    /**
     * RD調整（MU調整）項目生成
     * アベイラビリティがない場合はnullを返す。
     */
    private suspend fun makeRDAdjustItemIfNeeded(): MaintenanceItem? {
        // With neither an RD nor an MU unit there is nothing to adjust. When both exist, the RD
        // branch wins and the MU is ignored.
        if (units.rdUnit == null && units.muUnit == null) { return null }

        val rdUnit = this.units.rdUnit
        val muUnit = this.units.muUnit
        if (rdUnit == null) {
            // Line 79 returns when both units are null, so when rdUnit is null muUnit cannot be
            // null here.
            if (muUnit!!.canAdjust) {
                val adjustedRdValue = this.getCurrentRDMUAdjust(muUnit) ?: return null

                // The item is built from `units` even when offline, but it can be selected only
                // while an MU is currently connected.
                return MaintenanceItem(
                    text = localization.commonsGroupRshift,
                    subText = adjustedRdValue,
                    type = MaintenanceItemType.MOTOR_UNIT,
                    enableSelect = unitManager.connectedUnits.muUnit != null,
                )
            }
        } else {
            if (!rdUnit.canAdjust) { return null }

            val writer = RDMUPresetReadWriter(unitCore = rdUnit)
            writer.setUnits(this.units)
            val adjustedRdValue = this.getCurrentRDMUAdjust(rdUnit) ?: return null

            return MaintenanceItem(
                text = localization.commonsGroupRshift,
                subText = adjustedRdValue,
                type = MaintenanceItemType.REAR,
                enableSelect = unitManager.connectedUnits.rdUnit != null
            )
        }
        // Reached only when there is no RD and the MU cannot be adjusted.
        return null
    }

    /**
     * RDエラーログ項目生成
     * アベイラビリティがない場合はnullを返す。
     */
    private fun makeRDErrorLogItemIfNeeded(): MaintenanceItem? {
        // No item is produced when there is no RD/MU unit or it has no unit core.
        val rdUnit = this.units.rdMUUnit ?: return null
        val unitCore = rdUnit.unit ?: return null
        return if (unitCore.canGetErrorLog) {
            MaintenanceItem(
                text = localization.commonGroupRD,
                subText = "",
                enableSelect = true,
                type = MaintenanceItemType.ERROR_LOG,
                errorLogTransitionType = ErrorLogTransitionType.RD
            )
        } else {
            null
        }
    }
}
