/*
 * Sort key that returns Units.modelNoOrderKey for each unit given.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsModelNoOrderKey
        : (UnitProtocol) -> Any?
{
    override fun invoke(unit: UnitProtocol): Any?
    {
        return Units.modelNoOrderKey(unit)
    }

}
