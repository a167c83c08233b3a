/*
 * Policy screen view contract: fixes its view ID and adds navigation to the operation log
 * agreement detail screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.policy

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PolicyView : BaseView {
    override val viewID: ViewID get() = ViewID.M12_005

    fun goToAppOperationLogAgreementDetailScreen()
}
