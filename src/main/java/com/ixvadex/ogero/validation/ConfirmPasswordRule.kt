package com.ixvadex.ogero.validation

import com.benitobertoli.liv.rule.BaseRule
import com.google.android.material.textfield.TextInputLayout

/**
 * Passes when the password field and the confirmation field hold the same text. Both fields are
 * read when the rule runs, so it gives the same answer whichever of the two it is added to.
 */
class ConfirmPasswordRule(
    private val passwordLayout: TextInputLayout,
    private val confirmLayout: TextInputLayout,
    errorMessage: String
) : BaseRule(errorMessage) {

    override fun isValid(text: String): Boolean = passwordLayout.text() == confirmLayout.text()

    private fun TextInputLayout.text(): String = editText?.text?.toString().orEmpty()
}
