/*
 * Pairs a communication result with its transfer item and a checksum-sent flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

data class TransferResultItem(
    val result: CommunicationResult,
    val item: TransferStartWaitItem,
    val isCheckSumSend: Boolean = false,
)
