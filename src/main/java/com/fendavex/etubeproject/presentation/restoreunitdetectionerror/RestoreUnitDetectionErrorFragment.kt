/*
 * Shows an error screen with two message lines, a list of rows, and Cancel and OK buttons. Button
 * taps and the system back press go to the presenter, which calls back through the view interface
 * to set the messages, replace the list, or navigate to one of two screens. onCreateView inflates
 * the binding first. onViewCreated then runs setup to create the adapter and wire the buttons, and
 * only after that starts the presenter. The binding is cleared in onDestroyView.
 */
package com.fendavex.etubeproject.presentation.restoreunitdetectionerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentRestoreUnitDetectionErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class RestoreUnitDetectionErrorFragment : BaseFragment(), RestoreUnitDetectionErrorView {
    
    /**
     * Lazy, so the presenter is built on first use, which is either onViewCreated or an early back
     * press.
     */
    private val presenter: RestoreUnitDetectionErrorPresenter by lazy {
        RestoreUnitDetectionErrorPresenter(this)
    }
    
    /**
     * Enabled from creation, so a back press takes the same presenter path as the Cancel button
     * and does not pop the screen by itself.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickCancelButton()
        }
    }
    
    /**
     * Assigned only in setup, so a presenter call to updateListSections before onViewCreated would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: RestoreUnitDetectionErrorAdapter
    
    private var _binding: FragmentRestoreUnitDetectionErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    
    override val shouldShowDefaultToolbar = false
    
    private fun setup() {
        adapter = RestoreUnitDetectionErrorAdapter()
        
        binding.buttonCancel.text = getLocalization().commonCancel
        binding.buttonCancel.setOnClickListener {
            presenter.onClickCancelButton()
        }
        
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        
        binding.buttonOk.text = getLocalization().commonOK
        binding.buttonOk.setOnClickListener {
            presenter.onClickOkButton()
        }
        
        // Clears the title, since this screen hides the default toolbar.
        setTitle("")
    }
    
    override fun setMessages(message1: String, message2: String) {
        binding.textMessage1.text = message1
        binding.textMessage2.text = message2
    }
    
    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }
    
    override fun goToDetailDiagnosisScreen() {
        val directions =
            RestoreUnitDetectionErrorFragmentDirections.actionRestoreUnitDetectionErrorFragmentToDetailDiagnosisFragment()
        // If the fragment has no view, for example after onDestroyView, navigation is skipped
        // silently instead of throwing.
        val view = view ?: return
        view.findNavController().navigate(directions)
    }
    
    override fun goToRestoreUnitCategorySelectScreen() {
        val directions =
            RestoreUnitDetectionErrorFragmentDirections.actionRestoreUnitDetectionErrorFragmentToRestoreUnitCategorySelectFragment()
        val view = view ?: return
        view.findNavController().navigate(directions)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestoreUnitDetectionErrorBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        // Must follow setup, because the presenter may call setMessages or updateListSections
        // right away, and both need the binding and the adapter.
        presenter.onCreate()
    }
}
