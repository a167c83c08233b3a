package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognizer
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter :
    CoroutinePresenter() {

    private var switchRecognizer: SwitchRecognizer? = null

    private fun recognizeSwitchPress(
        targetConnectedUnits: Units,
        dcasWId: DcasWId,
        onSuccess: suspend () -> Unit,
        onError: suspend () -> Unit
    ) {
        val recognitionParams =
            SwitchRecognitionParams(targetConnectableUnits = targetConnectedUnits)

        // Declared before the listener so onFinish can cancel the job that is launched below.
        var recognitionJob: Job? = null

        switchRecognizer = SwitchRecognizer(
            recognitionParams,
            object : SwitchRecognizer.Listener {
                override fun onFinish(result: SwitchRecognitionResult) {
                    try {
                        // A cancelled recognition ends here without calling recognitionFinished,
                        // so neither onSuccess nor onError runs.
                        if (result.state != SwitchRecognitionState.CANCEL) {
                            // onFinish is not a suspend function, so the suspend handling runs in
                            // a new coroutine of this presenter.
                            launch {
                                recognitionFinished(
                                    result,
                                    dcasWId,
                                    this@DcasWUnitPairingPresenter,
                                    onSuccess,
                                    onError
                                )
                            }
                        }
                    } finally {
                        // The recognition is over either way, so stop the job that runs it.
                        recognitionJob?.cancel()
                    }
                }
            }
        )
        recognitionJob = launch {
            // Reads the field when the coroutine runs; if it is null by then, nothing starts.
            switchRecognizer?.let {
                it.start()
            }
        }
    }

}
