/*
 * Function object that returns MaintenancePresenter.lambda4's Boolean result for the given
 * DcasWSwitchUnit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

class MaintenancePresenterLambda4(

): (DcasWSwitchUnit)->Boolean  {
    override fun invoke(p1: DcasWSwitchUnit): Boolean = MaintenancePresenter.lambda4(p1)
}
