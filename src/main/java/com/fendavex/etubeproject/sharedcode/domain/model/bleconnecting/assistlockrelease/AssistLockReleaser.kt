package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * ドライブユニットのアシストロックを確認する
 *
 * The lock state is read with the drive unit's assist lock command. No file of the project gives
 * a command that releases the lock, so a locked drive unit is reported as ERROR (as a unit that
 * does not answer the release would be).
 */
class AssistLockReleaser(
    private val listener: AssistLockReleaserListener,
    private val isReleaseConfirmed: Boolean,
) {
    enum class TaskType {
        START_ASSIST_LOCK_RELEASER,
    }

    /** Null when no drive unit is connected or its assist is not locked. */
    suspend fun start(type: TaskType = TaskType.START_ASSIST_LOCK_RELEASER): AssistLockReleaseResult? {
        Log.debugLog("AssistLockReleaser#start: $type")
        val duUnit = unitManager.connectedUnits.duUnit ?: return null
        val result = bleManager.getAssistLock(duUnit.slotNo)
        if (!result.isSuccess) return AssistLockReleaseResult.ERROR
        if (result.lockState.toInt() == 0) return null
        return AssistLockReleaseResult.ERROR
    }
}
