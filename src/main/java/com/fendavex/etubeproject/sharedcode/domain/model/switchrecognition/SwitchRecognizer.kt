package com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

/**
 * Recognizes which of params.targetConnectableUnits' switches the user presses: watches the
 * switch reports and, on release, matches the report's pairing field (byte 2) to a target switch.
 * With disableNotifyWhenFinish, cancel() stops without telling the listener (its owner ends the
 * screen itself); a finish with a result always tells it.
 */
class SwitchRecognizer(
    private val params: SwitchRecognitionParams,
    private val listener: Listener,
    private val disableNotifyWhenFinish: Boolean = false,
) : DcasWInformationReceiverListener {

    interface Listener {
        fun onFinish(result: SwitchRecognitionResult)

        /** The released switch belongs to a unit already recognized before. */
        fun onPressedAlreadyRecognizedUnit() {}

        /** A press was recognized before its release. */
        fun onRecognizedOutsideRelease() {}
    }

    private val receiver = DcasWInformationReceiver(this)
    private var isFinished = false
    private var isPressNotified = false

    suspend fun start() {
        isFinished = false
        isPressNotified = false
        receiver.onStartSearch()
    }

    fun finish(
        state: SwitchRecognitionState,
        unit: UnitProtocol? = null,
        params: ByteArray? = null,
        shift2StepPressValue: Byte? = null,
    ) {
        // Only the first finish counts; later ones (a timeout after a release, say) are ignored.
        if (isFinished) return
        isFinished = true
        receiver.onStop()
        listener.onFinish(SwitchRecognitionResult(state, unit, params, shift2StepPressValue))
    }

    fun cancel(state: SwitchRecognitionState = SwitchRecognitionState.CANCEL) {
        if (disableNotifyWhenFinish) {
            isFinished = true
            receiver.onStop()
            return
        }
        finish(state)
    }

    override fun onReceivePress() {
        // The receiver reports a held press repeatedly; the listener hears of it once.
        if (isPressNotified || isFinished) return
        isPressNotified = true
        listener.onRecognizedOutsideRelease()
    }

    override suspend fun onReceiveRelease(params: ByteArray?, shift2StepPressValue: Byte?) {
        if (isFinished) return
        val pairingField = params?.getOrNull(2) ?: return
        val unit = this.params.targetConnectableUnits
            .filterIsInstance<DcasWSwitchUnit>()
            .firstOrNull { it.pairingField == pairingField }
        if (unit == null) {
            // A switch outside the targets: keep searching for a target switch.
            isPressNotified = false
            receiver.onStartSearch()
            return
        }
        if (unit != null && this.params.recognizedSlotNoList.contains(unit.slotNo)) {
            // The search ended with this release; the listener decides whether to start again.
            isPressNotified = false
            listener.onPressedAlreadyRecognizedUnit()
            return
        }
        finish(SwitchRecognitionState.SUCCESS, unit, params, shift2StepPressValue)
    }
}
