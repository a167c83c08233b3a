/*
 * Shows a list of settings files for one bike and hands row clicks and delete clicks to a
 * presenter built from the navigation arguments. The presenter reports back through updateList,
 * deleteItem and goToWriteSettingsScreen. onActivityCreated wires the buttons, creates the adapter
 * and only then calls presenter.onCreate. The trash and done buttons switch the adapter between
 * normal and editing mode.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentWriteSettingsFileSelectBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class WriteSettingsFileSelectFragment : BaseFragment(), WriteSettingsFileSelectView {
    private val args: WriteSettingsFileSelectFragmentArgs by navArgs()
    private lateinit var adapter: WriteSettingsFileSelectAdapter
    override val shouldShowDefaultToolbar: Boolean = false
    /**
     * Lazy, because navArgs can only be read once the fragment is attached. The method references
     * in setupRecycler are the first access, so that is where the presenter gets built.
     */
    private val presenter: WriteSettingsFileSelectPresenter by lazy {
        WriteSettingsFileSelectPresenter(
            this,
            args.directoryType,
            args.bikeNickname,
            args.bikeDirPath
        )
    }

    private var _binding: FragmentWriteSettingsFileSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Leaves editing mode. Every visible row changes its look, so the whole list is rebound rather
     * than single items.
     */
    private fun onClickDoneButton() {
        adapter.editing = false
        adapter.notifyDataSetChanged()
        binding.btnTrash.visibility = View.VISIBLE
        binding.btnDone.visibility = View.GONE
        binding.btnBack.visibility = View.VISIBLE
    }

    /**
     * Enters editing mode and hides back, so the screen cannot be left mid-edit; only done
     * restores it.
     */
    private fun onClickTrashButton() {
        adapter.editing = true
        adapter.notifyDataSetChanged()
        binding.btnTrash.visibility = View.GONE
        binding.btnDone.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
    }

    private fun setupRecycler() {
        adapter = WriteSettingsFileSelectAdapter(
            presenter::onClickItem,
            presenter::onClickDeleteButton,
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        binding.textTitle.text = localization.m6WriteSettings
        // If the fragment has no view, the lambda simply returns and nothing is popped.
        binding.btnBack.setOnClickListener { view?.findNavController()?.popBackStack() ?: return@setOnClickListener }
        binding.btnTrash.setOnClickListener { onClickTrashButton() }
        binding.btnDone.visibility = View.GONE
        binding.btnDone.setOnClickListener { onClickDoneButton() }
    }

    /**
     * The new sections are set before notifyItemRemoved so the adapter's item count already
     * excludes the removed row.
     */
    override fun deleteItem(listSections: ListSections, listRowPath: ListRowPath) {
        adapter.listSections = listSections
        adapter.notifyItemRemoved(listRowPath.position)
    }

    override fun goToWriteSettingsScreen(settingsFilePath: String) {
        val action = WriteSettingsFileSelectFragmentDirections
            .actionWriteSettingsFileSelectFragmentToWriteSettingsFragment(settingsFilePath)
        view?.findNavController()?.navigate(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupView()
        // Must run before presenter.onCreate: the callbacks use the lateinit adapter and would
        // throw if the presenter called them first.
        setupRecycler()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWriteSettingsFileSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
        adapter.notifyDataSetChanged()
    }
}
