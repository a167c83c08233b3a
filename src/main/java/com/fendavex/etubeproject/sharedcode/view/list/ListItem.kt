package com.fendavex.etubeproject.sharedcode.view.list

/**
 * リストアイテム
 */
interface ListItem : ListRow
