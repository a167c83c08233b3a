package com.fendavex.etubeproject.sharedcode.utils.crypto

/**
 * Forwards every EncryptorInterface call to the given impl, such as EncryptorImpl.
 */
class Encryptor(impl: EncryptorInterface) : EncryptorInterface by impl
