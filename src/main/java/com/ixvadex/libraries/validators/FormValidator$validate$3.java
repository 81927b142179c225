/*
 * Keeps a reference to a form and, when its b callback runs, sets the form's state to the idle
 * singleton and clears its validating flag. The other overridden callbacks have empty bodies, so
 * they change nothing.
 */
package com.ixvadex.libraries.validators;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import forms.FormState;

import validation.ValidationState;

public final class FormValidator$validate$3 implements DefaultLifecycleObserver {
    /**
     * Kept as given, not copied, so the reset in b changes the same form the caller holds.
     */
    public final FormState target;

    public FormValidator$validate$3(FormState formState) {
        this.target = formState;
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    @Override
    public final void b(LifecycleOwner owner) {
        // reset the form to its idle state
        ValidationState.Idle idle = ValidationState.Idle.INSTANCE;
        FormState target = this.target;
        target.state = idle;
        target.validating = false;
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void e(LifecycleOwner owner) {
    }

    @Override
    public final void f(LifecycleOwner owner) {
    }

    @Override
    public final void h(LifecycleOwner owner) {
    }
}
