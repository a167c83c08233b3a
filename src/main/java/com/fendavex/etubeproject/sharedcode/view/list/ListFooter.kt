/*
 * Marker row appended after all sections when hasFooter is set.
 */
package com.fendavex.etubeproject.sharedcode.view.list

class ListFooter : ListRow
