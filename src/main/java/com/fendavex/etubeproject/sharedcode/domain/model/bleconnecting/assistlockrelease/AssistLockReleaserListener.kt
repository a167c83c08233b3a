/*
 * Callbacks for the assist lock releaser: start its tasks with an optional TaskType that defaults
 * to null, and show two dialog kinds whose callbacks may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

interface AssistLockReleaserListener {
    fun startAssistLockReleaserTasks(subTask: AssistLockReleaser.TaskType? = null)

    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)

    fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
}
