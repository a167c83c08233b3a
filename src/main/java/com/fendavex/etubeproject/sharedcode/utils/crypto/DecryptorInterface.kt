package com.fendavex.etubeproject.sharedcode.utils.crypto

/**
 * Decryption matching EncryptorInterface, and of signed and firmware files from the server.
 */
interface DecryptorInterface {
    /** Reverses encryptAes128; data that does not decrypt under the key gives an empty array. */
    fun decryptAes128(key: String, data: ByteArray): ByteArray

    /** Reverses encryptAes128ECBNoPadding. */
    fun decryptAes128ECBNoPadding(key: ByteArray, data: ByteArray): ByteArray

    /**
     * The text of a file written by encryptAndWriteFile. With isSignatureCheck the file must end
     * with a valid RSA signature of its content, else null; without it a file that does not
     * decrypt is given as its plain text. Null when the file is missing.
     */
    fun decryptAndReadFile(filePath: String, isSignatureCheck: Boolean = false): String?

    /** The plain firmware; an unencrypted file is returned as is, a failed decryption gives null. */
    fun decryptFirmwareFile(data: ByteArray, fileName: String): ByteArray?
}
