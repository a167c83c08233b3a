package com.fendavex.etubeproject.sharedcode.utils.crypto

/**
 * Forwards every DecryptorInterface call to the given impl, such as DecryptorImpl.
 */
class Decryptor(impl: DecryptorInterface) : DecryptorInterface by impl
