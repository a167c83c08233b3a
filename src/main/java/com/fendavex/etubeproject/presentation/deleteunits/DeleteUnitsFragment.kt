package com.fendavex.etubeproject.presentation.deleteunits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization

/**
 * The "Delete units" destination of the home graph (from bike settings). No presenter, layout or
 * caller of it is given, so it shows only its title.
 */
class DeleteUnitsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.m6DeleteUnits)
    }
}
