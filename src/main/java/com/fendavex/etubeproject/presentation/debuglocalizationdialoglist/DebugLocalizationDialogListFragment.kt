/*
 * Shows a debug screen with a row of language-code radio buttons and a list of localization dialog
 * menu entries, and passes the user's choices to DebugLocalizationDialogListPresenter. The
 * presenter receives this fragment as its view and calls back into it to fill the radio buttons
 * and list, toggle their visibility and open the update-agreement dialog. The view binding is
 * inflated in onCreateView, and the adapter and radio listener are set up in onActivityCreated
 * before presenter.onCreate runs, so presenter callbacks find both ready.
 */
package com.fendavex.etubeproject.presentation.debuglocalizationdialoglist

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.databinding.FragmentDebugLocalizationDialogListBinding
import com.fendavex.etubeproject.databinding.ItemCellDetailAndArrowBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog.DebugLocalizationDialogListPresenter
import com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog.DebugLocalizationDialogListView
import com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog.DebugLocalizationDialogMenu

class DebugLocalizationDialogListFragment : BaseFragment(), DebugLocalizationDialogListView {

    /**
     * Created in onActivityCreated; showMenuList fails if the presenter calls it before then.
     */
    private lateinit var adapter: DebugLocalizationDialogListAdapter
    private lateinit var binding: FragmentDebugLocalizationDialogListBinding

    override val shouldShowBottomNavigation: Boolean
        get() = false

    /**
     * Built on first access, so the presenter exists only once onActivityCreated uses it.
     */
    private val presenter by lazy {
        DebugLocalizationDialogListPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugLocalizationDialogListBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // List taps go straight to the presenter with the tapped menu entry.
        adapter = DebugLocalizationDialogListAdapter(presenter::onItemSelected)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@DebugLocalizationDialogListFragment.adapter
        }

        // Passes the checked button's label as the language code. When no button is checked, the
        // id lookup finds nothing and the presenter is not called.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            view?.findViewById<RadioButton>(checkedId)?.let {
                presenter.onSelectLanguageCode(it.text.toString())
            }
        }

        // Must follow the listener setup: when showLanguageCodeList checks the English button,
        // this listener already reports that code to the presenter.
        presenter.onCreate()
    }

    override fun setViewsVisible(isVisible: Boolean) {
        binding.recyclerView.isVisible = isVisible
        binding.radioGroup.isVisible = isVisible
    }

    /**
     * Nothing happens if the fragment has no main activity.
     */
    override fun showD013Dialog() {
        val directions: NavDirections = NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment()
        mainActivity?.navigateToHomeDestination(directions)
    }

    // Labels each radio button with a language code; English starts checked.
    override fun showLanguageCodeList(list: List<LanguageCode>) {
        // Loops over the buttons, not the list, so the list needs at least as many codes as
        // buttons. With three buttons, only the first three codes are shown and any extra codes
        // are ignored.
        for (index in 0 until binding.radioGroup.childCount) {
            val languageCode = list[index]
            // Every child of the group must be a RadioButton, or this cast throws.
            val radioButton = binding.radioGroup.getChildAt(index) as RadioButton
            radioButton.text = languageCode.code
            radioButton.isChecked = languageCode == LanguageCode.EN
        }
    }

    override fun showMenuList(list: List<DebugLocalizationDialogMenu>) {
        adapter.items = list
    }

    private class DebugLocalizationDialogListAdapter(
        private val onItemSelected: (DebugLocalizationDialogMenu) -> Unit
    ) : RecyclerView.Adapter<DebugLocalizationDialogListAdapter.BindingHolder>() {

        /**
         * Each assignment redraws the whole list.
         */
        var items: List<DebugLocalizationDialogMenu> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            items[position].let { item ->
                (holder.binding as ItemCellDetailAndArrowBinding).apply {
                    isEnabled = true
                    textTitle.text = item.label
                    // Turns off auto-sizing so a long message keeps its size and is cut with an
                    // ellipsis at the end.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(textValue, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                    textValue.text = item.message
                    textValue.ellipsize = TextUtils.TruncateAt.END
                    imageDisclosure.isVisible = false

                    // Rebinding a recycled row replaces its listener, so a tap reports the row's
                    // current item.
                    root.setOnClickListener {
                        onItemSelected(item)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val binding: ViewDataBinding = ItemCellDetailAndArrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BindingHolder(binding)
        }

        /**
         * Keeps the generic binding, so onBindViewHolder casts it to the row type.
         */
        class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
