package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingTableBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.SynchronizedShiftSettingDisplayParameter

class SynchronizedShiftSettingTableFragment : BaseFragment() {

    private var _binding: FragmentSynchronizedShiftSettingTableBinding? = null

    private lateinit var settingParameter: ShiftModeSettingParameterParcelable

    lateinit var displayParameter: SynchronizedShiftSettingDisplayParameter

    companion object {
        private const val SETTING_PARAMETER = "SETTING_PARAMETER"

        private const val DISPLAY_PARAMETER = "DISPLAY_PARAMETER"

        fun newInstance(
            settingParameter: ShiftModeSettingParameterParcelable,
            displayParameter: SynchronizedShiftSettingDisplayParameter,
        ): SynchronizedShiftSettingTableFragment =
            SynchronizedShiftSettingTableFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SETTING_PARAMETER, settingParameter)
                    putSerializable(DISPLAY_PARAMETER, displayParameter)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Arguments are read here, so the fragment must come from newInstance; a missing setting
        // parameter makes the !! throw when the view is created.
        settingParameter = requireArguments().getParcelable<ShiftModeSettingParameterParcelable>(SETTING_PARAMETER)!!
        // Stored with putSerializable in newInstance, so the cast throws if the key is absent or
        // holds another type.
        displayParameter = requireArguments().getSerializable(DISPLAY_PARAMETER) as SynchronizedShiftSettingDisplayParameter
        _binding =
            FragmentSynchronizedShiftSettingTableBinding.inflate(inflater, container, false).apply {
                // Qualified to refer to the shared localization rather than the binding's own property
                localization = com.fendavex.etubeproject.sharedcode.localization
                buttonUp.setOnClickListener(UpButtonClickListener(this@SynchronizedShiftSettingTableFragment))
                buttonDown.setOnClickListener(DownButtonClickListener(this@SynchronizedShiftSettingTableFragment))
            }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views between onDestroyView and the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // When the shared view model has no result, nothing is observed. Using viewLifecycleOwner
        // drops the observer when the view is destroyed.
        getSharedViewModel().synchronizedShiftSettingResult?.also { result ->
            result.observe(viewLifecycleOwner, ResultObserverLambda(this))
        }
    }
}
