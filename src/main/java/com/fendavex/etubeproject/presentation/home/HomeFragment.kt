/*
 * Connects the home screen's views to HomePresenter. The fragment implements HomeView, so the
 * presenter drives it through updateList, the button and connection-state setters, dialogs and
 * navigation calls, while lifecycle events and taps are passed back to the presenter. HomeAdapter
 * draws the list, and its callbacks are small objects wrapping the presenter. The companion object
 * holds handler bodies that take the fragment, action or dialog data as parameters. Changing a
 * bike photo goes from camera or album to the crop screen, whose JSON result returns through this
 * back-stack entry's saved state and ends in onSelectPhoto.
 */
package com.fendavex.etubeproject.presentation.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.extensions.getFileExtension
import com.fendavex.etubeproject.extensions.toInputStream
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.userpermissionformarketingdialog.UserPermissionForMarketingDialogFragment
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.crop.CropImageInfo
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.ImageUtils
import com.fendavex.etubeproject.utils.resourceId
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json

/**
 * The home tab: the user's bikes and power meters with their connection state, the connect and
 * disconnect buttons, and the way to register a new one or change a bike's photo.
 */
class HomeFragment : BaseFragment(), HomeView {

    companion object {
        /** Connect button. */
        fun onClickConnect(fragment: HomeFragment, v: View?) = fragment.presenter.onConnectButtonTapped()

        /** Disconnect button. */
        fun onClickDisconnect(fragment: HomeFragment, v: View?) = fragment.presenter.onClickDisconnectButton()

        /** Closes the dialog ID that a dialog of this screen opened under value. */
        fun onDeleteBikeDialogDismiss(value: String, dialog: DialogInterface?) = DialogID.closeDialog(value)
        /**
         * Dialogs shown through showDialog pass their message text as the DialogID they open and
         * also as this value, so opening and closing use the same key.
         */
        fun onSwitchBikeDialogDismiss(value: String, dialog: DialogInterface?) = DialogID.closeDialog(value)
        fun onBleOffDialogDismiss(value: String, dialog: DialogInterface?) = DialogID.closeDialog(value)
        fun onGpsOffDialogDismiss(value: String, dialog: DialogInterface?) = DialogID.closeDialog(value)

        /** Setting button of the Bluetooth-off dialog. */
        fun onClickBleOffSetting(fragment: HomeFragment, dialog: DialogInterface?, which: Int) =
            fragment.presenter.onClickBleOffDialogSettingButton()

        /** Setting button of the location-off dialog. */
        fun onClickGpsOffSetting(fragment: HomeFragment, dialog: DialogInterface?, which: Int) =
            fragment.presenter.onClickGpsOffDialogSettingButton()

        /** Back buttons of the Bluetooth-off and location-off dialogs. */
        fun onClickBleOffBack(dialog: DialogInterface?, which: Int) = dialog?.dismiss()
        fun onClickGpsOffBack(dialog: DialogInterface?, which: Int) = dialog?.dismiss()

        /** Disconnect button of the switch-bike dialog. */
        fun onClickSwitchBikeDisconnect(action: () -> Unit, dialog: DialogInterface?, which: Int) = action()

        /** Delete button of the delete-bike dialog. */
        fun onClickDeleteBike(action: () -> Unit, dialog: DialogInterface?, which: Int) = action()

        /** Pull to refresh. */
        fun onPullToRefresh(fragment: HomeFragment) {
            // The spinner is stopped at once, before the presenter is asked to refresh.
            fragment.swipeRefreshLayout?.isRefreshing = false
            fragment.presenter.onRefresh()
        }

        /** A row of the change-image dialog. */
        fun onClickChangeImageItem(data: HomePresenter.ListDialogData, dialog: DialogInterface?, which: Int) {
            // which is the index of the tapped row. getOrNull and the null-safe call make an
            // out-of-range index, or a row without a listener, do nothing.
            data.items.getOrNull(which)?.listener?.invoke()
        }

        /** An image picked from the album goes to the crop screen (PNG is made JPEG first). */
        fun onPickImageResult(fragment: HomeFragment, result: ActivityResult?) {
            val uri = result?.data?.data
            // A cancelled picker, or a result without a URI, is reported to the presenter as a
            // cancelled album.
            if (result?.resultCode != Activity.RESULT_OK || uri == null) {
                fragment.presenter.onCancelCameraRollScreen()
                return
            }
            val context = fragment.requireContext()
            try {
                // A non-PNG image goes to the crop screen under its own URI. A PNG is first
                // written as a JPEG copy in the cache directory, and that file's URI is passed
                // instead.
                if (!ImageUtils.isPngFile(context, uri)) {
                    fragment.goToCropImageScreen(ImageSource.ALBUM, uri.toString())
                    return
                }
                // The file name is fixed, so each converted PNG pick overwrites the previous copy.
                val tempFile = File(context.cacheDir, "temporary_image.jpg")
                tempFile.deleteOnExit()
                ImageUtils.convertPngToJpeg(context, uri, tempFile)
                fragment.goToCropImageScreen(ImageSource.ALBUM, Uri.fromFile(tempFile).toString())
            } catch (e: IOException) {
                // A failed read or conversion shows the image-registration failure dialog and goes
                // no further.
                fragment.presenter.showSelectImageFailedDialog(localization.dialog82FailedToRegisterTheImageMessage)
            }
        }

        /** A photo taken with the camera goes to the crop screen. */
        fun onTakePictureResult(fragment: HomeFragment, result: Boolean?) {
            val uri = fragment.tempCameraImageUri
            // The URI saved by showCamera is cleared before the result is checked, so a later
            // result cannot reuse it.
            fragment.tempCameraImageUri = null
            // After a successful capture the temp file stays for the crop screen. After a failed
            // or cancelled capture the file is deleted and forgotten.
            if (result == true && uri != null) {
                fragment.goToCropImageScreen(ImageSource.CAMERA, uri.toString())
            } else {
                fragment.tempCameraImageFile?.delete()
                fragment.tempCameraImageFile = null
            }
        }

        /**
         * The crop screen's answer: a finished crop becomes the bike's photo, anything else
         * reopens the camera or the album it came from.
         */
        fun applyCropImageInfo(info: CropImageInfo, fragment: HomeFragment) {
            if (info.imageUri.isEmpty() || !info.isCropComplete) {
                fragment.presenter.goToCameraOrAlbum(info.mImageSource)
                return
            }
            // readBikeImageData and bikeImageExtension both read this URI, so it is set before the
            // presenter is told a photo was chosen.
            fragment.selectedImageUri = Uri.parse(info.imageUri)
            fragment.presenter.onSelectPhoto()
        }

        fun createPresenter(fragment: HomeFragment) = HomePresenter(fragment)

        /**
         * The crop screen's result, JSON in this entry's saved state: read once, then removed.
         */
        fun onCropImageResult(fragment: HomeFragment, json: String) {
            // With no current back-stack entry the result is ignored.
            val handle = fragment.findNavController().currentBackStackEntry?.savedStateHandle ?: return
            val info = Json.decodeFromString(CropImageInfo.serializer(), json)
            handle.remove<String>(CropImageInfo.CROP_IMAGE_INFO_KEY)
            // A result whose source is NONE carries no image and ends here.
            if (info.mImageSource == ImageSource.NONE) return
            // The work is posted through the RecyclerView, so it runs later on the main thread.
            // When the view is gone, nothing is posted.
            fragment.recyclerView?.post(HomeFragmentCropImageRunnable(info, fragment))
        }

        /** Tap on the bike connection state (set only for the OFF state). */
        fun onClickConnectionState(action: () -> Unit, v: View?) = action()

        /** A row of the developer tools dialog: the mock unit selector or the debug localization list. */
        fun onClickDeveloperTool(controller: NavController, fragment: HomeFragment, dialog: DialogInterface?, which: Int) =
            controller.navigate(
                if (which == 0) HomeFragmentDirections.actionHomeFragmentToMockUnitSelectorFragment()
                else HomeFragmentDirections.actionHomeFragmentToDebugLocalizationDialogListFragment()
            )
    }

