/*
 * Shows a list of bikes or directories to write settings from, and leads to the file selection
 * screen. Item taps in the adapter go straight to the presenter, which calls updateList to fill
 * the list. It calls goToWriteSettingsFileSelectScreen once a choice is made. The presenter is
 * created lazily on first use. The binding lives only between onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.writesettingsbikeselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentWriteSettingsBikeSelectBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.WriteSettingsBikeSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.WriteSettingsBikeSelectView
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class WriteSettingsBikeSelectFragment : BaseFragment(), WriteSettingsBikeSelectView {
    private val presenter: WriteSettingsBikeSelectPresenter by lazy {
        WriteSettingsBikeSelectPresenter(this)
    }

    private var _binding: FragmentWriteSettingsBikeSelectBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: WriteSettingsBikeSelectAdapter

    private fun setupRecycler() {
        // The method reference reads presenter here, which creates it if it does not exist yet, so
        // the adapter and presenter are linked before onCreate runs.
        adapter = WriteSettingsBikeSelectAdapter(
            onClickItem = presenter::onClickItem
        )

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        title = localization.m6WriteSettings
    }

    /**
     * Needs the lateinit adapter, so it is only valid after setupRecycler.
     */
    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun goToWriteSettingsFileSelectScreen(
        directoryType: WriteSettingsDirectoryType,
        bikeNickname: String?,
        bikeDirPath: String?
    ) {
        // The nickname and directory path may be null and are passed through as they are, together
        // with the directory type.
        val action =
            WriteSettingsBikeSelectFragmentDirections.actionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment(
                directoryType,
                bikeNickname,
                bikeDirPath
            )
        // If the view is already gone, the safe calls skip navigation silently instead of
        // throwing.
        view?.findNavController()?.navigate(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        setupView()
        setupRecycler()
        // Called after the adapter exists, so a list pushed during onCreate has somewhere to go.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWriteSettingsBikeSelectBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this makes any later binding access throw, so callbacks arriving after view
        // destruction must not touch binding.
        _binding = null
    }
}
