/*
 * Holds nested enums for file log entries: progress state and load or save.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * ファイル操作ログの状態と操作
 */
class FileLog {
    enum class State {
        START,
        SUCCESS,
        FAILED,
    }

    enum class Operation(val text: String) {
        LOAD("Load"),
        SAVE("Save"),
    }
}
