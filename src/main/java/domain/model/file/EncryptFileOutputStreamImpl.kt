/*
 * Writes an encrypted file with a hybrid scheme: a fresh random AES key encrypts the content in
 * CBC mode, and that key is RSA-encrypted with an embedded public key and stored at the head of
 * the file. The constructor writes this header before any content, so writeText calls only append
 * ciphertext through the shared cipher stream. close must be called to emit the final padded
 * block.
 */
package domain.model.file

import android.util.Base64

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.file.EncryptFileOutputStream

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec

class EncryptFileOutputStreamImpl(file: CommonFile) : EncryptFileOutputStream{
    private val FILE_GEN_TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private val KEY_ENC_TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    private val cos: CipherOutputStream

    init {
        // File layout: RSA-encrypted AES key, then the AES IV, then the AES-encrypted content
        val fout = FileOutputStream(file.absolutePath)
        // 16 random bytes give an AES-128 key that is stored only in its RSA-wrapped form.
        val aesKeyBytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        fout.write(encryptByRsaPublicKey(aesKeyBytes))

        val cipher = Cipher.getInstance(FILE_GEN_TRANSFORMATION)
        val aesKey = SecretKeySpec(aesKeyBytes, "AES")
        // No IV is passed, so the cipher picks a random one, which is read back from cipher.iv for
        // the header.
        cipher.init(Cipher.ENCRYPT_MODE, aesKey)
        fout.write(cipher.iv)

        fout.flush()
        cos = CipherOutputStream(fout, cipher)
    }

    /**
     * Closing the in-memory cipher stream runs the final RSA step, so the returned bytes are the
     * complete encrypted block.
     */
    private fun encryptByRsaPublicKey(value: ByteArray): ByteArray {
        val c = Cipher.getInstance(KEY_ENC_TRANSFORMATION)
        c.init(Cipher.ENCRYPT_MODE, makeRsaPublicKey())
        val baos = ByteArrayOutputStream()
        val cos = CipherOutputStream(baos, c)
        cos.write(value)
        cos.flush()
        cos.close()
        return baos.toByteArray()
    }

    private fun makeRsaPublicKey() : PublicKey {
        val container = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAtnkjrPk6lFgoClslW7r5n9zP4RLxJcRsQTv2FJv80fnooUJZldmBxOQURz/1a1OelfNWWIlwJrhB0KofbNRrepSfgGi61mFNB6hM7Q7mNA+h1TnB1I0Z+u0uRBIxHmiE7oIZ2N3fjO4E4o+zPJI1hAfSFIVhDyaj+kmwWvXibUcnr2Gp//UDm6lei67gX1ZAX7sMSa7Sh6xgMcGopygiKJGcpSmjccQoB/FECyOBtTEFkqdsupBbLmy23JpbUSL114om2c4kYGzHFH+kNBN7L8IMqdDWttjb2dCAEOQlQUPNcNz4EeeCnh0v/GRnKEeYpj8+N4MIpjZuzP6G8BxLYS0MvecnavOgilb7VLmSVR3iBubLSQUNuA01rF4KfFf7DV/59AX6Mk0uo0RNzXKjGR90SkUU80A3yrBwEigcCAjKmkKLR09gMKTCVI87U3cLsMTSN98zp+xLwiwzeMNhVlcJbwSNPkz7GQYePsnJ9zqN6RypBJKLO8i3ET6G9NbdAgMBAAE="
        val kf = KeyFactory.getInstance("RSA")
        // Flag 0 is Base64.DEFAULT, and the decoded bytes are parsed as an X.509
        // SubjectPublicKeyInfo.
        return kf.generatePublic(X509EncodedKeySpec(Base64.decode(container, 0)))
    }

    /**
     * Closing the cipher stream writes the last PKCS7-padded block and closes the underlying file
     * stream.
     */
    override fun close(){
        cos.flush()
        cos.close()
    }

    /**
     * Text is dropped while deps.logWriter is not running; otherwise it is encoded as UTF-16LE, so
     * "ab" becomes 4 plaintext bytes.
     */
    override fun writeText(text : String){
        if (deps.logWriter.isRunning){
            cos.write(text.toByteArray(charset("UTF-16LE")))
            cos.flush()
        }
    }
    companion object {
    }
}
