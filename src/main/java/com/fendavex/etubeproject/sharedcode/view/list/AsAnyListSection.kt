package com.fendavex.etubeproject.sharedcode.view.list

/**
 * A section of any kind, as a list of mixed sections holds it.
 */
typealias AsAnyListSection = ListSection
