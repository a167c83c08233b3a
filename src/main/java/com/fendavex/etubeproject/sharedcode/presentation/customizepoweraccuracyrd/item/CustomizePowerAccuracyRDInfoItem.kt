/*
 * A read-only list row whose fields all default to null, and whose isEnabled defaults to false.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizePowerAccuracyRDInfoItem(
    val itemType: CustomizePowerAccuracyRDInfoItemType,
    val isEnabled: Boolean = false,
    val title: String? = null,
    val value: String? = null,
    myBikeName: String? = null,
    antNo: String? = null,
    productSerialNo: String? = null,
    mainText: String? = null,
) : ListItemWithPath() {
    /**
     * These four arguments are plain constructor parameters, not properties, so only these renamed
     * vals expose their values.
     */
    val bikeName = myBikeName
    val antID = antNo
    val rdProductSerialNo = productSerialNo
    val rdInfoDate = mainText
}
