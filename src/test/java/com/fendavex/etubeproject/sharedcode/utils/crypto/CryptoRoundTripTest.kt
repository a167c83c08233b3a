package com.fendavex.etubeproject.sharedcode.utils.crypto

import com.fendavex.etubeproject.sharedcode.utils.crypto.fw.EncryptedFirmwareFileFooter
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Encryption the stored passkeys, the app's own files and the downloaded firmware rest on: each
 * DecryptorInterface call reverses its EncryptorInterface counterpart, and downloaded firmware is
 * recognised and checked through the footer of EncryptedFirmwareFileFooter (36 bytes: MD5, size,
 * fixed mark). File reads and writes log through the app's dependencies, so this runs on the app
 * from the manifest (which starts Koin).
 */
@RunWith(RobolectricTestRunner::class)
class CryptoRoundTripTest {

    @After
    fun stopKoinAfterTest() = stopKoin()

    private val data = "passkey 123456".encodeToByteArray()

    @Test
    fun textKeyAesRoundTripsAndAnotherKeyReadsNothing() {
        val encrypted = EncryptorImpl.encryptAes128("bike key", data)
        assertEquals(16, encrypted.size) // 14 bytes fill one padded block
        assertArrayEquals(data, DecryptorImpl.decryptAes128("bike key", encrypted))
        assertArrayEquals(ByteArray(0), DecryptorImpl.decryptAes128("other key", encrypted))
    }

    @Test
    fun unitBlockCipherFillsAPartBlockWithZeros() {
        val key = ByteArray(16) { it.toByte() }
        val encrypted = EncryptorImpl.encryptAes128ECBNoPadding(key, data)
        assertEquals(16, encrypted.size)
        assertArrayEquals(data + ByteArray(2), DecryptorImpl.decryptAes128ECBNoPadding(key, encrypted))
        // Whole blocks stay as long as they are.
        assertEquals(32, EncryptorImpl.encryptAes128ECBNoPadding(key, ByteArray(32)).size)
    }

    @Test
    fun userAuthenticationAnswerDependsOnThePasskey() {
        val nonce = ByteArray(16) { (it * 7).toByte() }
        val answer = EncryptorImpl.encryptBleUserAuth("user", "123456", nonce)
        assertArrayEquals(answer, EncryptorImpl.encryptBleUserAuth("user", "123456", nonce))
        assertFalse(answer.contentEquals(EncryptorImpl.encryptBleUserAuth("user", "654321", nonce)))
    }

    @Test
    fun anEncryptedFileReadsBackButFailsTheSignatureCheck() {
        val file = File.createTempFile("crypto", ".dat").apply { deleteOnExit() }
        EncryptorImpl.encryptAndWriteFile("{\"bike\":\"Road\"}", file.absolutePath)
        assertFalse(file.readText().contains("Road"))
        assertEquals("{\"bike\":\"Road\"}", DecryptorImpl.decryptAndReadFile(file.absolutePath))
        // The app's own files carry no server signature.
        assertNull(DecryptorImpl.decryptAndReadFile(file.absolutePath, isSignatureCheck = true))
        assertNull(DecryptorImpl.decryptAndReadFile(file.absolutePath + ".missing"))
    }

    @Test
    fun theFirmwareFooterGivesTheMd5AndTheLittleEndianSize() {
        val md5 = ByteArray(16) { (it + 1).toByte() }
        val file = ByteArray(40) + md5 + byteArrayOf(0x2C, 0x01, 0, 0) + FOOTER_MARK
        assertTrue(EncryptedFirmwareFileFooter.isEncrypted(file))
        val footer = EncryptedFirmwareFileFooter.make(file)
        assertEquals(md5.toList(), footer.md5)
        assertEquals(md5.take(6), footer.md5Upper)
        assertTrue(footer.isDecryptionSucceeded(300, md5.toList()))
        assertFalse(footer.isDecryptionSucceeded(301, md5.toList()))
    }

    @Test
    fun aFirmwareFileWithoutTheFooterMarkIsReturnedAsItIs() {
        val plain = ByteArray(300) { (it % 200).toByte() }
        assertFalse(EncryptedFirmwareFileFooter.isEncrypted(plain))
        assertArrayEquals(plain, DecryptorImpl.decryptFirmwareFile(plain, "RDR9250.4.1.2.bin"))
    }

    private companion object {
        /** EncryptedFirmwareFileFooter.FIXED: the last 16 bytes of every encrypted file. */
        val FOOTER_MARK = listOf(
            0x6F, 0x1B, 0x52, 0x9D, 0x84, 0x7C, 0x17, 0xDB, 0xD7, 0x2A, 0xF3, 0xD3, 0x37, 0xCB, 0x3C, 0xC3
        ).map { it.toByte() }.toByteArray()
    }
}
