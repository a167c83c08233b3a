/*
 * Groups fixed waits, named in milliseconds, that separate the steps of an update sequence. They
 * cover pauses after DCAS before each nRF stage or Renesas, pauses between the nRF boot, SD and AP
 * stages, waits around unit replacement, and general-purpose waits. Being const val, each value is
 * inlined where it is used, so a change takes effect only after recompiling its users.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress

object WaitTime {
    // DCAS終了後からのnRF bootの待ち時間
    const val WAIT_MILLISECONDS_DCAS_UPDATE_AFTER_NRF_BOOT = 2000

    // DCAS終了後からのnRF SDの待ち時間
    const val WAIT_MILLISECONDS_DCAS_UPDATE_AFTER_NRF_SD = 3000

    // DCAS終了後からのnRF APの待ち時間
    const val WAIT_MILLISECONDS_DCAS_UPDATE_AFTER_NRF_AP = 2000

    // DCAS終了後からのRenesasの待ち時間
    const val WAIT_MILLISECONDS_DCAS_UPDATE_AFTER_RENESAS = 4000

    // DCAS終了後に命令出すまでに置いてるnrfの待ち時間
    const val WAIT_MILLISECONDS_DCAS_UPDATE_WAIT_NRF = 1000

    // nrfのboot終了後からのSDの待ち時間
    const val WAIT_MILLISECONDS_NRF_BOOT_UPDATE_AFTER_NRF_SD = 3000

    // nrfのSD終了後からのAPの待ち時間
    const val WAIT_MILLISECONDS_NRF_SD_UPDATE_AFTER_NRF_AP = 2000

    // nrfのboot終了後からのAPの待ち時間
    const val WAIT_MILLISECONDS_NRF_BOOT_UPDATE_AFTER_NRF_AP = 2000

    // 部品交換
    const val WAIT_MILLISECONDS_REPLACE_UNIT_AFTER_DCAS = 3000

    // 部品交換
    const val WAIT_MILLISECONDS_REPLACE_UNIT_AFTER_BOOT_PATCH = 4000

    // 各種処理の待ち時間
    const val WAIT_MILLI_SECONDS_XXX = 5000

    // 各種処理の待ち時間
    const val WAIT_MILLISECONDS_XXX_UPDATE_AFTER_DCAS = 7000

    // 各種処理の待ち時間
    const val WAIT_MILLISECONDS_XXX_UPDATE_AFTER_BOOT_PATCH = 4000

}
