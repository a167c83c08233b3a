package com.fendavex.etubeproject.sharedcode.presentation.commonerror.a

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * The errors shown on common error screen A. Texts are read from the current localization when
 * the screen shows them; the FOX variant takes its message from the FOX unit texts.
 */
enum class CommonErrorAType(val viewID: ViewID, val image: CommonImage) {
    DEVICE_CONNECTION(ViewID.M0_015, CommonImage("error_wires")),
    DEVICE_CONNECTION_FOX(ViewID.M0_015, CommonImage("error_wires")),
    BATTERY_SHORTAGE(ViewID.M0_008, CommonImage("error_battery"));

    val title: String
        get() = localization.commonsError

    val message: String
        get() = when (this) {
            DEVICE_CONNECTION -> localization.m0ConnectErrorMessage
            DEVICE_CONNECTION_FOX -> Localization.forFoxUnit(localization.languageCode).m0ConnectErrorMessage
            BATTERY_SHORTAGE -> localization.commonsErrorC
        }

    val buttonImage: CommonImage
        get() = CommonImage("btn_decide")
}