    /**
     * Built by HomeFragmentPresenterFactory on first access and cast to HomePresenter.
     * onActivityCreated touches it at the latest.
     */
    internal val presenter by lazy { HomeFragmentPresenterFactory(this)() as HomePresenter }

    /**
     * Assigned in setupView, so updateList, updateItem and onBikeBrandInfoStateChanged must not be
     * called before it.
     */
    private lateinit var adapter: HomeAdapter
    /**
     * The view references are nullable and are cleared in onDestroyView. The HomeView setters
     * reach them with ?., so calls that arrive without a view do nothing.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var buttonConnect: Button? = null
    private var buttonDisconnect: Button? = null
    private var textRegisterOrConnect: TextView? = null
    private var viewBikeConnectionState: View? = null

    /**
     * showCamera sets both of these together, and onTakePictureResult reads them. The file is
     * deleted there when no photo was taken.
     */
    private var tempCameraImageUri: Uri? = null
    private var tempCameraImageFile: File? = null
    /** The cropped photo that onSelectPhoto uploads. */
    private var selectedImageUri: Uri? = null

    /**
     * Both launchers are registered while the fragment is constructed, because the activity result
     * API requires registration before the fragment is started.
     */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HomeFragmentPickImageCallback(this)
    )
    private val takeCameraImage = registerForActivityResult(
        ActivityResultContracts.TakePicture(), HomeFragmentTakePictureCallback(this)
    )

    override val viewID: ViewID
        get() = super<HomeView>.viewID

    /**
     * Empty when no photo is selected or when no extension is found for its URI.
     */
    override val bikeImageExtension: String
        get() = selectedImageUri?.getFileExtension(requireContext()) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        buttonConnect = view.findViewById(R.id.button_connect)
        buttonDisconnect = view.findViewById(R.id.button_disconnect)
        textRegisterOrConnect = view.findViewById(R.id.text_register_or_connect)
        viewBikeConnectionState = view.findViewById(R.id.include_bike_connection_state)
        return view
    }

    /**
     * The crop result observer is attached with viewLifecycleOwner before the presenter's onCreate
     * runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackgroundImage(BackgroundImageType.MAIN)
        observeCropImageResult()
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Drops every view reference so the fragment holds nothing of the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        swipeRefreshLayout = null
        recyclerView = null
        buttonConnect = null
        buttonDisconnect = null
        textRegisterOrConnect = null
        viewBikeConnectionState = null
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        presenter.onEnterForeground()
    }

    override fun onChangeBikeListConnectionState(state: BikeConnectionState, deviceAddress: String?) {
        presenter.onChangeBikeConnectionState(state, deviceAddress)
    }

    override fun onBikeConnected() {
        presenter.onBikeConnected()
    }

    override fun onBackgroundConnectionFailed() {
        presenter.onBackgroundConnectionFailed()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The crop screen leaves its result as JSON in this entry's saved state.
     */
    private fun observeCropImageResult() {
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<String>(CropImageInfo.CROP_IMAGE_INFO_KEY)
            .observe(viewLifecycleOwner, HomeFragmentObserverAdapter<String>(HomeFragmentCropImageResultFunction(this)::invoke))
    }

    /**
     * The source is passed as the string of its value. Navigation goes through the main activity,
     * and nothing happens when there is none.
     */
    internal fun goToCropImageScreen(imageSource: ImageSource, imageUri: String) {
        val directions = NavGraphHomeDirections.actionGlobalImageToCropImageFragment()
        directions.imageUri = imageUri
        directions.imageSource = imageSource.value.toString()
        mainActivity?.navigateToHomeDestination(directions)
    }

    /**
     * Called by the permission dispatcher once the camera may be used.
     */
    fun showCamera() {
        // Photos go to a Pictures folder in the external cache, or in the internal cache when no
        // external one exists. The timestamp prefix and createTempFile's generated part keep the
        // names distinct.
        val folder = File(requireContext().externalCacheDir ?: requireContext().cacheDir, "Pictures")
        folder.mkdirs()
        val tempFile = File.createTempFile("photo_" + System.currentTimeMillis(), ".jpg", folder)
        // The camera app receives a FileProvider URI whose authority is the package name, so a
        // provider with that authority must be declared.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName, tempFile)
        tempCameraImageUri = uri
        tempCameraImageFile = tempFile
        takeCameraImage.launch(uri)
    }

    fun onCameraPermissionDenied() {
        presenter.onCameraPermissionDenied()
    }

    /**
     * A permanent denial is reported to the presenter the same way as a plain denial.
     */
    fun onCameraPermissionNeverAskAgain() {
        presenter.onCameraPermissionDenied()
    }

    /**
     * Every dialog shown this way cannot be cancelled and is opened under id with DialogID. The
     * shown dialog becomes the application's currentAlertDialog, replacing the earlier one.
     */
    private fun showDialog(id: String, builder: AlertDialog.Builder) {
        DialogID.openDialog(id)
        ETubeApplication.instance.currentAlertDialog = builder.setCancelable(false).show()
    }

    // region HomeView

    override fun setupView() {
        setTitle("")
        // The adapter's callbacks are objects built around the presenter, so list taps and image
        // lookups reach it directly.
        adapter = HomeAdapter(
            onClickAccountProfileButton = HomeFragmentAccountProfileRef(presenter),
            onClickBikeButton = HomeFragmentBikeButtonRef(presenter),
            loadBikeImage = HomeFragmentBikeImageRef(presenter),
            onClickNewButton = HomeFragmentNewButtonRef(presenter),
            onClickPhotoButton = HomeFragmentPhotoButtonRef(presenter),
        )
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The presenter gets true while the list is dragged or settling, and false
                    // once it is idle.
                    presenter.onScrollStateChanged(newState != RecyclerView.SCROLL_STATE_IDLE)
                }
            })
        }
        swipeRefreshLayout?.setOnRefreshListener(HomeFragmentRefreshListener(this))
        buttonConnect?.apply {
            text = localization.m1TapToConnect
            setOnClickListener(HomeFragmentConnectClickListener(this@HomeFragment))
        }
        buttonDisconnect?.apply {
            text = localization.commonDisconnect
            setOnClickListener(HomeFragmentDisconnectClickListener(this@HomeFragment))
        }
        // Debug builds: a long press on the message opens the developer tools.
        if (deps.isDebug) textRegisterOrConnect?.setOnLongClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf("Mock unit selector", "Debug localization"), HomeFragmentDeveloperToolClickListener(findNavController(), this@HomeFragment))
                .show()
            true
        }
    }

    override fun onBikeBrandInfoStateChanged() {
        // A brand info change can affect any row, so all rows are redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun updateList(listSections: ListSections, isLoggedIn: Boolean) {
        // Only the flat row list goes to the adapter, whose setter redraws every row.
        adapter.items = listSections.listRows
    }

    override fun updateItem(item: ListItemWithPath) {
        // indexOf compares with equals, so only an item equal to one in the current list is
        // redrawn. An item that is no longer shown gives -1, and nothing happens.
        val position = adapter.items.indexOf(item)
        if (position >= 0) adapter.notifyItemChanged(position)
    }

    override fun setConnectButtonVisible(connectButtonVisible: Boolean) {
        buttonConnect?.isVisible = connectButtonVisible
    }

    override fun setDisconnectButtonVisible(isVisible: Boolean) {
        buttonDisconnect?.isVisible = isVisible
    }

    override fun setBikeConnectionState(state: BikeConnectionState, callback: (() -> Unit)?) {
        viewBikeConnectionState?.findViewById<TextView>(R.id.text_state)?.text = state.label
        // A state without an icon clears the previous one.
        viewBikeConnectionState?.findViewById<ImageView>(R.id.image_state)
            ?.setImageResource(state.icon?.resourceId() ?: android.R.color.transparent)
        // The callback is the state's tap action; a state without one clears it.
        viewBikeConnectionState?.setOnClickListener(callback?.let { HomeFragmentConnectionStateClickListener(it) })
    }

    override fun setBikeConnectionStateVisible(isVisible: Boolean) {
        viewBikeConnectionState?.isVisible = isVisible
    }

    override fun setRegisterOrConnectMessage(registerOrConnectMessage: String) {
        textRegisterOrConnect?.text = registerOrConnectMessage
    }

    override fun goToBikeTopScreen(animated: Boolean) {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToBikeTopFragment())
    }

    override fun goToPowerMeterTopScreen(animated: Boolean) {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToPowerMeterTopFragment())
    }

    override fun goToBikeSettingScreen() {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToBikeSettingFragment())
    }

    override fun goToPowerMeterSettingScreen() {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToPowerMeterSettingFragment())
    }

    override fun goToBleSettingScreen() {
        startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun goToZeroOffsetSettingScreen() {
        findNavController().navigate(HomeFragmentDirections.actionGlobalPowerMeterZeroOffsetFragment())
    }

    override fun goToBleScannerScreen(transitionType: BleConnectionTransitionType) {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToBleScannerFragment(transitionType))
    }

    override fun goToGpsSettingScreen() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun goToApplicationSettings() {
        // Opens this app's own system settings page; the package: URI selects the app.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireActivity().packageName)
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        )
    }

    override fun goToTakePictureScreen() {
        // The camera opens only after the permission check grants access, which then leads to
        // showCamera.
        showCameraWithPermissionCheck()
    }

    override fun goToCameraRollScreen() {
        // The document picker allows one JPEG or PNG file, and its result returns through
        // pickImage.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        pickImage.launch(intent)
    }

    override fun showChangeImageDialog(data: HomePresenter.ListDialogData) {
        // Rows show each item's text, and a tap runs the listener of the row at that index.
        AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setItems(data.items.map { it.text }.toTypedArray(), HomeFragmentChangeImageItemClickListener(data))
            .show()
    }

    override fun readBikeImageData(): ByteArray? =
        selectedImageUri?.toInputStream(requireContext())?.use { it.readBytes() }

    override fun showDeleteBikeConfirmationDialog(onClickDeleteButton: () -> Unit) {
        // The message text also serves as the DialogID key: showDialog opens it and the dismiss
        // listener closes it.
        val message = localization.m6DeleteBike
        showDialog(
            message,
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(localization.m6Delete, HomeFragmentDeleteBikeClickListener(onClickDeleteButton))
                .setNegativeButton(localization.commonsCancel, null)
                .setOnDismissListener(HomeFragmentDeleteBikeDismissListener(message))
        )
    }

    override fun showSwitchBikeDialog(
        title: String,
        message: String,
        disconnectLabel: String,
        cancelLabel: String,
        onClickDisconnectButton: () -> Unit,
    ) {
        showDialog(
            message,
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(disconnectLabel, HomeFragmentSwitchBikeDisconnectClickListener(onClickDisconnectButton))
                .setNegativeButton(cancelLabel, null)
                .setOnDismissListener(HomeFragmentSwitchBikeDismissListener(message))
        )
    }

    override fun showUserPermissionForMarketingDialog() {
        // Shown through the parent fragment manager instead of showDialog, so it is not registered
        // with DialogID.
        UserPermissionForMarketingDialogFragment().show(
            parentFragmentManager, UserPermissionForMarketingDialogFragment.TAG
        )
    }

    override fun showBleOffDialog(title: String, message: String, settingLabel: String, backLabel: String) {
        // The setting button asks the presenter to open the Bluetooth settings, and the back
        // button only dismisses the dialog.
        showDialog(
            message,
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(settingLabel, HomeFragmentBleOffSettingClickListener(this))
                .setNegativeButton(backLabel, HomeFragmentBleOffBackClickListener())
                .setOnDismissListener(HomeFragmentBleOffDismissListener(message))
        )
    }

    override fun showGpsOffDialog(title: String, message: String, settingLabel: String, backLabel: String) {
        // Built like the Bluetooth dialog, but its setting button leads to the location settings.
        showDialog(
            message,
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(settingLabel, HomeFragmentGpsOffSettingClickListener(this))
                .setNegativeButton(backLabel, HomeFragmentGpsOffBackClickListener())
                .setOnDismissListener(HomeFragmentGpsOffDismissListener(message))
        )
    }

    // endregion HomeView
}
