/*
 * View contract for the maintenance move-next-step dialog, adding only a close request to
 * BaseView.
 */
package com.fendavex.etubeproject.sharedcode.presentation.movenextstepdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

internal interface MaintenanceMoveNextStepDialogView : BaseView {
    fun close()
}
