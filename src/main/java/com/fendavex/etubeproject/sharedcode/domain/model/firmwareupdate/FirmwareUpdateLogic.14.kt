package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.unitManager

class FirmwareUpdateLogic {
    private var currentWritingFWIndex = 0
    private var currentWorkingProgressMaximum: Long = 0
    private var fwFileCount = 0

    private var progressValueGetter: (() -> Long)? = null

    private fun FirmwareWorkingData.setupFWFileCount(
        type: FirmwareVersionType
    ) {
        currentWritingFWIndex = 0
        fwFileCount = 1

        // BLE ファームウェアアップデート
        when (unit) {
            is HavingMultipleFirmwareWirelessChipUnit -> {
                currentWorkingProgressMaximum = 100

                progressValueGetter = null

                // Firmware update
                fwFileCount = (unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.run {
                    // False when there is no power meter unit or it is not a PowerMeterUnit.
                    val isPMControllerOnlyUnit =
                        unitManager.connectedUnits.powerMeterUnit.let {
                            (it as? PowerMeterUnit)?.isNrfOnlyUnit ?: false
                        }
                    // The count starts from the 1 set above, so a unit with a newer bootloader and
                    // soft device gives 1 + 3 = 4 files.
                    var count = fwFileCount

                    if (isPMControllerOnlyUnit) {
                        // nRF のファームウェア（bootloader : 1、application : 1）
                        if (isNewerHexFileApplicationExists(type) &&
                            isNewerHexBootLoaderFileExists(type)
                        ) {
                            // An extra file is counted only when both the application and the
                            // bootloader are newer.
                            count += 1
                        }
                    } else {
                        // BLE Radio のファームウェア（bootloader、softDevice、application）
                        count += when {
                            // Order matters: a newer bootloader means the soft device, if newer,
                            // and the application are written too, so it is checked first.
                            isNewerHexBootLoaderFileExists(type) -> {
                                when {
                                    isNewerHexSoftDeviceFileExists(type) -> 3
                                    else /* isNewerHexSoftDeviceExists = false */ -> 2
                                }
                            }
                            isNewerHexSoftDeviceFileExists(type) -> 2
                            isNewerHexFileApplicationExists(type) -> 1
                            else -> 0
                        }
                    }

                    count
                }

                // Against the maximum of 100, a progress of 0.42 reports 42.
                bleFirmware.setBleUpdatingProgressChanged { progress ->
                    // null means the current file is finished; move on to the next one
                    progressValueGetter = when {
                        progress == null -> {
                            // Clearing the getter stops stale progress from the finished file
                            // being read.
                            currentWritingFWIndex++
                            null
                        }
                        else -> {
                            { (progress * 100).toLong() }
                        }
                    }
                }
            }

            // 今のところなし
        }
    }

    private fun FirmwareWorkingData.setupProgressData() {
        UpdateProgressData().also { progressData ->
            // 進捗度のデータを登録
            setProgressData(progressData)

            progressData.addUnit(this)

            // 全体の書き込み最大値の設定
            currentWorkingProgressMaximum = progressData.getProgressSize()

            progressValueGetter = {
                progressData.getProgressValue()
            }
        }
    }

}
