/*
 * Startup milestones, each 25 further on the progress bar, so STARTUP_FINISHED reaches its full
 * 100.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.startup

/**
 * 起動処理の進捗。progressValue はプログレスバーの値（最大 100）。
 */
enum class StartupStatus(val progressValue: Int) {
    COMMON_PROCESS_FINISHED(25),
    FILE_DEPLOYED(50),
    LOG_DELETED(75),
    STARTUP_FINISHED(100),
}
