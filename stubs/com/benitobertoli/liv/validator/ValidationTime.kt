// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only: the app validates every field while it is typed in.
package com.benitobertoli.liv.validator

/**
 * When a field added to [com.benitobertoli.liv.Liv] is checked, besides on submit.
 */
enum class ValidationTime {
    /** The field is checked every time its text changes, once [com.benitobertoli.liv.Liv.start] has run. */
    LIVE
}
