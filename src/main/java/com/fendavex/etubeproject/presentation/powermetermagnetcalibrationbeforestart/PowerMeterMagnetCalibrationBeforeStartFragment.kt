/*
 * Shows the opening screen of the power meter magnet calibration flow and passes each user action
 * to a shared presenter, which moves on by calling goBackToPowerMeterTopScreen or
 * goToPowerMeterMagnetCalibrationCrankScreen. onCreateView inflates the layout and stores the
 * binding. onActivityCreated then fills the texts, wires the start button and calls
 * presenter.onCreate, so the binding exists before the presenter runs. Back presses, the cancel
 * menu item and the start button each reach a different presenter method.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationbeforestart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterMagnetCalibrationBeforeStartBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.PowerMeterMagnetCalibrationBeforeStartPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.PowerMeterMagnetCalibrationBeforeStartView

class PowerMeterMagnetCalibrationBeforeStartFragment : BaseFragment(), PowerMeterMagnetCalibrationBeforeStartView {

  /**
   * Built on first access, so passing this as the view waits until the fragment is fully
   * constructed.
   */
  private val presenter by lazy {
    PowerMeterMagnetCalibrationBeforeStartPresenter(
      view = this
    )
  }

  /**
   * Created enabled (true), so once registered it hands each back press to the presenter, which
   * chooses where to go.
   */
  override val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        presenter.onBackButtonTapped()
      }
    }

  /**
   * Both supertypes can supply viewID, so the interface's implementation is chosen explicitly
   * through super<...>.
   */
  override val viewID: ViewID
    get() = super<PowerMeterMagnetCalibrationBeforeStartView>.viewID

  private lateinit var binding: FragmentPowerMeterMagnetCalibrationBeforeStartBinding

  private fun setUpViews() {
    binding.textTitle.setText(localization.m11BeforeStart)
    binding.textDetail.setText(localization.m11BeforeStartDetail)
    binding.buttonStart.setText(localization.commonStartUppercase)
    binding.buttonStart.setSafeClickListener {
      presenter.onStartButtonTapped()
    }
  }

  override fun goBackToPowerMeterTopScreen() {
    // inclusive is false, so powerMeterTopFragment stays on the stack and every calibration screen
    // above it is removed.
    findNavController().popBackStack(R.id.powerMeterTopFragment, false)
  }

  override fun goToPowerMeterMagnetCalibrationCrankScreen() {
    findNavController().navigate(
      R.id.action_powerMeterMagnetCalibrationBeforeStartFragment_to_powerMeterMagnetCalibrationCrankFragment
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Views are set up before presenter.onCreate, so texts and the click listener are in place
    // when the presenter starts.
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
      R.layout.fragment_power_meter_magnet_calibration_before_start,
      container,
      false
    )
    binding = FragmentPowerMeterMagnetCalibrationBeforeStartBinding.bind(view)
    return view
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Every selected item is reported as cancel, whatever its id, and the base result is returned
    // unchanged.
    presenter.onCancelButtonTapped()
    return super.onOptionsItemSelected(item)
  }
}
