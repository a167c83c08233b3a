/*
 * Function object that hands the sent bytes to MUUnitDataLink's rdTeethPtnParams and returns its
 * result as is.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class MURdTeethPtnParamReader : Function1<ByteArray, Any?> {
    override fun invoke(sendData: ByteArray): Any? {
        return MUUnitDataLink.Companion.rdTeethPtnParams(sendData);
    }
}
