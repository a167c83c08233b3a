/*
 * Shows an image in a cropping view, lets the user switch between free cropping and a fixed 3:2
 * ratio, and returns the outcome to the previous navigation destination. CropImagePresenter is
 * built lazily from the navigation argument's image source and is given this fragment as its
 * CropImageView, whose startCrop, cancelCrop and setBackTitle are implemented here. A finished
 * crop arrives in onCropImageComplete, which stores a JSON-encoded CropImageInfo under
 * "CROP_IMAGE_INFO_KEY" in the previous back stack entry's saved state and pops back; cancelCrop
 * writes the same key with a false flag.
 */
package com.fendavex.etubeproject.presentation.cropview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageOptions
import com.fendavex.etubeproject.databinding.FragmentCropImageBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.crop.CropImageInfo
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.cropimage.CropImagePresenter
import com.fendavex.etubeproject.sharedcode.presentation.cropimage.CropImageView
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CropImageFragment : BaseFragment(), CropImageView, com.canhub.cropper.CropImageView.OnCropImageCompleteListener {
    private var _binding: FragmentCropImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding: FragmentCropImageBinding get() = _binding!!

    private val args: CropImageFragmentArgs by navArgs()
    /**
     * Lazy so the navigation arguments are read on first use, which is onViewCreated, when they
     * are available.
     */
    private val presenter: CropImagePresenter by lazy { CropImagePresenter(this, args.imageSource) }

    /**
     * Replaced as a whole by updateAspectRatio through copy, so every change starts from the
     * latest options.
     */
    private var options: CropImageOptions = CropImageOptions().apply {
        guidelines = com.canhub.cropper.CropImageView.Guidelines.ON_TOUCH
    }
    private var finalUri: String = ""

    override val viewID: ViewID
        get() = ViewID.M2_012

    override val shouldShowBottomNavigation: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreate()
        initOptions()
        setupView()
    }

    /**
     * Restores the default 3:2 state; used at startup and by the reset button. On the first call
     * no checked listeners exist yet, so only the explicit updateAspectRatio applies the ratio.
     */
    private fun initOptions() {
        binding.cropImageView.setImageCropOptions(options)
        binding.btnFree.isChecked = false
        binding.btn32.isChecked = true
        updateAspectRatio(true, 3, 2)
    }

    private fun setupView() {
        binding.btnFree.text = localization.m2FreeMode
        binding.btn32.text = localization.m2Ratio32Mode
        binding.btnOk.text = localization.m2OK
        binding.btnReset.text = localization.dialog41ConfirmDefaultOption2

        binding.cropImageView.setImageUriAsync(Uri.parse(args.imageUri))
        binding.btnBack.setOnClickListener { presenter.onClickBackButton() }
        binding.textBack.setOnClickListener { presenter.onClickBackButton() }
        binding.btnReset.setOnClickListener {
            binding.cropImageView.resetCropRect()
            initOptions()
        }

        // Routes the result of croppedImageAsync in startCrop to onCropImageComplete.
        binding.cropImageView.setOnCropImageCompleteListener(this)

        // Acts only when a button becomes checked and then unchecks the other one, so the two
        // buttons behave like one choice.
        binding.btnFree.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                updateAspectRatio(false)
                binding.btn32.isChecked = false
            }
        }

        binding.btn32.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                binding.btnFree.isChecked = false
                updateAspectRatio(true, 3, 2)
            }
        }

        // Tapping the surrounding layout does the same as checking the button directly.
        binding.flFree.setOnClickListener {
            binding.btnFree.isChecked = true
            binding.btn32.isChecked = false
            updateAspectRatio(false)
        }

        binding.fl32.setOnClickListener {
            binding.btnFree.isChecked = false
            binding.btn32.isChecked = true
            updateAspectRatio(true, 3, 2)
        }

        binding.btnOk.setOnClickListener { presenter.onClickOKButton() }
    }

    /**
     * The 1 and 1 defaults matter only when fixAspectRatio is false. For example,
     * updateAspectRatio(true, 3, 2) locks the crop box to width 3 by height 2. The crop rectangle
     * is reset before the new options are applied, so the old box is not kept under the new ratio.
     */
    private fun updateAspectRatio(fixAspectRatio: Boolean, aspectRatioX: Int = 1, aspectRatioY: Int = 1) {
        options = options.copy(
            fixAspectRatio = fixAspectRatio,
            aspectRatioX = aspectRatioX,
            aspectRatioY = aspectRatioY
        )
        binding.cropImageView.resetCropRect()
        binding.cropImageView.setImageCropOptions(options)
    }

    override fun startCrop() {
        binding.cropImageView.croppedImageAsync()
        binding.cropImageView.isShowProgressBar = false
    }

    override fun setBackTitle(title: String) {
        binding.textBack.text = title
    }

    override fun cancelCrop() {
        // An empty uri and a false flag tell the previous screen that no cropped image exists.
        val resultInfo = CropImageInfo("", presenter.imageSource, false)
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CROP_IMAGE_INFO_KEY", Json.encodeToString(resultInfo))
        findNavController().popBackStack()
    }

    override fun onCropImageComplete(
        view: com.canhub.cropper.CropImageView,
        result: com.canhub.cropper.CropImageView.CropResult
    ) {
        // On failure nothing is written and the fragment stays open while the presenter shows a
        // dialog.
        if(!result.isSuccessful){
            presenter.showCropImageFailedDialog()
            return
        }
        // Keeps the output location, which is passed back together with the original image source.
        finalUri = result.uriContent.toString()
        val resultInfo = CropImageInfo(finalUri, presenter.imageSource, true)

        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "CROP_IMAGE_INFO_KEY",
            Json.encodeToString(resultInfo)
        )

        findNavController().popBackStack()
    }

    /**
     * The system back gesture goes through the presenter, just as the back button and the back
     * text do.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    override val shouldShowDefaultToolbar: Boolean
        get() = false
}
