/*
 * Declares a bare annotation class with no parameters or retention setting.
 */
package com.ixvadex.ogero.data

annotation class AppLanguage
