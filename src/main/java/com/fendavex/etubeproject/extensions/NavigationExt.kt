package com.fendavex.etubeproject.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val NAVIGATION_NAME_DIALOG = "dialog"

/**
 * This flag is shared by every bottom bar in the process. While it is true, selections pass even
 * when the view is not tappable.
 */
private var isNavigationTapped = false

private fun BottomNavigationView.setSafeOnNavigationItemSelectedListener(listener: (item: MenuItem) -> Boolean) {
    setOnNavigationItemSelectedListener {
        if (isNavigationTapped || isTappable()) {
            setTappable(false)
            isNavigationTapped = true

            val res = listener(it)
            // Re-enable taps after a short delay
            CoroutineScope(Dispatchers.Main).launch {
                // Taps stay blocked for 600 ms after a selection. Once the delay ends, both the
                // view state and the flag are reset.
                delay(600)
                setTappable(true)
                isNavigationTapped = false
            }

            return@setOnNavigationItemSelectedListener res
        } else {
            // Returning false leaves the current item selected.
            return@setOnNavigationItemSelectedListener false
        }
    }
}

/**
 * Lets each nav host handle the deep link and selects the tab whose graph handled it.
 */
private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )
        // Handle deep link
        val handleResult = navHostFragment?.navController?.handleDeepLink(intent)

        // handleDeepLink returns true only for a graph that matches the intent. The tab is changed
        // only if it is not already selected. Setting selectedItemId runs the item-selected
        // listener.
        if (handleResult == true &&
            selectedItemId != navHostFragment!!.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

/**
 * Attaches the nav host fragment and hides it unless it is the primary one.
 */
private fun setupNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    // commitNow attaches or hides the host synchronously, so its state is settled before the
    // caller goes on.
    fragmentManager.beginTransaction().apply {
        attach(navHostFragment)
        if (isPrimaryNavFragment) {
            commitNow()
        } else {
            hide(navHostFragment)
            commitNow()
        }
    }
}

private fun BottomNavigationView.setupItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    setOnNavigationItemReselectedListener {
        // The graph id must equal the menu item id, because the map is keyed by graph id and
        // looked up by itemId.
        val newlySelectedItemTag = graphIdToTagMap[it.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag)
                as NavHostFragment
        selectedFragment.navController.let { navController ->
            // Pop the back stack to the start destination of the current navController graph
            navController.popBackStack(
                navController.graph.startDestination, false
            )
        }
    }
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction().attach(navHostFragment).apply {
        if (isPrimaryNavFragment) {
            // The primary navigation fragment is the one the FragmentManager gives system back
            // presses to.
            setPrimaryNavigationFragment(navHostFragment)
        }
        commitNow()
    }
}

private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction().apply {
        detach(navHostFragment)
        commitNow()
    }
}

