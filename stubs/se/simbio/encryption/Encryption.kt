// Stand-in for se.simbio:encryption (symmetric text encryption library, not served by any
// registry). Written from the app's calls only: Encryption.getDefault(key, salt, iv), and the
// encrypt/decrypt calls behind com.ixvadex.ogero.util.encrypt/decrypt.
package se.simbio.encryption

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with a key derived from a password and a salt (PBKDF2WithHmacSHA1) and a
 * fixed IV. Plain text goes in as UTF-8; cipher text comes out as Base64 (NO_WRAP).
 */
class Encryption private constructor(private val secretKey: SecretKeySpec, private val iv: ByteArray) {

    /**
     * @return [data] encrypted, as Base64 text; null when encryption fails
     */
    fun encryptOrNull(data: String): String? = try {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(data.toByteArray(StandardCharsets.UTF_8))
        Base64.encodeToString(bytes, Base64.NO_WRAP)
    } catch (e: GeneralSecurityException) {
        null
    }

    /**
     * @param data Base64 text that [encryptOrNull] made with the same key, salt and IV
     * @return the plain text; null when [data] is not such text
     */
    fun decryptOrNull(data: String): String? = try {
        val bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP))
        String(bytes, StandardCharsets.UTF_8)
    } catch (e: GeneralSecurityException) {
        null
    } catch (e: IllegalArgumentException) {
        // Not Base64.
        null
    }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, secretKey, IvParameterSpec(this@Encryption.iv)) }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_DERIVATION = "PBKDF2WithHmacSHA1"
        private const val ITERATIONS = 1000
        private const val KEY_BITS = 256

        /**
         * @param key the password the AES key is derived from
         * @param salt the salt of the derivation
         * @param iv the 16-byte initialisation vector
         */
        @JvmStatic
        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption {
            val spec = PBEKeySpec(key.toCharArray(), salt.toByteArray(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS)
            val derived = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).encoded
            return Encryption(SecretKeySpec(derived, "AES"), iv.copyOf())
        }
    }
}
