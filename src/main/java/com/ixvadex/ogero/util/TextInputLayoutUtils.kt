package com.ixvadex.ogero.util

import com.google.android.material.textfield.TextInputLayout

/**
 * The text typed into the layout's field, as is (not trimmed: passwords keep their spaces); "" when
 * the layout holds no EditText.
 */
fun inputText(layout: TextInputLayout): String = layout.editText?.text?.toString().orEmpty()
