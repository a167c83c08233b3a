/*
 * Row that receives its ListRowPath when ListSections.setListRowPath runs.
 */
package com.fendavex.etubeproject.sharedcode.view.list

/**
 * ListRowに対するパス情報を持つ
 */
interface HavingListRowPath {
    var listRowPath: ListRowPath
}
