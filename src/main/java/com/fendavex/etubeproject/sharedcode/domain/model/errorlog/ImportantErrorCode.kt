package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * 検査工程のマーカー（E0AAAA）をまたいでも表示する重要なエラー
 */
object ImportantErrorCode {
    private const val ERROR_PREFIX = "E"

    /**
     * Errors ("E…") are important; warnings ("W…") and other entries are not.
     */
    fun isImportantError(errorName: String?): Boolean = errorName?.startsWith(ERROR_PREFIX) == true
}
