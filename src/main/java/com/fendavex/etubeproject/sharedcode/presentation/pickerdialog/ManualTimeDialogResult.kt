/*
 * Wraps a picked CommonDate as a manual time dialog's result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog

import com.fendavex.etubeproject.sharedcode.common.CommonDate

class ManualTimeDialogResult(val result: CommonDate) {
}
