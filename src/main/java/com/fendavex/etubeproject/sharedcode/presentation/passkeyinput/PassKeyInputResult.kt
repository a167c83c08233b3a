/*
 * Outcome passed to finish: canceled, the entered passkey, or help opened.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeyinput

class PassKeyInputResult(
    val isCanceled: Boolean,
    val passKey: String?,
    val isHelped: Boolean,
)
