package com.fendavex.etubeproject.sharedcode.domain.notification

/**
 * 通知の種類。userInfo の中身は種類ごとに決まる。
 */
enum class NotificationType {
    // 画面を開く（userInfo: Intent）
    PushView,
    // 戻る履歴に残さずに画面を開く（userInfo: 画面のモデル）
    PushViewNotAddToBackStack,
    // PDF ビューアーを開く（userInfo: PdfViewerInformation）
    ShowPDFViewer,
}
