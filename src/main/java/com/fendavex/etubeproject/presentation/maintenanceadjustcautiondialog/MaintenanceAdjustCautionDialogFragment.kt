/*
 * Shows a full-screen caution dialog with a message, a do-not-ask-again toggle and an OK button,
 * and passes taps to a presenter that is given this fragment as its view. onCreateDialog builds
 * the dialog and logs it as open. onActivityCreated runs after it and fills in the localized texts
 * and click listeners on that dialog. Closing logs the dialog as closed, dismisses it and notifies
 * the shared view model.
 */
package com.fendavex.etubeproject.presentation.maintenanceadjustcautiondialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.maintenanceadjustcautiondialog.MaintenanceAdjustCautionDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenanceadjustcautiondialog.MaintenanceAdjustCautionDialogView

class MaintenanceAdjustCautionDialogFragment : BaseDialogFragment(), MaintenanceAdjustCautionDialogView {

    companion object {
        const val TAG: String = "MaintenanceAdjustCautionDialogFragment"

        fun newInstance(): MaintenanceAdjustCautionDialogFragment =
                MaintenanceAdjustCautionDialogFragment()
    }

    // *** - PRESENTER - *** //

    private val presenter by lazy { MaintenanceAdjustCautionDialogPresenter(this) }

    // *** - UI SETUPS - *** //

    private fun setUpViews() {

        dialog?.findViewById<TextView>(R.id.text_message)?.text = localization.dialog62AdjustDerailleurMessage
        dialog?.findViewById<TextView>(R.id.text_not_ask)?.text = localization.m10NotAskAgain

        // The tap target is the whole view_not_ask area, not only the check image.
        dialog?.findViewById<View>(R.id.view_not_ask)?.setOnClickListener {
            presenter.onDoNotAskViewTapped()
        }

        dialog?.findViewById<Button>(R.id.button)?.let { button ->
            button.setOnClickListener { presenter.onOKButtonTapped() }
            button.text = localization.commonOK
        }
    }

    // *** - ACTIONS - *** //

    override fun close() {
        DialogID.closeDialog("", DialogID.DIALOG_62)
        dismiss()
        // This runs after dismiss. The shared LiveData is nullable, so nothing is notified when it
        // is unset.
        sharedViewModel.onMaintenanceAdjustCautionDialogClosed?.postValue(Unit)
    }

    // *** - USER INTERACTION RESPONSES - *** //

    override fun updateCheckImage(isSelected: Boolean) {
        // Only the image's selected flag changes; how that looks depends on the image's drawable.
        dialog?.findViewById<ImageView>(R.id.image_check)?.also { imageView ->
            imageView.isSelected = isSelected
        }
    }

    // *** - OVERRIDDEN - *** //

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The views are set up here rather than in onCreateDialog because the dialog and its
        // content view already exist at this point, so the findViewById lookups can resolve.
        setUpViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DialogID.openDialog("", DialogID.DIALOG_62)

        return Dialog(requireContext()).apply {
            window?.decorView?.setPadding(0, 0, 0, 0)
            setContentView(R.layout.fragment_maintenance_adjust_caution_dialog)
            // The transparent background, zero dim and MATCH_PARENT size let the inflated layout
            // fill the screen and draw its own backdrop.
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0F)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
