// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only.
package com.benitobertoli.liv.validator

/**
 * How many error messages a field shows when several of its rules fail.
 */
enum class MessageType {
    /** Only the message of the first failing rule, in the order the rules were added. */
    SINGLE
}
