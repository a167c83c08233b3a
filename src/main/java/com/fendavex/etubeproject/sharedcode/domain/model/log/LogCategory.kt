/*
 * Lists log line categories; Window is the one DialogID's open and close logs use.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * タブ区切りのログ行のカテゴリ。text を [] で囲んで書く。
 */
enum class LogCategory(val text: String) {
    APPLICATION("Application"),
    FILE("File"),
    STARTUP("Startup"),
    WEB("Web"),
    WINDOW("Window"),
}
