package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsLambda0(
                   val units: Units,
                   val list: List<*>)
        : (UnitProtocol) -> Any?
{
    override fun invoke(p1: UnitProtocol): Any?
    {
        return Units.`onReceiveConnectionRequest$lambda-6`(units, list, p1)
    }

}
