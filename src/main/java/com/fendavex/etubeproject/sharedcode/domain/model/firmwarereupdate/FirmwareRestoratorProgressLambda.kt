/*
 * A (Int, Int, Int) -> Unit function object that forwards msg, total and errorCode unchanged to
 * restorator.progressLambda.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class FirmwareRestoratorProgressLambda(private val restorator: FirmwareRestorator) : (Int, Int, Int) -> Unit {
    // クロージャーを渡すための構造体
    override operator fun invoke(msg: Int, total: Int, errorCode: Int) {
        restorator.progressLambda(msg, total, errorCode)
    }
}
