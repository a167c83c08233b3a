/*
 * Pairs a name with a nullable value of any type and a category.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

data class UnitDataItem(
    val name: String,
    val value: Any?,
    val category: UnitDataCategory
)
