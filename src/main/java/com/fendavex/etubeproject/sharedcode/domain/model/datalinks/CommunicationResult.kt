/*
 * Only SUCCESS counts as success: isSuccess and isError are exact opposites, so every other
 * constant, including any added later, reads as an error.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Outcome of one exchange with a unit.
 */
enum class CommunicationResult {
    SUCCESS,
    SEND_ERROR,
    RECEIVE_TIMEOUT,
    ERROR_RESPONSE_RECEIVED,
    INVALID_DATA_RECEIVED,
    FAIL_PARAM_CHECKS,
    DISCONNECTED,
    RECONNECTION_FAILURE,
    PC_INTERFACE_COMMUNICATION_ERROR,
    OTHER_ERROR;

    val isSuccess: Boolean
        get() = this == SUCCESS

    val isError: Boolean
        get() = this != SUCCESS
}
