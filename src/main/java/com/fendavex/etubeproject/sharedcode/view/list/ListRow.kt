/*
 * Common type for every entry in a flattened ListSections row list.
 */
package com.fendavex.etubeproject.sharedcode.view.list

interface ListRow
