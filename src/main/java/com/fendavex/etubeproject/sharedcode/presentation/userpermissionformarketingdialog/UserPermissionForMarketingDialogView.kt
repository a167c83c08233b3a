/*
 * Declares what the consent dialog presenter drives: setting each of the two consent checkboxes
 * and closing the dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.userpermissionformarketingdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface UserPermissionForMarketingDialogView: BaseView {

    fun updateIsGrantedForCon950(isSelected: Boolean)

    fun updateIsGrantedForCon960(isSelected: Boolean)

    fun close()
}
