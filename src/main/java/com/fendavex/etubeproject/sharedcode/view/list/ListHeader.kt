/*
 * Marker row placed before all sections when hasHeader is set.
 */
package com.fendavex.etubeproject.sharedcode.view.list

class ListHeader : ListRow
