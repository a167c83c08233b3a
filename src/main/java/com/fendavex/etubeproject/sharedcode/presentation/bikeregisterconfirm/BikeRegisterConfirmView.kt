/*
 * Defines what a bike registration confirmation screen must offer its presenter: list and nickname
 * updates, choosing, capturing, reading or deleting a bike image, enabling the register button,
 * and leaving for the bike top screen or application settings.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface BikeRegisterConfirmView : BaseView {
    override val viewID get() = ViewID.M2_011
    val bikeImageExtension: String?
    val selectedImageUri: String?
    fun onNicknameUpdate(nickname: String)
    fun updateList(listSections: ListSections)
    fun selectImage()
    fun showSelectImageChooserDialog(listDialogData: BikeRegisterConfirmPresenter.ListDialogData)
    fun takePicture()
    /**
     * Nullable, so callers must handle having no image bytes.
     */
    fun readBikeImageData(): ByteArray?
    fun deleteBikeImage()
    fun deleteTempCameraFile()
    fun onImageUpdate()
    /**
     * Callers that omit isRegistered pass false.
     */
    fun goToBikeTopScreen(
        transitionType: BleConnectionTransitionType,
        isRegistered: Boolean = false,
    )

    fun updateRegisterButtonEnabled(isEnabled: Boolean)
    fun goToApplicationSettings()

    fun isBikeImageCustomized(): Boolean
}
