/*
 * Forwards a nickname title click to BikeSettingAdapter.onClickNicknameTitle with the
 * construction-time binding and the clicked view.
 */
package com.fendavex.etubeproject.presentation.bikesetting

import android.view.View
import androidx.databinding.ViewDataBinding

class BikeSettingNicknameTitleClickListener(val binding: ViewDataBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        BikeSettingAdapter.onClickNicknameTitle(this.binding, view)
    }
}
