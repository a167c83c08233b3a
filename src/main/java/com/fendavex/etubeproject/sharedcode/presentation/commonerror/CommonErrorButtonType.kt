package com.fendavex.etubeproject.sharedcode.presentation.commonerror

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * The button of the common error screens B and Free; image names its drawable, and NONE shows no
 * button image.
 */
enum class CommonErrorButtonType(val image: CommonImage) {
    NONE(CommonImage("")),
    BLE(CommonImage("btn_decide")),
    CLOSE(CommonImage("btn_decide")),
    DECIDE(CommonImage("btn_decide")),
    FW_UPDATE(CommonImage("btn_firmware_latest_update"))
}
