/*
 * Bound one-argument function reference for BleConnector.onChangeBleUpdateProgress. Calling it
 * casts the stored receiver to BleConnector and passes the nullable Float progress straight
 * through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BleConnector.onChangeBleUpdateProgress
internal class BleConnectorOnChangeBleUpdateProgressReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, BleConnector::class.java, "onChangeBleUpdateProgress", "onChangeBleUpdateProgress(Ljava/lang/Float;)V", 0
), Function1<Float?, Any?> {

    override fun invoke(f: Float?) {
        (this.receiver as BleConnector).onChangeBleUpdateProgress(f)
    }
}
