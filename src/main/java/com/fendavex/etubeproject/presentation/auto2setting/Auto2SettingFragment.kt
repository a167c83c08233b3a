/*
 * Hosts the Auto2 setting list and acts as the view for an Auto2SettingPresenter, which supplies
 * the title and items and decides when to leave. In onActivityCreated the adapter is built before
 * presenter.onCreate() runs, so the presenter's updateItems calls can reach it. Item taps flow
 * from the adapter to presenter.onItemTapped, and back presses also go to the presenter. On
 * leaving, the isAuto2Used value is handed to the shared view model before the back stack is
 * popped.
 */
package com.fendavex.etubeproject.presentation.auto2setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentAuto2SettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.Auto2SettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.Auto2SettingView
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.item.Auto2SettingItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class Auto2SettingFragment : BaseFragment(), Auto2SettingView {

    private val args by navArgs<Auto2SettingFragmentArgs>()

    /**
     * The presenter is created on first use and seeded with the incoming isAuto2Used navigation
     * argument.
     */
    internal val presenter by lazy { Auto2SettingPresenter(this, args.isAuto2Used) }
    private lateinit var adapter: Auto2SettingAdapter
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAuto2SettingBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        setupRecyclerView()
        // This must follow setupRecyclerView, because presenter callbacks such as updateItems
        // touch the lateinit adapter.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuto2SettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment holds no reference to the destroyed views.
        _binding = null
    }

    override fun setTitleText(text: String) {
        title = text
    }

    override fun updateItems(items: List<Auto2SettingItem>) {
        adapter.items = items
    }

    override fun updateItem(position: Int) {
        // Redraws only the row at position, unlike updateItems, which redraws every row.
        adapter.notifyItemChanged(position)
    }

    override fun backToPreviousScreen(isAuto2Used: Boolean) {
        // The result is published before navigation. If onAuto2SettingResult is null nothing is
        // posted, and if the view is gone the back stack is not popped.
        sharedViewModel.onAuto2SettingResult?.value = isAuto2Used
        val navController = view?.findNavController() ?: return
        navController.popBackStack()
    }

    // BackPressedCallback
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are wrapped in onSafeClick and forwarded to the presenter instead of
            // popping directly.
            onSafeClick { presenter.onBackButtonTapped() }
        }
    }

    private fun setupRecyclerView() {
        // Taps go straight to the presenter through a method reference.
        adapter = Auto2SettingAdapter(presenter::onItemTapped)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }
}
