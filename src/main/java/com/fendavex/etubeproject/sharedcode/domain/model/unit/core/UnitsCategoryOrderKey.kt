/*
 * Sort key that passes each unit, with the captured units and category template, to
 * Units.categoryOrderKey.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsCategoryOrderKey(
                   val units: Units,
                   val sortedTemplateForCategory: List<*>)
        : (UnitProtocol) -> Any?
{
    override fun invoke(unit: UnitProtocol): Any?
    {
        return Units.categoryOrderKey(units, sortedTemplateForCategory, unit)
    }

}
