// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only: EmailRule() and EmailRule(message).
package com.benitobertoli.liv.rule

import android.util.Patterns

/**
 * Passes when the field holds an email address. An empty field passes: every caller puts a
 * [NotEmptyRule] before this rule, and that rule reports the empty field with its own message.
 */
class EmailRule(errorMessage: String = DEFAULT_MESSAGE) : BaseRule(errorMessage) {

    override fun isValid(text: String): Boolean =
        text.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(text).matches()

    private companion object {
        const val DEFAULT_MESSAGE = "Invalid email address"
    }
}
