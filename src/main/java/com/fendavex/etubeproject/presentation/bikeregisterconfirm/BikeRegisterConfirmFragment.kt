/*
 * Runs the confirmation screen for registering a new bike, where the user can attach an optional
 * photo before confirming registration, and exposes the Android side of the shared presenter's
 * view contract. The photo comes either from the document picker or the camera. Each picked or
 * captured image goes to a separate crop screen, whose JSON result comes back through the
 * navigation back-stack saved state and is stored as the selected URI. The presenter drives every
 * list, button, dialog and navigation change through the view methods here. Camera access goes
 * through the permission methods generated for the annotated members.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentBikeRegisterConfirmBinding
import com.fendavex.etubeproject.extensions.getFileExtension
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.toInputStream
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.crop.CropImageInfo
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.BikeRegisterConfirmPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.BikeRegisterConfirmView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.ImageUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class BikeRegisterConfirmFragment : BaseFragment(), BikeRegisterConfirmView {

    private val args: BikeRegisterConfirmFragmentArgs by navArgs()
    private lateinit var binding: FragmentBikeRegisterConfirmBinding
    private lateinit var adapter: BikeRegisterConfirmAdapter
    /**
     * Camera output file; kept so it can be deleted if capture fails or permission is denied.
     */
    private var tempSelectBikeImageFile: File? = null
    private var tempSelectBikeImageUri: Uri? = null //拍摄照片后的Uri
    private var selectedBikeImageUri: Uri? = null //用户选择的图片Uri

    /**
     * Lazy, so the navigation arguments are read only when onActivityCreated first touches the
     * presenter.
     */
    private val presenter by lazy {
        BikeRegisterConfirmPresenter(this, args.transitionType, args.bikeSkin)
    }

    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With no current nav controller, back does nothing at all.
            val navController = currentNavController?.value ?: return
            // Pops to the register screen and keeps it on the stack because inclusive is false.
            navController.popBackStack(R.id.bikeRegisterFragment, false)
        }
    }

    private fun dealCropImageInfo() {
        // The crop screen writes its result under this key on this entry's saved state; the
        // observer runs for each value set while the view lifecycle is active.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("CROP_IMAGE_INFO_KEY")?.observe(
            viewLifecycleOwner
        ) { imageInfoJson ->
            val imageInfo = imageInfoJson?.let { Json.decodeFromString<CropImageInfo>(it) }
            // A result whose source is NONE is ignored and stays in the saved state.
            if (imageInfo?.mImageSource == ImageSource.NONE) {
                return@observe
            }
            imageInfo?.let { updateUIWithCropImageResult(it) }

            // Clearing the key stops the same crop result from being handled again.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
                "CROP_IMAGE_INFO_KEY"
            )
        }
    }

    private val pickImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.data?.also { uri ->
                    try {
                        // Non-PNG images go to cropping with their original URI; PNGs are first
                        // converted to JPEG.
                        val isPng = ImageUtils.isPngFile(requireContext(), uri)
                        if (!isPng) {
                            goToCropImageScreen(ImageSource.ALBUM, uri.toString())
                            return@registerForActivityResult
                        }

                        val tempFile =
                            File(context?.cacheDir, "temporary_image.jpg")
                        tempFile.deleteOnExit()
                        ImageUtils.convertPngToJpeg(requireContext(), uri, tempFile)
                        val newUri = Uri.fromFile(tempFile)
                        goToCropImageScreen(ImageSource.ALBUM, newUri.toString())

                    } catch (e: java.io.IOException) {
                        // A read or conversion failure leaves the selection unchanged and only
                        // shows the failure dialog.
                        presenter.showSelectImageFailedDialog(localization.dialog82FailedToRegisterTheImageMessage)
                    }
                }
            }
        }

    private val takeCameraImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // The camera has already written into the file behind this URI. Only the URI is
                // cleared, so the file reference survives for a later delete.
                goToCropImageScreen(ImageSource.CAMERA, tempSelectBikeImageUri.toString())
                tempSelectBikeImageUri = null
            } else {
                deleteTempCameraFile()
            }
        }

    private fun goToCropImageScreen(imageSource: ImageSource, imageUri: String) {
        val directions = NavGraphHomeDirections.actionGlobalImageToCropImageFragment()
        directions.imageUri = imageUri
        // The crop screen receives the source as the string form of its value, not the enum name.
        directions.imageSource = imageSource.value.toString()
        getMainActivity()?.navigateToHomeDestination(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bike_register_confirm, container, false)

        binding = FragmentBikeRegisterConfirmBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // View and adapter must exist before presenter.onCreate, because the presenter may call
        // updateList straight away and adapter is lateinit.
        setupView()
        setupRecycler()
        presenter.onCreate()
        // Needs viewLifecycleOwner, which is valid only once the view has been created.
        dealCropImageInfo()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun setupRecycler() {
        adapter = BikeRegisterConfirmAdapter(
            onClickAnyWhereCallback = {
                hideKeyboard()
            },
            onClickItemCallback = {
                presenter.onClickItem(it)
            },
            onNicknameUpdateCallback = {
                presenter.onNicknameUpdate(it)
            }
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {

        //register button

        with(binding.buttonRegisterAsNewBike) {
            text = localization.m2RegisterAsNewBike
            setSafeClickListener {
                presenter.onClickRegisterAsNewBikeButton()
            }
        }
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun deleteBikeImage() {
        selectedBikeImageUri = null
        presenter.onUpdateBikeImage()
    }

    private fun updateUIWithCropImageResult(cropImageInfo: CropImageInfo) {
        // Posting defers handling until the view's message queue runs. This is after the observer
        // returns, so the pending key is already removed.
        binding.recycler.post {
            when {
                // An empty URI and an unfinished crop are both handled by reopening the camera or
                // album for the same source.
                cropImageInfo.imageUri.isEmpty() -> {
                    presenter.goToCameraOrAlbum(cropImageInfo.mImageSource)
                }

                !cropImageInfo.isCropComplete -> {
                    //再次启动图片选择界面
                    presenter.goToCameraOrAlbum(cropImageInfo.mImageSource)
                }

                else -> {
                    selectedBikeImageUri = Uri.parse(cropImageInfo.imageUri)
                    presenter.onUpdateBikeImage()
                }
            }
        }
    }

    override fun selectImage() {
        // The generic image type is narrowed to JPEG and PNG through the extra MIME types,
        // matching the PNG check in pickImage.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        pickImage.launch(intent)
    }

    override val selectedImageUri: String? get() {
        return selectedBikeImageUri?.toString()
    }

    override fun onImageUpdate() {
        // Writes the current selection into the adapter's image row, or clears it when no image is
        // chosen, and tells the row to rebind. With no such row, nothing happens.
        adapter.bikeRegisterImageItem?.let {
            it.thumbnailImageUri = selectedBikeImageUri?.toString()
            it.listener?.onUpdate(it)
        }
    }

    override fun onNicknameUpdate(nickname: String) {
        adapter.bikeRegisterImageItem?.let {
            it.title = nickname
            it.listener?.onUpdate(it)
        }
    }

    override fun updateRegisterButtonEnabled(isEnabled: Boolean) {
        binding.buttonRegisterAsNewBike.isEnabled = isEnabled
    }

    override fun goToBikeTopScreen(
        transitionType: BleConnectionTransitionType,
        isRegistered: Boolean
    ) {
        val directions = NavGraphHomeDirections.actionGlobalBikeTopFragment()
        directions.transitionType = transitionType
        directions.isRegistered = isRegistered
        getMainActivity()?.navigateToHomeDestination(directions)
    }

    override fun goToApplicationSettings() {
        // The package URI opens this app's details page, where the user can grant the camera
        // permission manually.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName)
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this@BikeRegisterConfirmFragment.startActivity(this)
        }
    }

    //相机相关实现

    override fun takePicture() {
        // Calls showCamera straight away when the camera permission is already granted. Otherwise
        // it asks for it and routes the result to the denied or never-ask-again handler.
        showCameraWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun showCamera() {
        // Photos go in a Pictures folder under the external cache; mkdirs returning false for an
        // existing folder is harmless.
        val imageFileFolder = File(context?.externalCacheDir, "Pictures")
        imageFileFolder.mkdirs()

        val tempFile = File.createTempFile(
            "photo_" + System.currentTimeMillis(),
            ".jpg",
            imageFileFolder
        )
        // The FileProvider authority is the package name, so it must match a provider declared
        // with that authority. Otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName, tempFile
        )
        // Stored before launch so the TakePicture callback can forward this URI to cropping.
        tempSelectBikeImageUri = uri
        takeCameraImage.launch(uri)
        tempSelectBikeImageFile = tempFile
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onCameraPermissionDenied() {
        deleteTempCameraFile()
        presenter.onCameraPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraPermissionNeverAskAgain() {
        deleteTempCameraFile()
        presenter.onCameraPermissionDenied()
    }


    /**
     * Resets both temp fields even when no file exists, so calling it twice is harmless.
     */
    override fun deleteTempCameraFile() {
        tempSelectBikeImageFile?.let {
            if (tempSelectBikeImageFile!!.exists()) {
                tempSelectBikeImageFile!!.delete()
            }
        }
        tempSelectBikeImageFile = null
        tempSelectBikeImageUri = null
    }

    override fun isBikeImageCustomized(): Boolean {
        // Any crop result accepted by updateUIWithCropImageResult counts as a custom image until
        // deleteBikeImage clears it.
        return selectedBikeImageUri != null
    }

    override val bikeImageExtension: String? get() {
        return selectedBikeImageUri?.let {
            // Derived from the selected URI through the getFileExtension extension; null when
            // nothing is selected.
            it.getFileExtension(requireContext())
        }
    }

    @Suppress("EagerCollectionArgument")
    override fun showSelectImageChooserDialog(data: BikeRegisterConfirmPresenter.ListDialogData) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // A blank title leaves the dialog without a title bar.
        if(data.title.isNotBlank()) {
            alertDialogBuilder.setTitle(data.title)
        }
        val listItems = mutableListOf<String>()
        for (item in data.items) {
            listItems.add(item.text)
        }

        alertDialogBuilder.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.select_dialog_item_image_chooser,
                listItems.toTypedArray()
            )
        ) { _, which ->
            data.items[which].listener?.invoke()
        }
        alertDialogBuilder.show()
    }

    /**
     * Reads the whole selected image into memory. Returns null when nothing is selected, or when
     * opening or reading the stream throws an IOException.
     */
    override fun readBikeImageData(): ByteArray? {
        val inputStream: InputStream? = selectedBikeImageUri?.let {
            try {
                it.toInputStream(requireContext())
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
        }
        return try {
            inputStream?.readBytes()
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    //系统方法
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result to the PermissionsDispatcher-generated two-argument overload, which
        // calls showCamera or one of the denial handlers.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated method
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
