package com.fendavex.etubeproject.sharedcode.presentation.bikesettingchangepasskey

/**
 * Passkey change result
 */
class BikeSettingPasskeyChangeResult(val isCanceled: Boolean, val passKey: String?)
