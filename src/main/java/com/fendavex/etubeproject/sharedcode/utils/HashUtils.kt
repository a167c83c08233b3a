/*
 * Forwards each HashUtilsInterface call to the implementation given at construction.
 */
package com.fendavex.etubeproject.sharedcode.utils

class HashUtils(impl: HashUtilsInterface): HashUtilsInterface by impl
