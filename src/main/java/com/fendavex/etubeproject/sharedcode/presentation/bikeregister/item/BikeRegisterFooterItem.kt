/*
 * A bike register list row holding nothing but a mutable height.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class BikeRegisterFooterItem(var height: Int) : ListItem
