/*
 * Holds the display state of the home screen's top list item, built from the view type, login
 * state and an optional account. Most visibility flags, the triangle icon and the row height are
 * recomputed on each read from the mutable isProfileOpened flag, so flipping that flag and
 * re-reading the getters switches between the collapsed and expanded layouts. profileText is built
 * once during construction and stays empty when there is no account.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home.item

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeViewType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class HomeTopItem(
    val type: HomeViewType,
    private val loginState: LoginState,
    private val account: FendavexIDAccount?
): ListItemWithPath() {
    var isProfileOpened: Boolean = false
    /**
     * Fixed at construction; empty when either the account or its nickname is null.
     */
    val nickname: String = account?.nickname ?: ""
    val bikeListTitle: String = getLocalization().m1BikeList
    var profileText: String = ""

    init {
        if (account != null)
            this.profileText = makeProfileText(account)
    }

    // Age is only shown when the full birth date is known
    private fun makeAgeText(account: FendavexIDAccount): String? {
        val age = account.age ?: return null
        val month = account.birthMonth ?: return null
        val day = account.birthDay ?: return null
        return "Age: $age"
    }

    /**
     * Null fields are dropped before joining, so an account with only email and location set gives
     * "email\nlocation".
     */
    private fun makeProfileText(account: FendavexIDAccount) =
        listOfNotNull(
            account.email,
            account.location,
            account.genderLabel,
            makeAgeText(account)
        ).joinToString("\n")

    val greeting: String
        get() {
            // Tests the account's own nickname rather than the empty fallback, so a missing
            // nickname gives an empty greeting rather than a localized greeting with a blank name.
            if (account?.nickname == null) return ""
            return localize(getLocalization().m1Hi, nickname)
        }

    val title: String
        get() {
            return when(type){
                HomeViewType.NOT_LOGGED_IN -> getLocalization().m1GetStarted
                HomeViewType.NO_BIKE -> getLocalization().m1GetStarted
                HomeViewType.BIKE_LIST -> bikeListTitle
            }
        }

    val noPhotoAccountProfile = CommonImage("ic_no_photo_account_profile")

    val photoUrl: String? get() { return account?.photoUrl }

    val imageAccountProfileTriangle: CommonImage get() {
        return if (isProfileOpened) CommonImage("ic_account_profile_triangle_up")
            else CommonImage("ic_account_profile_triangle_down")
    }

    /**
     * Shown only while the profile is collapsed and the login state is FENDAVEX_ID_LOGGED_IN.
     */
    val isGreetingVisible: Boolean get() {
        if (isProfileOpened) return false
        if (loginState != LoginState.FENDAVEX_ID_LOGGED_IN) return false
        return true
    }

    val isTitleVisible: Boolean get() {
        return ! isProfileOpened
    }

    val isBikeListTitleVisible: Boolean get() {
        return (type == HomeViewType.BIKE_LIST) && isProfileOpened
    }

    val isFullNameVisible: Boolean get() {
        return isProfileOpened
    }

    val isAccountProfileButtonVisible get() = loginState == LoginState.FENDAVEX_ID_LOGGED_IN

    /**
     * NOT_LOGGED_IN keeps 95 whether or not the profile is open; for example, BIKE_LIST with the
     * profile open gives 214.
     */
    val height: Int get() {
        return when (type) {
            HomeViewType.NOT_LOGGED_IN -> 95
            HomeViewType.NO_BIKE -> if (isProfileOpened) 143 else 95
            HomeViewType.BIKE_LIST -> if (isProfileOpened) 214 else 95
        }
    }
}
