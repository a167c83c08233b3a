/*
 * Names each screen background with the drawable it loads. Each constant builds its CommonImage
 * once, when the enum is initialized.
 */
package com.fendavex.etubeproject.sharedcode.view

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * The screen background; image names the drawable.
 */
enum class BackgroundImageType(val image: CommonImage) {
    MAIN(CommonImage("background_main")),
    CUSTOMIZE(CommonImage("background_customize")),
    MAINTENANCE(CommonImage("background_maintenance")),
    FW(CommonImage("background_fw"))
}
