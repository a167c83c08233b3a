/*
 * Function object that keeps the gears it was built with and answers, for each reply's parameter
 * bytes, with MUUnitDataLink's gearMinMaxReplyMatches for those gears.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class MUGearMinMaxReplyChecker(
    private val gears: ByteArray
) : Function1<ByteArray, Any?> {
    override fun invoke(replyParameters: ByteArray): Any? {
        return MUUnitDataLink.Companion.gearMinMaxReplyMatches(gears, replyParameters);
    }
}
