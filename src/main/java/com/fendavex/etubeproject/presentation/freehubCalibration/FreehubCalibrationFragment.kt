/*
 * Shows the freehub calibration screen: it fills a view binding's title, messages and start button
 * with localized text, and passes start taps and back presses to a presenter built lazily with
 * this fragment as its view. onActivityCreated runs setupView and then the presenter's onCreate.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.freehubCalibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.databinding.FragmentFreehubCalibrationBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.FreehubCalibrationPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.FreehubCalibrationView

class  FreehubCalibrationFragment: BaseFragment() ,
    FreehubCalibrationView{

    private var _binding: FragmentFreehubCalibrationBinding? = null
    /**
     * Non-null accessor over _binding that throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentFreehubCalibrationBinding
        get() = _binding!!

    private val presenter: FreehubCalibrationPresenter by lazy { FreehubCalibrationPresenter(this) };


    /**
     * Enabled from creation, so back presses go to the presenter instead of the default back
     * handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonTapped()
        }
    }

    private fun setupView() {
        binding.textTitle.text = localization.freehubCalibrationTitle
        binding.textMessage1.text = localization.freehubCalibrationMessage
        binding.textMessage2.text = localization.freehubCalibrationWarnning
        binding.buttonStart.text = localization.commonsStart
        binding.buttonStart.setSafeClickListener {
            presenter.onStartButtonTapped()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on onCreateView having already set the binding.
        setupView()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFreehubCalibrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

}
