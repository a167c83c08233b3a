package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Picture of a switch unit on the switch customize screens.
 */
enum class SwitchImageType {
    NONE,
    ST_2_BUTTON,
    ST_3_BUTTON,
    ST_RX815,
    TT_1_BUTTON,
    TT_2_BUTTON,
    SW_M,
    SW_M8150,
    SW_M9250,
    SW_9071,
    SW_R600,
    SW_R671,
    SW_R9150,
    SW_R9160,
    SW_S705,
    SW_E6000,
    SW_E6010,
    SW_E7000,
    SW_EN600,
    SW_EN605,
    SW_UT600,
    EW_SW310,
    FOX;

    /**
     * The image for a switch on side, with tappedButton highlighted when given: for example SW_M,
     * LEFT and X give "view_sw_m_left_x".
     */
    fun makeImage(side: SwitchSide, tappedButton: SwitchButtonType?): CommonImage =
        CommonImage(
            "view_" + name.lowercase() + "_" + side.name.lowercase() +
                (tappedButton?.let { "_" + it.name.lowercase() } ?: "")
        )
}
