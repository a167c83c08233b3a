package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A communication method row of a power meter without force vectors; one row is checked.
 */
class UnsupportedForceVectorPowerMeterCommunicationSettingItem(
    val type: Type,
    var isChecked: Boolean = false,
    val isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {

    /**
     * The ordinal is the wireless mode value the row stands for, so the order must stay ANT, BLE,
     * ANT_BLE.
     */
    enum class Type {
        ANT,
        BLE,
        ANT_BLE;

        val title: String
            get() = when (this) {
                ANT -> localization.unitSCEWAnt
                BLE -> localization.unitSCEWBle
                ANT_BLE -> localization.unitSCEWAntBle
            }
    }

    val title: String
        get() = type.title

    override val cellType: CellType
        get() = CellType.CHECK
}
