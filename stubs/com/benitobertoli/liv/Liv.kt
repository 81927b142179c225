// Stand-in for com.benitobertoli:liv (form validation library, not served by any registry).
// Written from the app's calls only: Liv.Builder().add(...).submitAction(...).build(), start(),
// submitWhenValid() and onDestroy().
package com.benitobertoli.liv

import android.text.Editable
import android.text.TextWatcher
import com.benitobertoli.liv.rule.BaseRule
import com.benitobertoli.liv.validator.MessageType
import com.benitobertoli.liv.validator.ValidationTime
import com.google.android.material.textfield.TextInputLayout

/**
 * Validates the fields of a form. Each field's failing rule shows its message on the field's
 * TextInputLayout (setError); a passing field has its error cleared.
 */
class Liv private constructor(private val fields: List<Field>, private val action: Action?) {

    /**
     * What to do when [submitWhenValid] finds every field valid.
     */
    fun interface Action {
        fun performAction()
    }

    private class Field(
        val layout: TextInputLayout,
        val validationTime: ValidationTime,
        val messageType: MessageType,
        val rules: List<BaseRule>
    ) {
        var watcher: TextWatcher? = null

        /**
         * Checks the field's current text, shows or clears its error, and returns whether it passed.
         */
        fun validate(): Boolean {
            val text = layout.editText?.text?.toString().orEmpty()
            val failed = rules.filter { !it.isValid(text) }
            layout.error = when (messageType) {
                MessageType.SINGLE -> failed.firstOrNull()?.errorMessage
            }
            return failed.isEmpty()
        }
    }

    /**
     * Starts checking the [ValidationTime.LIVE] fields as their text changes. Fields are not
     * checked before the user changes them.
     */
    fun start() {
        for (field in fields) {
            if (field.watcher != null) continue
            when (field.validationTime) {
                ValidationTime.LIVE -> {
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            field.validate()
                        }
                    }
                    field.layout.editText?.addTextChangedListener(watcher)
                    field.watcher = watcher
                }
            }
        }
    }

    /**
     * Checks every field and shows every field's error; runs the submit action only when all pass.
     */
    fun submitWhenValid() {
        // Every field is checked (no short cut), so all of the errors show at once.
        val results = fields.map { it.validate() }
        if (results.all { it }) action?.performAction()
    }

    /**
     * Stops the live checks: removes the text watchers that [start] added.
     */
    fun onDestroy() {
        for (field in fields) {
            field.watcher?.let { field.layout.editText?.removeTextChangedListener(it) }
            field.watcher = null
        }
    }

    class Builder {
        private val fields = mutableListOf<Field>()
        private var action: Action? = null

        /**
         * Adds a field checked with [rules] in the given order, showing a single message.
         */
        fun add(layout: TextInputLayout, validationTime: ValidationTime, vararg rules: BaseRule): Builder =
            add(layout, validationTime, MessageType.SINGLE, *rules)

        fun add(
            layout: TextInputLayout,
            validationTime: ValidationTime,
            messageType: MessageType,
            vararg rules: BaseRule
        ): Builder {
            fields.add(Field(layout, validationTime, messageType, rules.toList()))
            return this
        }

        fun submitAction(action: Action): Builder {
            this.action = action
            return this
        }

        fun build(): Liv = Liv(fields.toList(), action)
    }
}
