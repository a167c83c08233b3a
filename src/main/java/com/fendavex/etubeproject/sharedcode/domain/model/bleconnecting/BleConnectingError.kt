package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Error of one connecting step. The step errors live in the steps' own packages, so this is not
 * sealed.
 */
interface BleConnectingError
