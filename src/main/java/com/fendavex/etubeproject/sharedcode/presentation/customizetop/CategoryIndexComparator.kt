/*
 * Orders map entries by their key's position in a supplied list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

internal class CategoryIndexComparator<K, V>(
    private val sortedCategoryList: List<K>
) : Comparator<Map.Entry<K, V>> {
    override fun compare(
        o1: Map.Entry<K, V>,
        o2: Map.Entry<K, V>
    ): Int =
        compareValues(sortedCategoryList.indexOf(o1.key), sortedCategoryList.indexOf(o2.key))
}
