/*
 * Keeps the data items collected from one unit in a mutable list, filters them by category, and
 * compares or merges two such collections. isSameUnit reads three UNIT_SETTING items by name, so
 * it can only match after those items have been added. updateItem keeps this collection's set and
 * order of items and takes values from the other collection only where names match.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

class UnitData {
    private var items = mutableListOf<UnitDataItem>()

    fun addItem(item: UnitDataItem) {
        items.add(item)
    }
    fun addItems(items: List<UnitDataItem>) {
        this.items.addAll(items)
    }

    fun findItemsByCategory(category: UnitDataCategory) =
        items.filter { it.category == category }
    fun isEmpty() = items.isEmpty()
    /**
     * Each getter returns the value of the first UNIT_SETTING item with that name, or null if
     * there is none; later items with the same name are ignored.
     */
    private fun getDcasSerialNo(): Any? = findItemsByCategory(UnitDataCategory.UNIT_SETTING).firstOrNull { it.name == "dcas_serial_no" }?.value
    private fun getProductName(): Any? = findItemsByCategory(UnitDataCategory.UNIT_SETTING).firstOrNull { it.name == "product_name" }?.value
    private fun getProductionSerialNo(): Any? = findItemsByCategory(UnitDataCategory.UNIT_SETTING).firstOrNull { it.name == "production_serial_no" }?.value

    // Same product name, plus a matching production serial number or DCAS serial number.
    fun isSameUnit(other: UnitData): Boolean {
        // The non-null checks mean that two collections which both lack a product name, or both
        // lack both serial numbers, never count as the same unit.
        return (getProductName() != null && getProductName() == other.getProductName()) &&
                ((getProductionSerialNo() != null && getProductionSerialNo() == other.getProductionSerialNo()) ||
                        (getDcasSerialNo() != null && getDcasSerialNo() == other.getDcasSerialNo()))
    }
    // Replaces each item with the same-named item from other, if there is one.
    fun updateItem(other: UnitData) {
        // Names that exist only in other are not added, and if other has duplicate names, the
        // first one wins.
        items = items.map { oldItem ->
            other.items.firstOrNull { it.name == oldItem.name } ?: oldItem
        }.toMutableList()
    }
}
