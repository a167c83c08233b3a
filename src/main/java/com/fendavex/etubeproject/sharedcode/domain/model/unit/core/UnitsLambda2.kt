package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsLambda2
        : (UnitProtocol) -> Any?
{
    override fun invoke(p1: UnitProtocol): Any?
    {
        return Units.`Units$lambda-1`(p1)
    }

}
