/*
 * Drives the screen that confirms registering the connected bike. It builds a two-section list
 * (bike image, then nickname and change-image rows), tracks the nickname, and sends image,
 * permission and registration choices to the view through alert and chooser dialogs. Dialog
 * buttons hold small callback objects that come back into the companion's static handlers, which
 * call into the presenter. Registration is guarded by repository.isCreatingBike, may first ask for
 * passkey consent, and is capped at 50 stored bikes; above that the user can delete bikes or skip
 * registering. Network and BLE work runs in coroutines on the presenter's scope, and failures
 * either go to applicationController on UnauthorizedException or cancel BLE and open the
 * device-connection error screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.skin.CreateBikeSkinResult
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.registrationBikeIfNeeded as registerAsNewBike
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterNicknameItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterChangeImageItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterImageItem
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item.BikeRegisterItem
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * bikeSkinJson is parsed once into bikeSkin while the presenter is constructed; transitionType is
 * only passed on unchanged to the bike top screen.
 */
class BikeRegisterConfirmPresenter(
    view: BikeRegisterConfirmView,
    private val transitionType: BleConnectionTransitionType,
    private val bikeSkinJson: String
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Content for the image chooser: a title plus rows in display order; the cancel rows here
     * carry a null listener.
     */
    data class ListDialogData(val title: String, val items: List<ListDialogItem>)

    data class ListDialogItem(val text: String, val listener: (() -> Unit)?)

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected,
     * `view` is null and every `view?.` call is skipped.
     */
    private var weakView: WeakReference<BikeRegisterConfirmView> = WeakReference(view)

    internal val view: BikeRegisterConfirmView?
        get() = weakView.get()

    /**
     * Assigned only by makeListSections from onCreate; reading it before onCreate throws.
     */
    private lateinit var listSections: ListSections

    /**
     * Declared before nickname on purpose: initializers run in declaration order, and
     * makeDefaultNickname reads bikeSkin, which would still be null if this line moved below it.
     */
    internal val bikeSkin: BikeSkin? = makeBikeSkin()

    /**
     * Changed by onNicknameUpdate; the list items built in onCreate receive the value it has at
     * that moment.
     */
    internal var nickname: String = makeDefaultNickname()

    override fun onCreate() {
        super.onCreate()
        // Clears the creation guard so onClickRegisterAsNewBikeButton can start a registration on
        // this screen.
        repository.isCreatingBike = false
        makeListSections()
        view?.updateList(listSections)
    }

    fun onResume() {
        // Only DISCONNECTED reacts; every other BLE state leaves the screen as it is.
        when (bleManager.state) {
            BleConnectionState.DISCONNECTED -> {
                cancelBleConnect()
            }

            else -> {
            }
        }
    }

    private fun cancelBleConnect() {
        launch {
            // Awaited inside the coroutine, so the error screen opens only after the canceler has
            // finished.
            BleConnectingCanceler().execute()
            view?.goToCommonErrorFreeScreen(localization.errorBleDisconnect, CommonErrorFactory.SubViewType.B)
        }
    }

    fun onNicknameUpdate(nickname: String) {
        this.nickname = nickname
        view?.onNicknameUpdate(nickname)
        // The button follows isNotBlank, so "" or "   " disables it and any visible character
        // enables it.
        view?.updateRegisterButtonEnabled(nickname.isNotBlank())
    }

    fun onClickItem(item: BikeRegisterItem) {
        // Only the two image rows react; taps on every other item are ignored.
        if (item is BikeRegisterImageItem || item is BikeRegisterChangeImageItem) {
            // The `== true` and `== false` checks make a null flag or a missing view count as not
            // matching, which falls through to the chooser. Example: brand info on, a model image
            // URL present and no custom image yet shows this warning first.
            if (repository.isUseOfBikeBrandInformationEnabled == true && bikeSkin?.modelImageUrl != null && view?.isBikeImageCustomized() == false) {
                // "Yes" sits on the negative button and opens the chooser through
                // onChangeImageConfirmed; "No" ends without further action.
                val data = AlertDialogData(
                    message = localization.dialog245Message,
                    positiveText = localization.commonNo,
                    positiveCallback = BikeRegisterConfirmPresenterChangeImageCancelCallback()::invoke,
                    negativeText = localization.commonYes,
                    negativeCallback = BikeRegisterConfirmPresenterChangeImageConfirmCallback(this)::invoke,
                )
                view?.showAlertDialog(data)
            } else {
                showChangeBikeImageDialog()
            }
        }
    }

    fun onCameraPermissionDenied() {
        // iOS puts Settings on the negative button, other platforms on the positive one; both end
        // in goToApplicationSettings through the companion.
        val data = if (osType == OsType.IOS) {
            AlertDialogData(
                message = localization.m2CameraAccessGuideMsgForIos,
                positiveText = localization.commonsClose,
                negativeText = localization.m12Setting,
                negativeCallback = BikeRegisterConfirmPresenterCameraGuideSettingCallback(this)::invoke,
            )
        } else {
            AlertDialogData(
                message = localization.dialog237Message,
                positiveText = localization.m12Setting,
                positiveCallback = BikeRegisterConfirmPresenterCameraPermissionSettingCallback(this)::invoke,
                negativeText = localization.commonsClose,
            )
        }
        view?.showAlertDialog(data)
    }

    fun goToCameraOrAlbum(imageSource: ImageSource) {
        // Any ImageSource other than CAMERA or ALBUM is ignored.
        when (imageSource) {
            ImageSource.CAMERA -> view?.takePicture()
            ImageSource.ALBUM -> view?.selectImage()
            else -> {}
        }
    }

    fun onUpdateBikeImage() {
        view?.onImageUpdate()
    }

    fun showSelectImageFailedDialog(message: String) {
        val data = AlertDialogData(
            message = message,
            positiveText = localization.commonOK,
        )
        view?.showAlertDialog(data)
    }

    fun onClickRegisterAsNewBikeButton() {
        // The log entry is written on every tap, including taps the guard below then drops.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "New Bike Register Button(09)")
        val isPasskeyRegistToServerAgreed = repository.isPasskeyRegistToServerAgreed
        // Consent is asked only when it is missing and the network is up; offline, registration
        // goes ahead without the dialog.
        val isNeedToShowAgreementDialog = !isPasskeyRegistToServerAgreed && repository.reachability.isNetworkConnected()
        if (repository.isCreatingBike) {
            return
        }
        // Set before any dialog opens, so a second tap cannot start a parallel registration; it is
        // cleared again on over-50 cancel and on skip-register errors.
        repository.isCreatingBike = true
        if (isNeedToShowAgreementDialog) {
            showPasskeyRegistToServerAgreementDialog()
        } else {
            registrationBikeIfNeeded()
        }
    }

    private fun makeBikeSkin(): BikeSkin? {
        // Runs once, from the bikeSkin property initializer.
        return BikeSkin.fromJson(bikeSkinJson)
    }

    private fun makeDefaultNickname(): String {
        // With brand info on, the skin's model name wins; with no skin or model name it falls back
        // to the directory default, and to "" when myBikeDirectory is null.
        val nickname = if (repository.isUseOfBikeBrandInformationEnabled == true) {
            bikeSkin?.modelName
                ?: applicationDirectoryManager.myBikeDirectory?.makeDefaultNickname().orEmpty()
        } else {
            applicationDirectoryManager.myBikeDirectory?.makeDefaultNickname().orEmpty()
        }
        return nickname
    }

    private fun makeListSections() {
        val bikeImageSection = makeBikeImageSection()
        val bikeSettingSection = makeBikeSettingSection()
        val sections = listOf(bikeImageSection, bikeSettingSection)
        // Sections go in display order, image first, and row paths are set only after all sections
        // are in place.
        listSections = ListSections(sections)
        listSections.setListRowPath()
    }

    private fun makeBikeImageSection(): BikeRegisterConfirmSection {
        val bikeImageItem = makeBikeRegisterImageItem()
        return BikeRegisterConfirmSection(
            BikeRegisterConfirmSectionType.BIKE_IMAGE,
            listOf(bikeImageItem, BlankListItem(CellType.BLANK_35))
        )
    }

    private fun makeBikeRegisterImageItem(): BikeRegisterImageItem {
        return BikeRegisterImageItem(nickname).apply {
            // The model image URL is passed only with brand info enabled, so a skin's image never
            // appears when the feature is off.
            bikeModelImageUrl = if (repository.isUseOfBikeBrandInformationEnabled == true) {
                bikeSkin?.modelImageUrl
            } else {
                null
            }
        }
    }

    private fun makeBikeSettingSection(): BikeRegisterConfirmSection {
        // The change-image row here is one of the two item types onClickItem reacts to.
        return BikeRegisterConfirmSection(
            BikeRegisterConfirmSectionType.BIKE_NICKNAME,
            listOf(
                BikeRegisterNicknameItem(nickname),
                BlankListItem(CellType.BLANK_WITH_BORDER_66),
                BikeRegisterChangeImageItem(localization.m2RegisterPicture)
            )
        )
    }

    private fun showChangeBikeImageDialog() {
        val menuItems = mutableListOf<ListDialogItem>()
        // A missing view counts as no custom image, giving the three-row menu.
        val isImageSet = (view?.isBikeImageCustomized() == true)
        // With a custom image: camera, storage, delete and cancel; without one: camera, storage
        // and cancel. Replace and Add rows end in the same takePicture or selectImage view calls.
        if (isImageSet) {
            menuItems.add(
                ListDialogItem(
                    text = localization.dialogSelectImageRegistrationCamera,
                    listener = BikeRegisterConfirmPresenterReplaceImageCameraCallback(this)::invoke
                )
            )
            menuItems.add(
                ListDialogItem(
                    text = localization.dialogSelectImageRegistrationStorage,
                    listener = BikeRegisterConfirmPresenterReplaceImageStorageCallback(this)::invoke
                )
            )
            menuItems.add(
                ListDialogItem(
                    text = localization.m6DeleteUppercase,
                    listener = BikeRegisterConfirmPresenterDeleteImageCallback(this)::invoke
                )
            )
            menuItems.add(
                ListDialogItem(
                    text = localization.m2Cancel,
                    listener = null
                )
            )
        } else {
            menuItems.add(
                ListDialogItem(
                    text = localization.dialogSelectImageRegistrationCamera,
                    listener = BikeRegisterConfirmPresenterAddImageCameraCallback(this)::invoke)
            )
            menuItems.add(
                ListDialogItem(
                    text = localization.dialogSelectImageRegistrationStorage,
                    listener = BikeRegisterConfirmPresenterAddImageStorageCallback(this)::invoke)
            )
            menuItems.add(
                ListDialogItem(
                    text = localization.m2Cancel,
                    listener = null
                )
            )
        }

        val data = ListDialogData(title = localization.dialog235Message, items = menuItems)
        view?.showSelectImageChooserDialog(data)
    }

    private fun showPasskeyRegistToServerAgreementDialog() {
        // "Not agree" is the positive button; both answers go on to registrationBikeIfNeeded, and
        // only "Agree" stores consent first.
        val data = AlertDialogData(
            message = localization.dialog191Message,
            positiveText = localization.dialog191NotAgree,
            positiveCallback = BikeRegisterConfirmPresenterPasskeyNotAgreeCallback(this)::invoke,
            negativeText = localization.dialog191Agree,
            negativeCallback = BikeRegisterConfirmPresenterPasskeyAgreeCallback(this)::invoke
        )
        view?.showAlertDialog(data)
    }

    /**
     * isBikeDeleteTask is true only when called after bikes were deleted to make room.
     */
    private fun registrationBikeIfNeeded(isBikeDeleteTask: Boolean = false) {
        val myBikeCount = repository.myBikes.size
        // With up to 49 local bikes, registration starts; at 50 or more the over-50 dialog opens,
        // whose register button leads to adjustRepositoryBikeCountToFifty.
        if (myBikeCount < 50) {
            // The registration itself (a new bike of its own, kept with the user's bikes) is the
            // extension in BikeRegisterConfirmPresenterRegistrationBikeIfNeeded.kt.
            launch { registerAsNewBike(isBikeDeleteTask) }
        } else {
            showRegisterBikesOver50Dialog(BikeRegisterConfirmPresenterOver50RegisterCallback(this)::invoke)
        }
    }

    // Deletes the local bikes from index 49 onward, then registers the new bike.
    private fun adjustRepositoryBikeCountToFifty() {
        launch {
            view?.showProgressDialog()
            // Sorted by id descending, so index 0 is the highest id and indexes 49 onward are the
            // lowest ones. Example: 52 bikes give lastIndex 51, deleting indexes 49, 50 and 51 and
            // keeping the 49 highest ids, which leaves room for one more.
            val myBikes = repository.myBikes.sortedBy { it.id }.reversed()
            val lastIndex = myBikes.lastIndex
            // Fewer than 50 bikes by now: nothing to delete, so registration starts right away.
            if (49 > lastIndex) {
                registrationBikeIfNeeded(true)
                return@launch
            }
            for (i in 49..lastIndex) {
                // UnauthorizedException is caught before Throwable, since the broader clause would
                // swallow it; any failure stops the loop, and bikes already deleted stay deleted.
                val isSuccess = try {
                    BikeDeleteTask(myBikes[i]).execute(true)
                } catch (exception: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                    return@launch
                } catch (exception: Throwable) {
                    Log.exceptionLog(exception.message)
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                if (!isSuccess) {
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                // Registration starts once, only after the last deletion succeeded.
                if (i == lastIndex) {
                    registrationBikeIfNeeded(true)
                    return@launch
                }
            }
        }
    }

    // Deletes the first bike of the server list, then registers the new bike.
    internal fun adjustServerBikeCountToFifty() {
        launch {
            view?.showProgressDialog()
            val isSuccess = try {
                // Server bikes sorted ascending, so first() is the lowest id; an empty server list
                // makes first() throw, which ends on the connection error path.
                repository.getMyBikes()
                    .sortedBy { it.id }
                    .first().toMyBike()
                    .let {
                        val lastRepositoryBike = if (repository.myBikes.isEmpty()) {
                            null
                        } else {
                            repository.myBikes
                                .sortedBy { bike -> bike.id }
                                .first()
                        }
                        // When the lowest local and server ids match, the full delete runs on the
                        // local bike; otherwise, or with no local bikes, only
                        // deleteMyBikeInDBIfNeeded runs on the server bike.
                        lastRepositoryBike?.let { repositoryBike ->
                            if (it.id == repositoryBike.id) {
                                BikeDeleteTask(repositoryBike).execute(true)
                            } else {
                                BikeDeleteTask(it).deleteMyBikeInDBIfNeeded()
                            }
                        } ?: BikeDeleteTask(it).deleteMyBikeInDBIfNeeded()
                    }
            } catch (exception: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (exception: Throwable) {
                Log.exceptionLog(exception.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            if (isSuccess) {
                // isSuccess is true here, so registration is told that a bike was deleted.
                registrationBikeIfNeeded(isSuccess)
            } else {
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

    /**
     * Shared failure path: BLE is cancelled first, then the progress dialog closes, then the error
     * screen opens.
     */
    internal suspend fun goToConnectionErrorAfterBleDisconnect() {
        BleConnectingCanceler().execute()
        view?.dismissProgressDialog()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * The caller supplies the register action; cancel clears the creation guard through
     * onOver50Cancel, and skip runs onClickSkipRegisterButton.
     */
    internal fun showRegisterBikesOver50Dialog(neutralCallback: () -> Unit) {
        val data = AlertDialogData(
            message = localization.dialog184Message,
            positiveText = localization.commonCancel,
            positiveCallback = BikeRegisterConfirmPresenterOver50CancelCallback()::invoke,
            negativeText = localization.dialog184SkipRegisterBike,
            negativeCallback = BikeRegisterConfirmPresenterOver50SkipCallback(this)::invoke,
            neutralText = localization.dialog184RegisterBike,
            neutralCallback = neutralCallback
        )
        view?.showDialogI(data)
    }

    private fun onClickSkipRegisterButton() {
        // Set before the coroutine starts, so it stays set even if the registration below fails.
        unitManager.updatedPresetAfterConnect = true
        launch {
            view?.dismissKeyboard()
            view?.showProgressDialog()
            val result = try {
                // A skip registration sends an empty nickname, OTHER_BIKE and SKIP_REGISTER with
                // the connected units.
                MyBikeRegister(
                    nickname = "",
                    bleDeviceAddress = bleManager.connectedDeviceAddress,
                    bikeType = MyBikeType.OTHER_BIKE,
                    connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
                    registerType = MyBikeRegisterType.SKIP_REGISTER,
                ).execute()
            } catch (exception: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (exception: Throwable) {
                Log.exceptionLog(exception.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            view?.dismissProgressDialog()
            when (result) {
                is CreateMyBikeResult.Success -> {
                    // Navigates with isRegistered left false.
                    goToBikeTopScreen(result.myBike)
                }

                is CreateMyBikeResult.Error -> {
                    // Only the error branch clears the guard, letting the user try again.
                    repository.isCreatingBike = false
                    view?.showDialogB(result.message, null)
                }
            }
        }
    }

    private fun goToBikeTopScreen(bike: MyBike? = null, isRegistered: Boolean = false) {
        // Current and connected bike change only when a bike is given; null leaves both as they
        // were.
        bike?.let {
            repository.currentBike = it
            repository.connectedBike = it
        }
        view?.goToBikeTopScreen(transitionType, isRegistered)
    }

    internal suspend fun uploadBikeImageIfNeeded(bikeAfterRegistrationOfNewBike: MyBike) {
        // Offline with a custom image, the upload is skipped: the progress dialog closes and the
        // OK button opens the bike top screen with this bike through the registered-bike callback.
        if (view?.isBikeImageCustomized() == true && !repository.reachability.isNetworkConnected()) {
            showAlertDialogAfterDismissProgressDialog(
                message = localization.dialog73CannnotConnectToNetworkMessage,
                callback = BikeRegisterConfirmPresenterRegisteredBikeTopCallback(this, bikeAfterRegistrationOfNewBike)::invoke,
            )
            return
        }
        if (view?.isBikeImageCustomized() == true && bikeAfterRegistrationOfNewBike.id != null) {
            try {
                val data = view?.readBikeImageData()
                val extension = view?.bikeImageExtension
                // Upload needs non-empty data and a non-blank extension; if either is missing, it
                // is skipped silently and navigation still follows.
                if (data != null && data.isNotEmpty() && extension != null && extension.isNotBlank()) {
                    // The !! rests on the id null check above; a null result becomes an exception
                    // so it takes the same error path as a failed request.
                    val myBike = repository.addMyBikeImage(bikeAfterRegistrationOfNewBike.id!!, data, extension)
                        ?: throw RuntimeException("Failed to upload image")
                    // The uploaded image is copied into the local bike and saved before its
                    // thumbnail URL is fetched.
                    bikeAfterRegistrationOfNewBike.image = myBike.image
                    bikeAfterRegistrationOfNewBike.save()
                    bikeAfterRegistrationOfNewBike.fetchThumbImageUrl(true)
                }
            } catch (exception: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return
            } catch (exception: Throwable) {
                Log.exceptionLog(exception.message)
                goToConnectionErrorAfterBleDisconnect()
                return
            }
        }
        view?.dismissProgressDialog()
        goToBikeTopScreen(bikeAfterRegistrationOfNewBike, true)
    }

    internal suspend fun saveBikeSkin(bikeSkin: BikeSkin?, myBikeId: Int?) {
        // Without a skin or a bike id nothing is stored.
        if (bikeSkin == null || myBikeId == null) {
            return
        }
        // The skin is linked to the new bike by id before it is created.
        bikeSkin.myBikeId = myBikeId
        when (val result = BikeSkin.create(bikeSkin)) {
            is CreateBikeSkinResult.Success -> {
                // Reloads all skins from the directory; if bikeSkinDirectory is null, the current
                // list is kept.
                repository.bikeSkins = applicationDirectoryManager.bikeSkinDirectory?.loadAllBikeSkins()
                    ?: repository.bikeSkins
            }

            is CreateBikeSkinResult.Error -> {
                // On error the dialog is shown here, but the caller is not told and continues.
                view?.dismissProgressDialog()
                view?.showDialogB(result.message, null)
            }
        }
    }

    private suspend fun showAlertDialogAfterDismissProgressDialog(message: String, callback: () -> Unit) {
        // The progress dialog is closed before the alert appears; callback runs from the OK
        // button.
        view?.dismissProgressDialog()
        val data = AlertDialogData(
            message = message,
            positiveText = localization.commonOK,
            positiveCallback = callback,
        )
        view?.showAlertDialog(data)
    }

    companion object {
        /**
         * Static entry points for the callback objects; each receives the presenter it acts on
         * explicitly.
         */
        @JvmStatic
        fun onChangeImageConfirmed(presenter: BikeRegisterConfirmPresenter) {
            presenter.showChangeBikeImageDialog()
        }

        @JvmStatic
        fun onCameraGuideSetting(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.goToApplicationSettings()
        }

        @JvmStatic
        fun onChangeImageCancel() {
        }

        @JvmStatic
        fun onCameraPermissionSetting(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.goToApplicationSettings()
        }

        @JvmStatic
        fun onDeleteImageCancel() {
        }

        @JvmStatic
        fun onReplaceImageCamera(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.takePicture()
        }

        @JvmStatic
        fun goToRegisteredBikeTopScreen(presenter: BikeRegisterConfirmPresenter, bike: MyBike) {
            presenter.goToBikeTopScreen(bike, true)
        }

        @JvmStatic
        fun onReplaceImageStorage(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.selectImage()
        }

        @JvmStatic
        fun onDeleteImageSelected(presenter: BikeRegisterConfirmPresenter) {
            // With brand info on and a skin present, the message variant for a bike with a skin is
            // used.
            val message = if (repository.isUseOfBikeBrandInformationEnabled == true && presenter.bikeSkin != null) {
                localization.dialog236RmoveBikeImageAndHaveSkinMessage
            } else {
                localization.dialog236RmoveBikeImageMessage
            }
            val data = AlertDialogData(
                message = message,
                positiveText = localization.m4Cancel,
                positiveCallback = BikeRegisterConfirmPresenterDeleteImageCancelCallback()::invoke,
                negativeText = localization.m6DeleteUppercase,
                negativeCallback = BikeRegisterConfirmPresenterDeleteImageConfirmCallback(presenter)::invoke
            )
            presenter.view?.showAlertDialog(data)
        }

        @JvmStatic
        fun onOver50Cancel() {
            // Clears the guard so the register button works again after the over-50 dialog is
            // cancelled.
            repository.isCreatingBike = false
        }

        @JvmStatic
        fun onDeleteImageConfirmed(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.deleteBikeImage()
        }

        @JvmStatic
        fun onAddImageCamera(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.takePicture()
        }

        @JvmStatic
        fun onAddImageStorage(presenter: BikeRegisterConfirmPresenter) {
            presenter.view?.selectImage()
        }

        @JvmStatic
        fun onPasskeyNotAgree(presenter: BikeRegisterConfirmPresenter) {
            presenter.registrationBikeIfNeeded()
        }

        @JvmStatic
        fun onPasskeyAgree(presenter: BikeRegisterConfirmPresenter) {
            // Consent is stored before registration starts.
            repository.isPasskeyRegistToServerAgreed = true
            presenter.registrationBikeIfNeeded()
        }

        @JvmStatic
        fun onOver50Register(presenter: BikeRegisterConfirmPresenter) {
            presenter.adjustRepositoryBikeCountToFifty()
        }

        @JvmStatic
        fun onOver50Skip(presenter: BikeRegisterConfirmPresenter) {
            presenter.onClickSkipRegisterButton()
        }
    }
}
