package com.fendavex.etubeproject.presentation.synchronizedshiftsetting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.animation.SynchronizedShiftSettingAnimationFragment
import com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table.SynchronizedShiftSettingTableFragment

/**
 * The table page and, unless the front chainring has three teeth, the animation page.
 */
class SynchronizedShiftSettingPagerAdapter(
    activity: FragmentActivity,
    private val settingParameter: ShiftModeSettingParameterParcelable,
    private val displayParameter: SynchronizedShiftSettingDisplayParameter,
) : FragmentStateAdapter(activity) {

    private val fragments = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = if (settingParameter.fcTeethPattern.isThreeTeeth) 1 else 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SynchronizedShiftSettingTableFragment.newInstance(settingParameter, displayParameter)
        else -> SynchronizedShiftSettingAnimationFragment.newInstance(settingParameter, displayParameter)
    }.also { fragments[position] = it }

    /**
     * The page fragment made for position; the pager creates the current page before it is read.
     */
    fun getCurrentFragment(position: Int): Fragment = fragments.getValue(position)
}
