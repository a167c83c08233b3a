/*
 * Holds one argument for restore unit category selection, a callback that accepts a firmware
 * update status.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

data class RestoreUnitCategorySelectArgs(
    val onChangeFWUpdateStatus: (ConnectionFwUpdateStatus) -> Unit,
)
