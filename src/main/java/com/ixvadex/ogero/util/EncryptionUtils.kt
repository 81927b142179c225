package com.ixvadex.ogero.util

import se.simbio.encryption.Encryption

/**
 * Encrypts the text for storage. Text that cannot be encrypted is stored as "", so a password is
 * never kept in plain text where it is marked encrypted.
 */
fun String.encrypt(encryption: Encryption): String = encryption.encryptOrNull(this) ?: ""

/**
 * Decrypts stored text. Text that does not decrypt (empty, or not made by encrypt) gives "".
 */
fun String.decrypt(encryption: Encryption): String = encryption.decryptOrNull(this) ?: ""
