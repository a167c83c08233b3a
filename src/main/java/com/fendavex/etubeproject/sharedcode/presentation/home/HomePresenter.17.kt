package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class HomePresenter: CoroutinePresenter() {
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<ListItemWithPath>

    data class ListDialogData(val title: String, val items: List<ListDialogItem>)
    /**
     * The listener may be null, leaving the item without a callback.
     */
    data class ListDialogItem(val text: String, val listener: (() ->Unit)?)
}
