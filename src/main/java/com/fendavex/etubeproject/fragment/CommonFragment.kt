/*
 * Extends BaseView with read-only access to a SharedViewModel and a Fragment that implementers
 * must supply.
 */
package com.fendavex.etubeproject.fragment

import androidx.fragment.app.Fragment
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.viewmodel.SharedViewModel

interface CommonFragment : BaseView {
    val sharedViewModel: SharedViewModel
    val fragment: Fragment
}
