/*
 * Fetches each bike item's thumbnail URL in turn, always passing false.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

internal suspend fun HomePresenter.refreshBikeThumbs() {
    for (item in bikeItems) {
        item.bike.fetchThumbImageUrl(false)
    }
}
