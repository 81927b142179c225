/*
 * Keeps session state in preferences through PrefUtils. The user is stored as Gson JSON, the
 * token, ids and language as plain strings, and the password encrypted. Every property reads and
 * writes preferences directly, so nothing is held in memory between calls.
 */
package com.ixvadex.ogero.data.repository

import com.google.gson.Gson
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.util.PrefUtils
import com.ixvadex.ogero.util.decrypt
import com.ixvadex.ogero.util.encrypt
import javax.inject.Inject
import javax.inject.Singleton
import se.simbio.encryption.Encryption

@Singleton
class PrefSessionRepository @Inject constructor(private val prefUtils: PrefUtils, val gson: Gson) : SessionRepository {

    /**
     * A blank stored string means no user, and setting null writes an empty string, which the
     * getter reads back as null.
     */
    override var currentUser: User? get() = if (prefUtils.user.get().isBlank()) null else gson.fromJson(prefUtils.user.get(), User::class.java)
    set(value) {
        if (value == null)
            prefUtils.user.set("")
        else
            prefUtils.user.set(gson.toJson(value))
    }

    /**
     * Clears only the user and access token; instanceId, pushId, language and pass keep their
     * stored values.
     */
    override fun invalidateSession() {
        currentUser = null
        accessToken = ""
    }

    override var accessToken: String
        get() = prefUtils.accessToken.get()
        set(value) = prefUtils.accessToken.set(value)

    override var instanceId: String
        get() = prefUtils.instanceId.get()
        set(value) = prefUtils.instanceId.set(value)

    override var pushId: String
        get() = prefUtils.pushId.get()
        set(value) = prefUtils.pushId.set(value)

    override var language: String
        get() = prefUtils.language.get()
        set(value) = prefUtils.language.set(value)

    override var pass: String
        // A password stored in plain text is encrypted in place on first read
        get() = if (prefUtils.isPassEncrypted.get()) prefUtils.pass.get().decrypt(encryption) else prefUtils.pass.get().also { prefUtils.pass.set(it.encrypt(encryption)); prefUtils.isPassEncrypted.set(true) }
        set(value) {
            // The flag must be set with the value so that the getter decrypts instead of
            // encrypting again.
            prefUtils.pass.set(value.encrypt(encryption))
            prefUtils.isPassEncrypted.set(true)
        }

    /**
     * A new instance is built on each access from fixed key, salt and IV values. Since pass both
     * encrypts and decrypts with it, changing any of these values makes stored passwords
     * unreadable.
     */
    private val encryption: Encryption
        get() {
            val iv = ByteArray(16)
            for (i in iv.indices)
                iv[i] = 0
            return Encryption.getDefault("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_SALT_PLACEHOLDER", iv)
        }
}
