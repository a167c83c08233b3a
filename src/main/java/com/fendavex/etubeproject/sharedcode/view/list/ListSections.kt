/*
 * Flattens sections into one row list and builds it on the first read of listRows, then caches it:
 * header, then each titled section followed by its items, then footer. setListRowPath numbers the
 * rows that accept a path, and updateRow replaces a row in the same backing list.
 */
package com.fendavex.etubeproject.sharedcode.view.list

/**
 * リスト表示用データ
 *
 * ヘッダー、セクションタイトルと各セクション内のアイテムを保持する
 */
class ListSections(val sections: List<ListSection>, val hasHeader: Boolean = false, val hasFooter: Boolean = false, val isEnabled: Boolean = true) {
    /**
     * Filled only by the listRows initializer.
     */
    private val rows: ArrayList<ListRow> = ArrayList()

    /**
     * セクション内セルもすべて含んだリスト
     */
    val listRows: List<ListRow> by lazy {

        // ヘッダーが存在する場合はヘッダーを追加する
        if (hasHeader) {
            rows.add(ListHeader())
        }

        // セクションをすべて追加する
        for (section in sections) {
            // セクションヘッダーは、タイトルが存在する時のみ表示する
            if (section.title != null) {
                rows.add(section)
            }
            for (item in section.items) {
                rows.add(item)
            }
        }

        // フッターが存在する場合フッターを追加する
        if (hasFooter) {
            rows.add(ListFooter())
        }

        // The built list itself, not a copy, so a row replaced by updateRow is what readers see.
        rows
    }

    companion object {
        fun makeEmpty(): ListSections = ListSections(emptyList())
    }

    fun isFooter(position: Int): Boolean = listRows[position] is ListFooter

    fun isHeader(position: Int): Boolean = listRows[position] is ListHeader

    fun isSection(position: Int): Boolean = listRows[position] is ListSection

    fun setListRowPath() {
        // Starts at -1 so that the first section row becomes 0.
        var indexSection = -1
        var indexItem = 0

        listRows.forEachIndexed { indexPosition, listRow ->
            val listRowPath = listRow as? HavingListRowPath

            if (isSection(indexPosition)) {
                indexSection++
                indexItem = -1
            }
            listRowPath?.let {
                // With a header, the header is position 0 and the section is position 1, so its
                // items at positions 2 and 3 get (2,0,0) and (3,0,1).
                listRowPath.listRowPath = ListRowPath(indexPosition, indexSection, indexItem)
            }
            indexItem++
        }
    }

    /**
     * 行更新用
     */
    fun updateRow(position: Int, listRow: ListRow) {
        // listRows must have been read first; before that rows is empty and this throws.
        rows[position] = listRow
    }
}
