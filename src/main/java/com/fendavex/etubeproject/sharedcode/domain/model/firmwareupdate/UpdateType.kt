/*
 * Chooses which firmware build an update uses: NORMAL and PROTO fix the prototype flag to false or
 * true, and NO_SELECTED leaves it null so each file's own version decides.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

/**
 * 更新に使うファームウェアの種類（製品版 / 試作版 / ファイルごとの指定）
 */
enum class UpdateType(private val isProto: Boolean?) {
    NORMAL(false),
    PROTO(true),
    // 選ばれていない：ファイルごとの版の指定に従う
    NO_SELECTED(null);

    /**
     * Whether prototype files are used; null when the files decide.
     */
    val isProtoType: Boolean?
        get() = isProto

    @JvmName("isProtoTypeCall")
    fun isProtoType(): Boolean? = isProto

    companion object {
        /**
         * Any FirmwareVersionType other than NORMAL or PROTO maps to NO_SELECTED.
         */
        fun fromFirmwareVersionType(type: FirmwareVersionType): UpdateType = when (type) {
            FirmwareVersionType.NORMAL -> NORMAL
            FirmwareVersionType.PROTO -> PROTO
            else -> NO_SELECTED
        }
    }
}
