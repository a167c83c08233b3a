/*
 * Wraps a presenter as a no-argument function that calls onUpdateAttentionLink each time it is
 * invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

internal class UpdateAttentionLinkAction(private val receiver: FirmwareUpdatePresenter) : () -> Unit {
	override fun invoke(): Unit {
		receiver.onUpdateAttentionLink()
	}
}
