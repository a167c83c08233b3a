/*
 * A bike register list row with a path, holding a mutable nickname string.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class BikeRegisterNicknameItem(var nickname: String) : ListItemWithPath()
