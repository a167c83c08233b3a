/*
 * Base item for bike registration rows, adding an overridable title to ListItemWithPath.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class BikeRegisterItem(
    open var title: String
) : ListItemWithPath()
