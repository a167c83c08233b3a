package com.fendavex.etubeproject.sharedcode.view.list

/**
 * リストフッター用表示情報
 */
class ListFooterItem : ListItem
