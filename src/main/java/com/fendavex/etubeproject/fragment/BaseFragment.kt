/*
 * A base for screen fragments that keeps MainActivity's shared chrome (toolbar, bottom navigation,
 * title, help type, background and back handling) in step with whichever fragment is current. Most
 * lifecycle hooks first check whether this fragment's class matches the activity view model's
 * current navigation destination, and only then touch the toolbar or tell the activity it is
 * current. onNavHostFragmentChanged reapplies every setting at once from the stored title, toolbar
 * color and overridable flags. onPause unregisters the back callback and records the background
 * view in applicationController.
 */
package com.fendavex.etubeproject.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.utils.resourceId

/**
 * 各ClassはこのBaseを継承して作る。
 */
abstract class BaseFragment : CommonFragmentImpl() {
  /**
   * DebugLanguageを適用させたか。true時には元にもどす。
   */
  var hasChangedLanguageForDebug = false

  open val shouldShowDefaultToolbar: Boolean
    get() = true
  open val shouldShowBottomNavigation: Boolean
    get() = true

  /**
   * ToolBar背景色
   */
  private var toolbarBackgroundColor = R.color.toolbar_background
  @get:JvmName("mainActivityValue")
  val mainActivity: MainActivity?
    get() = activity as? MainActivity
  fun getMainActivity(): MainActivity? = mainActivity

  /**
   * NavHostFragment内の表示Fragmentが切り替わった時に、ToolBar・下メニュ・戻るボタンなどの設定をやり直す
   */
  open fun onNavHostFragmentChanged() {
    // Removing first means the callback is registered at most once when setBackPressedCallback
    // adds it again.
    onBackPressedCallback?.remove()
    setupToolbar()
    setBackPressedCallback()
    setupBottomNavigation()
    mainActivity?.setHelpType(currentHelpType)
    mainActivity?.setTitle(title)
    mainActivity?.setToolbarBackgroundColor(toolbarBackgroundColor)
    mainActivity?.setBackgroundResource(backgroundImageType.image.resourceId())
  }

  /**
   * Enabled from the start; it pops whichever NavController the activity view model currently
   * holds, not necessarily this fragment's own, and does nothing when none is set.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      currentNavController?.value?.popBackStack()
    }
  }

  /**
   * An override that returns null makes setBackPressedCallback register nothing.
   */
  open val onBackPressedCallback: OnBackPressedCallback?
    get() = backPressedCallback

  private val currentDestination: NavDestination?
    get() = mainActivity?.viewModel?.currentDestination

  val currentNavController: LiveData<NavController>?
    get() = mainActivity?.viewModel?.currentNavController

  private fun isMatchCurrentDestinationClassName(): Boolean {
    // A non-fragment destination, such as a dialog, casts to null and gives false; a subclass
    // instance does not match its parent's class name.
    return (currentDestination as? FragmentNavigator.Destination)?.className == this::class.java.name
  }

  /**
   * 戻るボタンのCallbackをViewのlifeCycleに合わせてActivityに登録する
   */
  private fun setBackPressedCallback() {
    val callback = onBackPressedCallback ?: return
    // Tying the callback to viewLifecycleOwner drops it when the view is destroyed, so this must
    // run only while a view exists.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
  }

  fun onDestinationChanged() {
    mainActivity?.setHelpType(currentHelpType)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setBackKeyEnabled(true)
    setupBottomNavigation()
    // Back key and bottom navigation are set for every fragment, but only the current destination
    // changes the toolbar or notifies the activity.
    if (!isMatchCurrentDestinationClassName()) return
    setupToolbar()
    mainActivity?.onChangeCurrentFragment(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setToolbarBackgroundColor(R.color.toolbar_background)
    // Runs only in debug builds and only for fragments hosted directly by a NavHostFragment.
    if (deps.isDebug && parentFragment is NavHostFragment) {
      mainActivity?.undoLanguageForDebugIfNeeded()
    }
  }

  override fun onPause() {
    super.onPause()
    onBackPressedCallback?.remove()
    when {
      // With a dialog on top, applicationController picks the view itself; otherwise only the
      // current destination records itself, and if neither holds nothing is recorded.
      currentDestination?.navigatorName == "dialog" -> applicationController.setEnterBackgroundViewToCurrentView()
      isMatchCurrentDestinationClassName() -> applicationController.enterBackgroundView = this
    }
  }

  override fun onResume() {
    super.onResume()
    if (isMatchCurrentDestinationClassName()) {
      setBackPressedCallback()
      mainActivity?.onChangeCurrentFragment(this)
    }
    // Fragments not hosted directly by a NavHostFragment always notify the activity, so a matching
    // nested fragment notifies twice.
    if (parentFragment is NavHostFragment) return
    mainActivity?.onChangeCurrentFragment(this)
  }

  fun setTitle(title: String) {
    // Stored so onNavHostFragmentChanged can reapply it later.
    this.title = title
    mainActivity?.setTitle(title)
  }

  fun setBackKeyEnabled(isEnabled: Boolean) {
    mainActivity?.viewModel?.isBackKeyEnabled?.let {
      it.value = isEnabled
    }
  }

  /**
   * ToolBar背景色設定
   */
  fun setToolbarBackgroundColor(@ColorRes colorResource: Int) {
    // Stored for onNavHostFragmentChanged; onViewCreated resets it to the default whenever a view
    // is created.
    toolbarBackgroundColor = colorResource
    mainActivity?.setToolbarBackgroundColor(colorResource)
  }

  /**
   * 下メニュを表示するかどうかは
   * trueだったら表示
   * falseだったら非表示になる。
   */
  private fun setupBottomNavigation() {
    // A missing view model or a null value counts as false, hiding the bar whatever
    // shouldShowBottomNavigation says.
    val isTransitionedToHome = mainActivity?.viewModel?.isTransitionedToHome?.value == true
    if (!isTransitionedToHome) {
      mainActivity?.hideBottomNavigation()
      return
    }
    if (shouldShowBottomNavigation) mainActivity?.showBottomNavigation() else mainActivity?.hideBottomNavigation()
  }

  /**
   * Toolbarを表示するかどうかは
   * trueだったら表示
   * falseだったら非表示になる。
   */
  private fun setupToolbar() {
    if (shouldShowDefaultToolbar) {
      mainActivity?.showToolbar()
    } else {
      mainActivity?.hideToolbar()
    }
  }
}
