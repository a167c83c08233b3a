package com.fendavex.etubeproject.sharedcode.domain.model.service.download

/**
 * ファイルのダウンロード状態。UpdateCheck は序数（2: 完了, 6: 失敗, 7: ハッシュ不一致）で判定する。
 */
enum class FirmwareDownloadStatus {
    WAITING,
    EXECUTING,
    DOWNLOAD_FINISH,
    FILE_ALREADY_EXISTS,
    // ダウンロード対象が見つからない
    NOT_FOUND,
    // ダウンロードを中止した
    CANCELED,
    DOWNLOAD_ERROR,
    HASH_ERROR,
}
