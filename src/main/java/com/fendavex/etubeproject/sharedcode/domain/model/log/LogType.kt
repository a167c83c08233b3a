/*
 * Kinds of log line; DialogID's open and close entries use Operation.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * タブ区切りのログ行の種類。text を [] で囲んで書く。
 */
enum class LogType(val text: String) {
    LOG("Log"),
    OPERATION("Operation"),
    EXCEPTION("Exception"),
}
