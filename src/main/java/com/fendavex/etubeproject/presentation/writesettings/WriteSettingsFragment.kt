/*
 * Shows a list of settings for the file at the path passed in the navigation arguments, with an
 * apply button, and is driven by a presenter that calls back through the view methods to fill the
 * list, show or hide a caution message, and return to the bike top screen. The binding exists only
 * between onCreateView and onDestroyView. onActivityCreated must build the adapter before
 * presenter.onCreate, because the presenter may push list sections at once.
 */
package com.fendavex.etubeproject.presentation.writesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentWriteSettingsBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.writesettings.WriteSettingsPresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettings.WriteSettingsView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrGone

class WriteSettingsFragment : BaseFragment(), WriteSettingsView {

    private val args: WriteSettingsFragmentArgs by navArgs()

    /**
     * Built on first access, which reads the navigation arguments, so it must not be touched
     * before the fragment has its arguments.
     */
    private val presenter: WriteSettingsPresenter by lazy {
        WriteSettingsPresenter(this, args.settingsFilePath)
    }

    private var _binding: FragmentWriteSettingsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: WriteSettingsAdapter

    private fun setupRecycler() {
        adapter = WriteSettingsAdapter()

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        title = localization.m6WriteSettings
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        binding.buttonApply.setOnClickListener { presenter.onClickApplyButton() }
        binding.buttonApply.text = localization.commonApply
    }

    override fun updateListSections(listSections: ListSections) {
        // The lateinit adapter must already exist, so setupRecycler has to run before the
        // presenter can call this.
        adapter.listSections = listSections
    }

    override fun goToCustomizeTopScreen() {
        // The false flag keeps bikeTopFragment on the stack and pops only the screens above it.
        findNavController().popBackStack(R.id.bikeTopFragment, false)
    }

    override fun setCautionMessage(message: String?) {
        // A null message hides the caution block. Any non-null text, even an empty one, shows it.
        val visibility = getVisibleOrGone(condition = message != null)
        binding.includeCaution.root.visibility = visibility
        binding.includeCaution.textMessage.text = message
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupView()
        setupRecycler()
        // Runs last, so the title, button and adapter are ready before the presenter starts
        // sending updates.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWriteSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }
}
