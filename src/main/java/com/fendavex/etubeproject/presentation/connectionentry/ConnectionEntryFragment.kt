package com.fendavex.etubeproject.presentation.connectionentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType

/**
 * Entry point of a connection: shows no view of its own and forwards to the
 * bike connecting dialog or the BLE connecting screen, depending on the transition type.
 */
class ConnectionEntryFragment : BaseDialogFragment() {
    /**
     * Shows no view of its own. It navigates at once, and the null return below leaves this
     * fragment with no layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get bluetooth connection arguments.
        val arguments = requireNotNull(repository.bleConnectionArgs)
        // AUTO_CONNECT passes only the device address. Every other transition type goes to
        // BleConnectingFragment and carries the type along.
        when (arguments.transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT -> {
                // Navigate to the bike connecting dialog.
                val action = ConnectionEntryFragmentDirections.actionConnectionEntryFragmentToBikeConnectingDialogFragment(
                    arguments.deviceAddress
                )
                findNavController().navigate(action)
            }
            else -> {
                // Navigate to [BleConnectingFragment].
                val action = ConnectionEntryFragmentDirections.actionConnectionEntryFragmentToBleConnectingFragment(
                    arguments.deviceAddress,
                    arguments.transitionType,
                    null,
                    null,
                    null
                )
                findNavController().navigate(action)
            }
        }

        return null
    }
}
