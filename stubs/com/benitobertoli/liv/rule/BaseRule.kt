// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only: the base type of the library's rules and of the app's own
// rules in com.ixvadex.ogero.validation.
package com.benitobertoli.liv.rule

/**
 * A check on the text of one field. [errorMessage] is shown on the field's TextInputLayout when
 * [isValid] returns false.
 */
abstract class BaseRule(val errorMessage: String) {

    /**
     * @param text the field's current text, as typed (never null; empty when the field is empty)
     */
    abstract fun isValid(text: String): Boolean
}
