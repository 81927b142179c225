package com.ixvadex.ogero.validation

import com.benitobertoli.liv.rule.BaseRule

/**
 * Passes when the field holds a phone number without its country code: [countryCode] (for example
 * "+961") followed by the field's text must be a plausible international number, that is, digits
 * only in the field, at least [MIN_LOCAL_DIGITS] of them, and no more than [MAX_TOTAL_DIGITS]
 * digits with the country code's (the international numbering limit).
 */
class PhoneNumberRule(private val countryCode: String, errorMessage: String) : BaseRule(errorMessage) {

    override fun isValid(text: String): Boolean {
        if (text.length < MIN_LOCAL_DIGITS || !text.all { it in '0'..'9' }) return false
        val fullNumber = countryCode + text
        return fullNumber.matches(INTERNATIONAL_NUMBER) && fullNumber.count { it.isDigit() } <= MAX_TOTAL_DIGITS
    }

    private companion object {
        const val MIN_LOCAL_DIGITS = 6
        const val MAX_TOTAL_DIGITS = 15
        val INTERNATIONAL_NUMBER = Regex("\\+[1-9][0-9]*")
    }
}
