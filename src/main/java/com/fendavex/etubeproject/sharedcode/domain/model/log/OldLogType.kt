/*
 * Seven kinds of line for the older log form, kept apart from LogType.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * LogProperties 形式の行の種類。行には名前をキャメルケースにして書く（例: OPERATION_CHECK → OperationCheck）。
 */
enum class OldLogType {
    APPLICATION,
    COMMUNICATION,
    DEBUG,
    EXCEPTION,
    OPERATION,
    OPERATION_CHECK,
    WARNING,
}
