/*
 * Holds main-screen UI state for the activity's fragments in a SavedStateHandle, so its flags, the
 * help type and the selected navigation graph survive process recreation. Each flag is a LiveData
 * created lazily and bound to its handle key, so writes to it are saved automatically. The
 * navigation host and controller are lateinit and must be assigned before they are read;
 * currentDestination guards against reading them early.
 */
package com.fendavex.etubeproject.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType

class MainViewModel(private val state: SavedStateHandle) : ViewModel() {

    companion object {
        private const val KEY_IS_BACK_KET_ENABLED = "IS_BACK_KET_ENABLED"
        private const val KEY_IS_DIALOG_VISIBLE = "IS_DIALOG_VISIBLE"
        private const val KEY_IS_TRANSITIONED_TO_HOME = "IS_TRANSITIONED_TO_HOME"
        private const val KEY_CURRENT_NAV_GRAPH = "CURRENT_NAV_GRAPH"
        private const val KEY_HELP_TYPE = "HELP_TYPE"
    }

    lateinit var currentNavHostFragment: LiveData<NavHostFragment>
    lateinit var currentNavController: LiveData<NavController>
    var currentFragment: MutableLiveData<BaseFragment> = MutableLiveData()

    /**
     * The default values apply only when the handle has no saved value for the key.
     */
    val isBackKeyEnabled: MutableLiveData<Boolean> by lazy {
        state.getLiveData(KEY_IS_BACK_KET_ENABLED, true)
    }
    val isDialogVisible: MutableLiveData<Boolean> by lazy {
        state.getLiveData(KEY_IS_DIALOG_VISIBLE, false)
    }
    val isTransitionedToHome: MutableLiveData<Boolean> by lazy {
        state.getLiveData(KEY_IS_TRANSITIONED_TO_HOME, false)
    }
    val helpType: MutableLiveData<HelpType> by lazy {
        state.getLiveData(KEY_HELP_TYPE, HelpType.TOP)
    }

    /**
     * Returns null both before currentNavHostFragment is assigned and when the host has no current
     * destination.
     */
    val currentDestination: NavDestination?
        get() {
            if (!::currentNavHostFragment.isInitialized) return null
            return currentNavHostFragment.value?.navController?.currentDestination
        }

    /**
     * Saved as the graph's label string and rebuilt through fromLabel on each read; when nothing
     * is saved, the getter returns HOME.
     */
    var currentNavGraph: MainNavGraph
        get() {
            val navGraph = state.get<String>(KEY_CURRENT_NAV_GRAPH)
            return if (navGraph != null) {
                MainNavGraph.fromLabel(navGraph)
            } else {
                MainNavGraph.HOME
            }
        }
        set(value) {
            state[KEY_CURRENT_NAV_GRAPH] = value.label
        }
}
