/*
 * Hosts the registered-bike screen. It forwards taps on rows and on the OK button to
 * PowerMeterRegisteredBikePresenter, and it applies what the presenter sends back through the
 * PowerMeterRegisteredBikeView methods. onCreateView inflates the binding, onActivityCreated sets
 * the texts and the adapter before starting the presenter, and onDestroyView drops the binding.
 * Whole-list updates replace the adapter's ListSections, while single-row updates patch one row in
 * place and redraw only that position.
 */
package com.fendavex.etubeproject.presentation.powermeterregisteredbike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.databinding.FragmentPowerMeterRegisteredBikeBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.PowerMeterRegisteredBikePresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.PowerMeterRegisteredBikeView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class PowerMeterRegisteredBikeFragment : BaseFragment(), PowerMeterRegisteredBikeView {
    /**
     * The presenter is created on first use and gets this fragment as its view, so it can call the
     * methods below.
     */
    private val presenter by lazy {
        PowerMeterRegisteredBikePresenter(this)
    }

    /**
     * Set only in setupRecycler; calling updateItem or updateListSections before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PowerMeterRegisteredBikeAdapter

    private var _binding: FragmentPowerMeterRegisteredBikeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun setupRecycler() {
        // Row taps go straight to presenter.onClickItem with the tapped item.
        adapter = PowerMeterRegisteredBikeAdapter(presenter::onClickItem)

        with (binding.recycler) {
            this.adapter = this@PowerMeterRegisteredBikeFragment.adapter
            layoutManager = LinearLayoutManager(activity)
        }

        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun goToPowerMeterTopScreen() {
        val action = PowerMeterRegisteredBikeFragmentDirections.actionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment()
        // Navigates only while the fragment has a view; once the view is gone the call does
        // nothing.
        view?.let {
            val navController = it.findNavController()
            navController.navigate(action)
        }
    }

    override val viewID: ViewID
        get() = super<PowerMeterRegisteredBikeView>.viewID

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.m11RegisteredBike)
        binding.buttonOk.text = localization.commonOK
        setBackgroundImage(BackgroundImageType.MAIN)

        // The adapter is created before presenter.onCreate, so a list the presenter pushes during
        // onCreate has an adapter to land in.
        setupRecycler()

        presenter.onCreate()
        binding.buttonOk.setOnClickListener { presenter.onClickOkButton() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPowerMeterRegisteredBikeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding lets the old view hierarchy
        // be released.
        _binding = null
    }

    override fun setOkButtonEnabled(isEnabled: Boolean) {
        binding.buttonOk.isEnabled = isEnabled
    }

    override fun updateItem(item: ListItemWithPath) {
        // The path's position is the flat index into listRows for both the in-place update and the
        // redraw, so it must match the adapter position.
        val position = item.listRowPath.position
        adapter.listSections.updateRow(position, item as ListRow)
        adapter.notifyItemChanged(position)
    }

    override fun updateListSections(listSections: ListSections) {
        // Assigning the property makes the adapter call notifyDataSetChanged.
        adapter.listSections = listSections
    }
}
