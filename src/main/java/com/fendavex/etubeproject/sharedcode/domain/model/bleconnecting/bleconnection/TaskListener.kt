/*
 * Callback contract for reporting a task's integer progress and its completion.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

interface TaskListener {

    fun progressChanged(progress: Int)
    fun taskFinished()


}
