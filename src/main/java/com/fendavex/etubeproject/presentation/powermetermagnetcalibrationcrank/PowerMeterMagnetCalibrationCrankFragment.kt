/*
 * Shows the crank step of the magnet calibration, where the presenter supplies the crank image and
 * a description whose leading part is highlighted. onCreateView binds the layout.
 * onActivityCreated wires the next button and calls presenter.onCreate, and onResume calls
 * presenter.onResume; after that the presenter can call setCrankImage and setDescriptionText.
 * Next, back and cancel each go to their own presenter method. The presenter answers with either a
 * pop to the power meter top screen or navigation to the shooting screen.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationcrank

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterMagnetCalibrationCrankBinding
import com.fendavex.etubeproject.extensions.color
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationcrank.PowerMeterMagnetCalibrationCrankPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationcrank.PowerMeterMagnetCalibrationCrankView
import com.fendavex.etubeproject.sharedcode.utils.CommonColor
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class PowerMeterMagnetCalibrationCrankFragment : BaseFragment(),
  PowerMeterMagnetCalibrationCrankView {

  private val presenter by lazy {
    PowerMeterMagnetCalibrationCrankPresenter(
      view = this
    )
  }

  override val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        presenter.onBackButtonTapped()
      }
    }

  override val viewID: ViewID
    get() = super<PowerMeterMagnetCalibrationCrankView>.viewID

  private lateinit var binding: FragmentPowerMeterMagnetCalibrationCrankBinding

  // Shows replaceText in bold and partialColor, followed by the rest of originText
  private fun getSpannedBoldString(
    originText: String,
    replaceText: String,
    partialColor: CommonColor
  ): SpannedString {
    val builder = SpannableStringBuilder()
    val colorSpan = ForegroundColorSpan(partialColor.color())
    // The builder is still empty here, so both spans start at 0 and the highlight always begins at
    // the very first character.
    val colorStart = builder.length
    val boldSpan = StyleSpan(Typeface.BOLD)
    val boldStart = builder.length
    builder.append(replaceText)
    // SPAN_INCLUSIVE_EXCLUSIVE does not extend a span to text appended at its end, so the
    // remainder added below stays plain.
    builder.setSpan(
      boldSpan, boldStart, builder.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      colorSpan, colorStart, builder.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Only replaceText.length characters are dropped from originText, with no check that they
    // match. For example, originText "Turn the crank" with replaceText "Turn" gives a bold,
    // coloured "Turn" followed by " the crank". A replaceText longer than originText makes
    // substring throw.
    builder.append(originText.substring(replaceText.length))
    // Returning an immutable SpannedString fixes the spans before the text reaches the TextView.
    return SpannedString(builder)
  }

  private fun setUpViews() {
    binding.buttonNext.setText(localization.commonNextUppercase)
    binding.buttonNext.setSafeClickListener {
      presenter.onNextButtonTapped()
    }
  }

  override fun goBackToPowerMeterTopScreen() {
    // inclusive is false, so the top screen is kept and the crank screen and anything above it are
    // popped.
    findNavController().popBackStack(R.id.powerMeterTopFragment, false)
  }

  override fun goToPowerMeterMagnetCalibrationShootingScreen() {
    findNavController().navigate(
      R.id.action_powerMeterMagnetCalibrationCrankFragment_to_powerMeterMagnetCalibrationShootingFragment
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setUpViews()
    presenter.onCreate()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_cancel, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setHasOptionsMenu(true) // Notify that you want menu callback
    val view = inflater.inflate(
      R.layout.fragment_power_meter_magnet_calibration_crank,
      container,
      false
    )
    binding = FragmentPowerMeterMagnetCalibrationCrankBinding.bind(view)
    return view
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any selected item, whatever its id, is reported to the presenter as cancel.
    presenter.onCancelButtonTapped()
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the screen, not just the first one, so the presenter can refresh the
    // image and description each time.
    presenter.onResume()
  }

  override fun setCrankImage(crankImage: CommonImage) {
    // resourceId turns the shared image value into the Android resource id that setImageResource
    // expects.
    binding.imageCrank.setImageResource(crankImage.resourceId())
  }

  override fun setDescriptionText(
    originText: String,
    replaceText: String,
    partialColor: CommonColor
  ) {
    // Values come straight from the presenter; the highlighted prefix and colour are decided
    // there, not here.
    binding.textDescription.setText(
      getSpannedBoldString(
        originText = originText,
        replaceText = replaceText,
        partialColor =partialColor
      )
    )
  }
}
