/*
 * Hosts the detailed diagnosis screen: it inflates its layout and blanks the title, while a lazily
 * built presenter, given this fragment as its view, starts in onCreate and calls back through the
 * view methods. Each callback performs one navigation from this fragment's controller, to an error
 * screen, the update agreement dialog or the BLE connection flow.
 */
package com.fendavex.etubeproject.presentation.detaildiagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.NavGraphConnectionDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisPresenter
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisView

class DetailDiagnosisFragment: BaseFragment(), DetailDiagnosisView {

    // Presenter
    private val presenter: DetailDiagnosisPresenter by lazy {
        // Built on first access, which is the onCreate call below.
        DetailDiagnosisPresenter(this)
    }

    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_detail_diagnosis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("")
    }

    // DetailDiagnosisView
    override fun showCheckFunctionThresholdDialog() {
        // A global action, so it works from this destination without a local route.
        val directions = NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment()
        findNavController().navigate(directions)
    }

    override fun goToDiagnosisRecognitionErrorScreen() {
        findNavController().navigate(R.id.action_detailDiagnosisFragment_to_diagnosisRecognitionErrorFragment)
    }

    override fun goToDiagnosisUnitErrorScreen() {
        findNavController().navigate(R.id.action_detailDiagnosisFragment_to_diagnosisUnitErrorFragment)
    }

    override fun goToDiagnosisUnitMayBeBrokenErrorScreen() {
        findNavController().navigate(R.id.action_detailDiagnosisFragment_to_diagnosisUnitMayBeBrokenErrorFragment)
    }

    override fun goToBleConnectingScreen() {
        // Pushes the nested connection graph as a new destination, unlike
        // popToBleConnectingScreen, which returns to an existing one.
        findNavController().navigate(R.id.action_global_nav_graph_connection)
    }

    override fun popToBleConnectingScreen(completion: () -> Unit) {
        // BLE接続画面に戻る
        findNavController().popBackStack(R.id.bleConnectingFragment, false)
        // Runs even when bleConnectingFragment is not on the back stack, since popBackStack then
        // just returns false without popping.
        completion.invoke()
    }
}
