/*
 * Runs a setup screen where the user picks a continent, then a country, from picker dialogs before
 * tapping OK. The lazily created RegionPresenter receives lifecycle and click events and drives
 * the screen back through the RegionView overrides: it sets button text and enabled states, opens
 * dialogs and navigates onward. Dialog choices come back through the shared view model's
 * pickerDialogResult LiveData, which is replaced each time a dialog opens. A back press ends the
 * presenter and finishes the whole activity.
 */
package com.fendavex.etubeproject.presentation.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentRegionBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.region.RegionPresenter
import com.fendavex.etubeproject.sharedcode.presentation.region.RegionView

class RegionFragment : BaseFragment(), RegionView {

    //
    // 画面表示制御
    //
    override val shouldShowBottomNavigation = false
    override val shouldShowDefaultToolbar = false
    /**
     * Enabled from creation, so every back press lands here instead of popping the navigation
     * stack; the presenter is torn down before the activity closes.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDestroy()
            requireActivity().finish()
        }
    }

    //
    // SharedCode
    //
    private val presenter by lazy { RegionPresenter(this) }

    //
    // Variables
    //
    private lateinit var binding: FragmentRegionBinding

    //
    // Override Functions (Fragment)
    //
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fragment calls onActivityCreated after onCreateView, so binding is already assigned when
        // the presenter starts and any view callbacks it triggers can use it.
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_region, container, false)
        // binding is lateinit, so a RegionView call arriving before this line would throw
        // UninitializedPropertyAccessException.
        binding = FragmentRegionBinding.bind(view)
        return view
    }

    //
    // Override Functions (RegionView)
    //
    override fun goToTermsOfAgreementScreen() {
        fragment.findNavController().navigate(R.id.action_regionFragment_to_termsOfAgreementFragment)
    }

    override fun goToWalkScreen() {
        fragment.findNavController().navigate(R.id.action_regionFragment_to_walkFragment)
    }

    override fun setContinentButtonText(text: String) {
        binding.buttonSelectContinent.text = text
    }

    override fun setCountryButtonEnabled(isEnabled: Boolean) {
        binding.buttonSelectCountry.isEnabled = isEnabled
        // The image's activated state tracks the button, so both show the same enabled look.
        binding.imageSelectCountry.isActivated = isEnabled
    }

    override fun setCountryButtonText(text: String) {
        binding.buttonSelectCountry.text = text
    }

    override fun setOKButtonEnabled(isEnabled: Boolean) {
        binding.buttonOk.isEnabled = isEnabled
    }

    /**
     * Only wires labels and click listeners; the button texts and enabled states come from the
     * presenter through the setters above.
     */
    override fun setupView() {
        // setup Region message
        with(binding.textRegionMessage) {
            text = localization.m1CountryArea
        }

        // setup change Continent button
        binding.buttonSelectContinent.setSafeClickListener {
            presenter.onClickContinentButton()
        }
        with(binding.textContinent) {
            text = localization.m1Continent
        }

        // setup change Country button
        binding.buttonSelectCountry.setSafeClickListener {
            presenter.onClickCountryButton()
        }
        with(binding.textCountry) {
            text = localization.m1Country
        }

        // setup OK button
        with(binding.buttonOk) {
            text = localization.commonOK
            setSafeClickListener {
                presenter.onClickOkButton()
            }
        }
    }

    override fun showContinentPickerDialog(title: String, params: List<PickerDialogParam>, position: Int) {
        // The dialog is added under the same tag for continent and country choices.
        PickerDialogFragment.newInstance(
            title = title,
            pickerDialogItems = params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition = position
        ).show(childFragmentManager, "PickerDialogFragment")

        // A fresh MutableLiveData holds no value, so a result left from an earlier dialog is not
        // replayed to the observer added next.
        sharedViewModel.pickerDialogResult = MutableLiveData()

        sharedViewModel.pickerDialogResult?.observe(this) {
            // The result is force-unwrapped, so a null value posted to the LiveData would throw
            // here.
            presenter.onContinentItemSelected(it!!)
        }
    }

    override fun showCountryPickerDialog(title: String, params: List<PickerDialogParam>, position: Int) {
        PickerDialogFragment.newInstance(
            title = title,
            pickerDialogItems = params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition = position
        ).show(childFragmentManager, "PickerDialogFragment")

        // Shares the single pickerDialogResult slot with the continent dialog, so whichever dialog
        // opened last decides which presenter handler gets the result.
        sharedViewModel.pickerDialogResult = MutableLiveData()

        sharedViewModel.pickerDialogResult?.observe(this) {
            // The observer is tied to this fragment's lifecycle and forwards each country choice
            // to the presenter.
            presenter.onCountryItemSelected(it!!)
        }
    }
}
