/*
 * Shared constants: a default dialing prefix, date pattern strings, a ticket select id and the
 * SessionID field name.
 */
package com.ixvadex.ogero.data

object Values {

    const val DEFAULT_COUNTRY_CODE = "+961"
    const val DATE_FORMAT = "dd/MM/yyyy"
    const val BILL_DATE_FORMAT = "M / yyyy"
    const val MONTH_FORMAT = "MMMM yyyy"
    const val SUPPORT_TICKET_SELECT_ID = "supporttickets"

    const val TAG__SESSION_ID = "SessionID"

}
