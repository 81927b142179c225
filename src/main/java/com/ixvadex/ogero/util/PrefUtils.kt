package com.ixvadex.ogero.util

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The stored preferences that PrefSessionRepository reads and writes. Strings default to "" and
 * the flag to false, so a fresh install reads as signed out with no language chosen.
 */
@Singleton
class PrefUtils @Inject constructor(rxSharedPreferences: RxSharedPreferences) {

    /**
     * The signed-in user as JSON.
     */
    val user: Preference<String> = rxSharedPreferences.getString(KEY_USER, "")
    val accessToken: Preference<String> = rxSharedPreferences.getString(KEY_ACCESS_TOKEN, "")
    val instanceId: Preference<String> = rxSharedPreferences.getString(KEY_INSTANCE_ID, "")
    val pushId: Preference<String> = rxSharedPreferences.getString(KEY_PUSH_ID, "")
    val language: Preference<String> = rxSharedPreferences.getString(KEY_LANGUAGE, "")
    val pass: Preference<String> = rxSharedPreferences.getString(KEY_PASS, "")

    /**
     * False while pass still holds a password stored in plain text.
     */
    val isPassEncrypted: Preference<Boolean> = rxSharedPreferences.getBoolean(KEY_IS_PASS_ENCRYPTED, false)

    private companion object {
        const val KEY_USER = "user"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_INSTANCE_ID = "instance_id"
        const val KEY_PUSH_ID = "push_id"
        const val KEY_LANGUAGE = "language"
        const val KEY_PASS = "pass"
        const val KEY_IS_PASS_ENCRYPTED = "is_pass_encrypted"
    }
}
