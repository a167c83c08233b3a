/*
 * Countdown that the collector restarts on each packet. If the 3000 countdown runs out, it flags
 * the data as missing and cancels the acquisition job held in the shared Ref.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AcquiredAllErrorLogBytesCountDownTimer(
    private val isDataMissing: Ref.BooleanRef,
    private val acquisitionJob: Ref.ObjectRef<Job?>
) : CountDownTimer(
    3000, 3000,
) {
    override fun onFinish() {
        isDataMissing.element = true
        acquisitionJob.element?.cancel()
    }
}
