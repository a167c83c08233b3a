/*
 * Turns a PDF path into a PdfViewerInformation and posts it as a ShowPDFViewer notification
 * through deps.notificationCenter. The Boolean result reports whether posting went through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.notification.NotificationType
import com.fendavex.etubeproject.sharedcode.domain.notification.userinfo.PdfViewerInformation

object ManualService {

    /**
     * Returns false, after logging, if building the information or posting throws. True only means
     * the notification was posted. successAction is passed on only when given.
     */
    fun open(filePath: String, successAction: (() -> Boolean)? = null): Boolean {
        val pdfViewerInformation = try {
            if (successAction != null) {
                PdfViewerInformation(
                    filePath, CommonFile(filePath).name, successAction
                )
            } else {
                PdfViewerInformation(filePath, CommonFile(filePath).name)
            }
        } catch (err: Exception) {
            Log.exceptionLog(err)
            return false
        }
        try {
            deps.notificationCenter.postNotification(
                NotificationType.ShowPDFViewer, pdfViewerInformation
            )
            return true
        } catch (err: Exception) {
            Log.exceptionLog(err)
            return false
        }
    }

}
