/*
 * Picks three color resource IDs for a firmware version button from its version type. For NORMAL,
 * the proto text is dimmed and the line and normal text are white. For PROTO, the proto text and
 * line are orange and the normal text is dimmed. The fields hold R.color IDs, not color values, so
 * callers must resolve them through a Context.
 */
package com.fendavex.etubeproject.view

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

data class FirmwareVersionTypeButtonStyle(
        val protoTextColor: Int,
        val lineBackgroundColor: Int,
        val normalTextColor: Int
) {
    companion object {
        /**
         * バージョン種別を元に、色を決定する。
         *
         * @param type バージョン種別
         * @return スタイル
         */
        fun make(type: FirmwareVersionType): FirmwareVersionTypeButtonStyle {

            // The when has no else branch, so it compiles only while NORMAL and PROTO cover every
            // FirmwareVersionType. A new type needs a branch here.
            return when (type) {
                FirmwareVersionType.NORMAL -> FirmwareVersionTypeButtonStyle(
                        R.color.white_alpha_40,
                        R.color.white,
                        R.color.white
                )
                FirmwareVersionType.PROTO -> FirmwareVersionTypeButtonStyle(
                        R.color.orange,
                        R.color.orange,
                        R.color.white_alpha_40
                )
            }
        }
    }
}
