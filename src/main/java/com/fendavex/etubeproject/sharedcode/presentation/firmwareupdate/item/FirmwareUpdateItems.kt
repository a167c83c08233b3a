/*
 * Wraps a list of FirmwareUpdateItem so callers get the List API plus firmware-specific helpers.
 * Every List member passes straight to the wrapped list, and each helper returns a new
 * FirmwareUpdateItems rather than changing this one. getSameUnitItems groups entries by unit name
 * and version text. sorted orders the list for the update run.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

fun List<FirmwareUpdateItem>.toItems(): FirmwareUpdateItems {
    return FirmwareUpdateItems(this)
}

/**
 * The wrapped list is fixed in the constructor and never reassigned.
 */
class FirmwareUpdateItems: List<FirmwareUpdateItem> {

    private val items: List<FirmwareUpdateItem>

    constructor(item: FirmwareUpdateItem) {
        this.items = listOf(item)
    }

    constructor(items: List<FirmwareUpdateItem>) {
        this.items = items
    }

    override val size: Int get() = items.size

    override fun contains(element: FirmwareUpdateItem): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<FirmwareUpdateItem>): Boolean {
        return items.containsAll(elements)
    }

    override fun get(index: Int): FirmwareUpdateItem {
        return items[index]
    }

    override fun indexOf(element: FirmwareUpdateItem): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): Iterator<FirmwareUpdateItem> {
        return items.iterator()
    }

    override fun lastIndexOf(element: FirmwareUpdateItem): Int {
        return items.lastIndexOf(element)
    }

    override fun listIterator(): ListIterator<FirmwareUpdateItem> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<FirmwareUpdateItem> {
        return items.listIterator(index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<FirmwareUpdateItem> {
        return items.subList(fromIndex, toIndex)
    }

    /**
     * The given item is matched against every entry, so the result includes the item itself when
     * it is in the list and is empty when nothing matches.
     */
    fun getSameUnitItems(item: FirmwareUpdateItem): FirmwareUpdateItems
        = items.filter { item.unitName == it.unitName && item.unitVersionText == it.unitVersionText }.toItems()

    // Puts the BLE-connected wireless chip unit first and the master unit last;
    // when the first unit is a power meter, only that unit is kept.
    fun sorted(): FirmwareUpdateItems {

        val sortedItems = mutableListOf<FirmwareUpdateItem>()
        // Only the first BLE-connected wireless chip unit is picked; later ones stay in their
        // original places.
        val emittedUnitForFirmware = items.firstOrNull { unitItem ->
            val unit = unitItem.unit
            unit is HavingMultipleFirmwareWirelessChipUnit && unit.multipleFirmwareWirelessChipUnit.isBleConnected
        }
        val emittedUnitForSameConnection = items.firstOrNull { unitItem -> unitItem.unit.isMaster }
        // add returns true, so category is the picked unit's category, or null when no unit was
        // picked.
        val category = emittedUnitForFirmware
            ?.let { sortedItems.add(it) }
            ?.let { emittedUnitForFirmware.unit?.category }
        // For a power meter the loop and the master append are both skipped. For example,
        // [PM(BLE), A, B] sorts to [PM].
        if (category != UnitCategory.POWER_METER) {
            // Any item equal to either picked item is skipped, and the rest keep their order. For
            // example, [A, M(master), C(BLE)] sorts to [C, A, M].
            for (item in items) {
                if (item == emittedUnitForFirmware) {
                    continue
                }
                if (item == emittedUnitForSameConnection) {
                    continue
                }
                sortedItems.add(item)
            }
            emittedUnitForSameConnection?.let { sortedItems.add(it) }
        }
        return sortedItems.toItems()
    }
}
