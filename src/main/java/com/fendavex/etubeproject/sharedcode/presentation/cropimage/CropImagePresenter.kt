/*
 * Drives a crop-image screen. The constructor turns the source string into an ImageSource, and
 * onCreate labels the back button by that source. The back and OK clicks are passed on to the
 * view's cancel and start crop actions. The view is held only weakly, so each call is skipped once
 * the view has been collected.
 */
package com.fendavex.etubeproject.sharedcode.presentation.cropimage

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class CropImagePresenter(view: CropImageView, mImageSource: String) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView: WeakReference<CropImageView> = WeakReference(view)
    private val mImageSource: String

    val imageSource: ImageSource

    private val view: CropImageView?
        get() = weakView.get()

    /**
     * mImageSource must be assigned first because makeImageSource reads it, and a non-numeric
     * string makes toInt throw during construction.
     */
    init {
        this.mImageSource = mImageSource
        this.imageSource = makeImageSource()
    }

    //region on click event

    fun onClickBackButton() {
        view?.cancelCrop()
    }

    fun onClickOKButton() {
        view?.startCrop()
    }

    //endregion

    //region private functions

    private fun makeBackTextStr() {
        // Only CAMERA and ALBUM set a title; any other source leaves the back button label
        // unchanged.
        when (imageSource) {
            ImageSource.CAMERA -> view?.setBackTitle(localization.m2TakeAgain)
            ImageSource.ALBUM -> view?.setBackTitle(localization.m2Cancel)
            else -> {
                return
            }
        }
    }

    private fun makeImageSource(): ImageSource {
        return ImageSource.fromValue(mImageSource.toInt())
    }

    fun showCropImageFailedDialog() {
        val dialogData = AlertDialogData(
            message = localization.dialog238CropImageErrorMessage,
            positiveText = localization.m2OK
        )
        view?.showAlertDialog(dialogData)
    }

    //endregion private functions

    //region override functions

    override fun onCreate() {
        super.onCreate()

        makeBackTextStr()
    }

    //endregion override functions
}
