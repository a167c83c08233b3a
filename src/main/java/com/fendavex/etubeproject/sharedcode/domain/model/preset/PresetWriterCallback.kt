/*
 * Bundles the suspend hooks through which a preset writer reports each wireless switch write and
 * the final write-and-update result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

/**
 * The onFinish given on start skips that switch, while the failure hook hands back retry and skip
 * actions.
 */
class PresetWriterCallback(
    val onStartWirelessSwitchWriting: suspend (DcasWSwitchUnit, onFinish: () -> Unit) -> Unit,
    val onSuccessWirelessSwitchWriting: suspend () -> Unit,
    val onFailedWirelessSwitchWriting: suspend (onRetry: () -> Unit, onSkip: () -> Unit) -> Unit,
    val onStartPresetUpdating: suspend () -> Unit,
    val onWriteAndUpdateFinished: suspend (PresetWriter.WriteResult) -> Unit,
)
