/*
 * Sort key that returns Units.minorCategoryKey for each unit given.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsMinorCategoryKey
        : (UnitProtocol) -> Any?
{
    override fun invoke(unit: UnitProtocol): Any?
    {
        return Units.minorCategoryKey(unit)
    }

}
