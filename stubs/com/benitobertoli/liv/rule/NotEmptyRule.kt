// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only: NotEmptyRule() and NotEmptyRule(message).
package com.benitobertoli.liv.rule

/**
 * Passes when the field holds something other than white space.
 */
class NotEmptyRule(errorMessage: String = DEFAULT_MESSAGE) : BaseRule(errorMessage) {

    override fun isValid(text: String): Boolean = text.isNotBlank()

    private companion object {
        const val DEFAULT_MESSAGE = "This field is required"
    }
}
