/*
 * Builds the Parcelable wrapper from a ProhibitionItem, copying both fields unchanged.
 */
package com.fendavex.etubeproject.domain.shiftmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem

fun ProhibitionItem.toParcelable() = ProhibitionItemParcelable(
    fdPosition = fdPosition,
    okRDMax = okRDMax
)
