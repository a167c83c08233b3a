/*
 * Wraps BleConnectingManager.acceptAnyFileSet as an untyped one-argument function and returns its
 * result unchanged.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet

class AnyFileSetChecker : Function1<Any?, Any?> {

    override fun invoke(fileSet: Any?): Any? {
        // A null argument or any other type fails the cast.
        return BleConnectingManager.acceptAnyFileSet(fileSet as SubstrateFirmwareFileSet)
    }
}
