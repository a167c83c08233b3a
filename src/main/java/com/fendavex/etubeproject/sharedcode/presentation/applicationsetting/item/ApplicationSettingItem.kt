/*
 * Base for every settings row: a type plus an optional title that, when non-null, replaces the
 * type's title.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class ApplicationSettingItem(
    open val type: ApplicationSettingItemType,
    open val forceTitle: String? = null
) : ListItemWithPath() {
    /**
     * forceTitle is read through its getter, so a subclass override is used.
     */
    fun getTitle() = forceTitle ?: type.title
}
