/*
 * Serializable holder for the F/C and C/S teeth labels and the nested gear ratio lists to display.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting

import java.io.Serializable

class SynchronizedShiftSettingDisplayParameter(
    // 表示するF/Cの歯数リスト
    val fcTeethList: List<String>,
    // 表示するC/Sの歯数リスト
    val csTeethList: List<String>,
    // ギア比リスト
    val gearRatioList: List<List<String>>
) : Serializable
