/*
 * Outcome of the passkey screen: either canceled, or the accepted new passkey.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeychange

class PassKeyChangeResult(val isCanceled: Boolean, val passKey: String?)
