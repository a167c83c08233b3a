package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

// Binds the presenter to a lambda body defined inside onReceiveReadResult
private class FirmwareUpdatePresenterReadResultLambda(
	private val presenter: FirmwareUpdatePresenter,
	private val body: (FirmwareUpdatePresenter) -> Any?
) : () -> Any? {
	/**
	 * Returns whatever the body returns, null included, for the presenter fixed at construction.
	 */
	override fun invoke(): Any? {
		return body(presenter)
	}
}
