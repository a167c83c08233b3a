package com.fendavex.etubeproject.utils.inputfilters

/**
 * The surrogate-pair filter for free text fields.
 */
class SurrogatePairExcludeTextFilter : SurrogatePairExcludeFilter()
