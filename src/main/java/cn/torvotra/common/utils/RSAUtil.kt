/*
 * Encrypts login fields with an RSA public key given as Base64 X.509 text. The result is the
 * Base64 (no line breaks) of the PKCS#1 v1.5 ciphertext; text longer than one block is encrypted
 * block by block and the blocks are joined.
 */
package cn.torvotra.common.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtil {
    private const val KEY_ALGORITHM = "RSA"
    private const val CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"

    /**
     * A null value is encrypted as the empty string. Throws if the key text is not a valid RSA
     * public key.
     */
    @JvmStatic
    fun encryptByPublicKey(publicKey: String, data: String?): String {
        val keyBytes = Base64.decode(publicKey.trim(), Base64.DEFAULT)
        val key = KeyFactory.getInstance(KEY_ALGORITHM)
            .generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val plain = (data ?: "").toByteArray(Charsets.UTF_8)
        // PKCS#1 v1.5 padding takes 11 bytes of each block, e.g. 117 bytes of text per block for a
        // 1024-bit key.
        val maxBlock = (key.modulus.bitLength() + 7) / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        do {
            val len = minOf(maxBlock, plain.size - offset)
            out.write(cipher.doFinal(plain, offset, len))
            offset += len
        } while (offset < plain.size)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
