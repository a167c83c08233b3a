/*
 * This selector entry has no data of its own, only a fixed Japanese label for clearing the current
 * selection.
 */
package com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item

class MockUnitSelectorItemDeselect : MockUnitSelectorItem {

    val label = "選択を解除する"
}
