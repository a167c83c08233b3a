/*
 * Holds a fixed retry count of five under PnpRetry.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview

class FixTime private constructor() {
    object PnpRetry {
        const val ALL = 5
    }
}
