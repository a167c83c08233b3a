package com.fendavex.etubeproject.sharedcode.presentation.feedback

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.jvm.internal.Ref

// Sends the feedback, deletes the attached log files on success and always marks the send as finished.
internal suspend fun sendFeedbackAndMarkFinished(isFinished: Ref.BooleanRef, data: FeedbackRequest) {
    try {
        repository.createFeedback(data)
        // Files are deleted only after createFeedback returns, so a failed send keeps them; one
        // failing delete stops the rest.
        try {
            data.logFileList?.forEach { it.delete() }
        } catch (e: Exception) {
            Log.exceptionLog(e.message)
        }
    } catch (e: Exception) {
        // Send failures are only logged and never reach the caller.
        Log.exceptionLog(e.message)
    }
    isFinished.element = true
}
