package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MaintenancePresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    private var blinkJob: Job? = null

    var preset: Preset? = null
        private set

    var units: Units? = null
        private set

    /** スクロール状態が変化した際の処理 */
    fun onScrollStateChanged(isScrolling: Boolean) {
        if (isScrolling) {
            // Nothing to cancel when no blink job exists.
            blinkJob ?: return
            blinkJob?.cancel()
        } else {
            blinkBatteryImageIfNeeded()
        }
    }

    /**
     * メンテナンスタブの表示・接続時のバッテリー残量状態更新処理
     */
    fun onViewAppearedOrConnected(isVisible: Boolean) {
        // Preset and units are refreshed before the visibility check, so they stay current while
        // the tab is hidden.
        preset = getCurrentBike()?.loadLatestPreset()
        units = getUnitManager().getConnectedUnits().mergedPreset(preset)

        if (!isVisible) return

        val connected = isConnected()
        // A connected setup without FH takes the residual path; FH setups use the voltage branch
        // below.
        if (connected && !getUnitManager().getConnectedUnits().isConnectedFH()) {
            updateBatteryResidual()
        } else if (connected) {
            // FH接続時はユニット電圧で表示を更新する
            launch {
                val data = getRepository().getUnitVoltage()
                updateViews(data)
            }
            setUpBatteryResidualReceivedEvent()
        } else {
            // Not connected: views get the fixed value 100.
            launch { updateViews(100) }
        }
    }

}