/**
 * This is a linear scan by entry name. An empty back stack returns false.
 */
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags depend only on the index, so a recreated FragmentManager finds the same host for the same
 * graph.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Find the NavHostFragment with the supplied name in the FragmentManager or create and add it to
 * the FragmentManager
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existingFragment != null) {
        // Restored fragments are reused here, so no second host is added after recreation.
        return existingFragment
    }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow makes the host findable by tag and its navController usable right away.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    firstFragmentGraphID: Int,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    shouldShowNetworkErrorDialog: () -> Boolean
): BottomNavigationSetupResult {

    // Map of tags
    val graphIdToTagMap = SparseArray<String>()
    // Result. Mutable live data with the selected controlled
    val selectedNavController = MutableLiveData<NavController>()
    val navHostFragmentMutableLiveData = MutableLiveData<NavHostFragment>()
    val graphIdToNavControllerList = arrayListOf<NavController>()
    val destinationMutableLiveData = MutableLiveData<NavDestination>()
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )
        // All graphs feed one LiveData, so the latest change in any tab wins, hidden tabs
        // included.
        navHostFragment.navController.addOnDestinationChangedListener(
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                destinationMutableLiveData.value = destination
            }
        )
        graphIdToNavControllerList.add(navHostFragment.navController)

        val graphId = navHostFragment.navController.graph.id

        // Save to the map
        graphIdToTagMap[graphId] = fragmentTag

        // Attach the nav host fragment; it stays visible only if it's the selected item and the first graph.
        if (selectedItemId == graphId) {
            // Update live data with the selected graph
            selectedNavController.value = navHostFragment.navController
            navHostFragmentMutableLiveData.value = navHostFragment
            // The selected host stays visible only when it is also the first graph. Otherwise
            // every host starts hidden.
            setupNavHostFragment(fragmentManager, navHostFragment, graphId == firstFragmentGraphID)
        } else {
            setupNavHostFragment(fragmentManager, navHostFragment, false)
        }
    }

    // Handle Bottom Nav Bar navigation
    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val tagFirstFragment = graphIdToTagMap[firstFragmentGraphID]
    var isOnFirstFragment = selectedItemTag == tagFirstFragment

    // The state-saved check comes first, because committing a transaction after state is saved
    // throws IllegalStateException.
    setSafeOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            // Do not select any item
            return@setSafeOnNavigationItemSelectedListener false
    }

        // If Machine is connecting BLE, it does not allow navigating to Other Tabs
    if (repository.isBikeConnecting) {
        return@setSafeOnNavigationItemSelectedListener false
    }

    // The help tab is refused while the network dialog applies. The dialog opens and the current
    // tab stays selected.
    if(item.itemId == R.id.nav_graph_help && shouldShowNetworkErrorDialog()){
        DialogID.openDialog(localization.dialog73CannnotConnectToNetworkMessage,
            DialogID.DIALOG_73
        )

        val dialog = AlertDialog.Builder(context)
            .setMessage(localization.dialog73CannnotConnectToNetworkMessage)
            .setCancelable(false)
            .setPositiveButton(localization.commonOK, null)
            .setOnDismissListener {
                DialogID.closeDialog(localization.dialog73CannnotConnectToNetworkMessage,
                    DialogID.DIALOG_73
                )
            }
            .show()
        ETubeApplication.instance.currentAlertDialog = dialog
        return@setSafeOnNavigationItemSelectedListener false
    }

    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    if (selectedItemTag != newlySelectedItemTag) {
        // Pop everything above the first fragment (the "fixed start destination")
        fragmentManager.popBackStack(
            tagFirstFragment,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag)
                as NavHostFragment
        // Selecting the first tab adds no transaction, because the pop above already brings it
        // back.
        if (tagFirstFragment != newlySelectedItemTag) {
            // Add the newly selected fragment to back stack

            fragmentManager.beginTransaction() // Show the new fragment
                .show(selectedFragment)
                .also {transaction ->
                    // Hide the first fragment behind the newly selected one.
                    graphIdToTagMap.forEach { _, fragmentTagIter ->
                        if (fragmentTagIter != newlySelectedItemTag) {
                            var selectedFragment = fragmentManager.findFragmentByTag(tagFirstFragment)
                            transaction.hide(selectedFragment!!)
                        }
                    }
                }
                .addToBackStack(tagFirstFragment)
                .setReorderingAllowed(true)
                .commit()
        }

        // Update tag and flag..

        selectedItemTag = newlySelectedItemTag
        isOnFirstFragment = selectedItemTag == tagFirstFragment

        // Pending transactions run before the LiveData updates, so observers see the new fragment
        // already shown.
        fragmentManager.executePendingTransactions()

        selectedNavController.value = selectedFragment.navController
        navHostFragmentMutableLiveData.value = selectedFragment
        true
    } else {
        false
    }
}


// Handle deep link
setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

// Finally, ensure that we update our BottomNavigationView when the back stack changes
fragmentManager.addOnBackStackChangedListener {
    // Select the first tab again once its entry is gone from the back stack
    if (!isOnFirstFragment && !fragmentManager.isOnBackStack(tagFirstFragment)) {
        // Back from another tab pops its entry, so the bar is moved back to the first tab. This
        // selection runs the item listener again.
        selectedItemId = firstFragmentGraphID
    }

    // Reset the graph if the currentDestination is not valid (happens when the back
    // stack is popped after using the back button)
    selectedNavController.value?.let { navController ->
        if (navController.currentDestination == null) {
            // Navigating to the graph id restarts the graph at its start destination.
            navController.navigate(navController.graph.id)
        }
    }
}

return BottomNavigationSetupResult(
    navHostFragmentMutableLiveData,
    selectedNavController,
    destinationMutableLiveData,
    graphIdToNavControllerList
    )
}
