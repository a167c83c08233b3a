package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class UnitsLambda1
        : (UnitProtocol) -> Any?
{
    override fun invoke(p1: UnitProtocol): Any?
    {
        return Units.`special$lambda-5`(p1)
    }

}
