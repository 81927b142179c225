/*
 * Shows the registration form, checks its six fields live with Liv, and passes the entered values
 * to RegisterPresenter. The layout is inflated in onCreateView. onActivityCreated then binds the
 * presenter, builds the validator and wires the register button. The button only asks Liv to
 * submit, and the submit action set on Liv collects the text and calls the presenter. Lifecycle
 * callbacks pass pause, resume and teardown on to the presenter.
 */
package com.ixvadex.ogero.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.EmailRule
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.ValidationTime
import com.google.android.material.textfield.TextInputLayout
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.Values
import com.ixvadex.ogero.util.hideKeyboard
import com.ixvadex.ogero.util.inputText
import com.ixvadex.ogero.validation.ConfirmPasswordRule
import com.ixvadex.ogero.validation.PhoneNumberRule
import javax.inject.Inject

class RegisterFragment : BaseFragment(), RegisterContract.View {

    /**
     * Each lookup runs on first access and is then cached, so the fragment's view must already
     * exist at that point, or view!! throws; the first access is in onActivityCreated, after
     * onCreateView.
     */
    private val usernameLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.username_layout) }
    private val passwordLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.password_layout) }
    private val confirmPasswordLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.confirm_password_layout) }
    private val firstNameLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.first_name_layout) }
    private val lastNameLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.last_name_layout) }
    private val contactNumberLayout by lazy { view!!.findViewById<TextInputLayout>(R.id.contact_number_layout) }
    private val registerButton by lazy { view!!.findViewById<View>(R.id.register_button) }

    @Inject
    lateinit var presenter: RegisterPresenter

    private lateinit var liv: Liv

    private var fromApp: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the fragment has no arguments or the key is absent.
        fromApp = arguments?.getBoolean(KEY_FROM_APP, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null, so no view is created, when the fragment is not attached to an activity.
        return activity?.let {
            inflater.inflate(R.layout.fragment_register, container, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before any click can reach register, because the presenter's view is lateinit.
        presenter.setView(this)
        setupLiv()

        // A null tint list removes the tint from the visibility toggle icon.
        passwordLayout.setPasswordVisibilityToggleTintList(null)
        confirmPasswordLayout.setPasswordVisibilityToggleTintList(null)

        // The presenter is not called here directly; a click only reaches register through Liv's
        // submit action.
        registerButton.setOnClickListener {
            liv.submitWhenValid()
        }
    }

    private fun setupLiv() {

        //rules
        val mandatoryRule = NotEmptyRule(getString(R.string.mandatory_field))
        val emailRule = EmailRule(getString(R.string.invalid_email))
        // This rule gets both layouts, so the confirm field is checked against the password field.
        val confirmPasswordRule = ConfirmPasswordRule(passwordLayout, confirmPasswordLayout, getString(R.string.passwords_do_not_match))
        // The field holds the number without its country code. The presenter adds it before
        // sending.
        val phoneNumberRule = PhoneNumberRule(Values.DEFAULT_COUNTRY_CODE, getString(R.string.invalid_phone_number))

        //@formatter:off
        liv = Liv.Builder()
            .add(usernameLayout, ValidationTime.LIVE, mandatoryRule, emailRule)
            .add(passwordLayout, ValidationTime.LIVE, mandatoryRule)
            .add(confirmPasswordLayout, ValidationTime.LIVE, mandatoryRule, confirmPasswordRule)
            .add(firstNameLayout, ValidationTime.LIVE, mandatoryRule)
            .add(lastNameLayout, ValidationTime.LIVE,  mandatoryRule)
            .add(contactNumberLayout, ValidationTime.LIVE, mandatoryRule, phoneNumberRule)
            .submitAction {
                register()
            }
            .build()
        //@formatter:on

        liv.start()
    }

    /**
     * The confirm-password text is used only for validation and is not passed to the presenter.
     */
    private fun register() {
        hideKeyboard()
        presenter.register(
            inputText(usernameLayout),
            inputText(passwordLayout),
            inputText(firstNameLayout),
            inputText(lastNameLayout),
            inputText(contactNumberLayout)
        )
    }

    override fun showVerificationEmailSent() {
        showMessage(R.string.registration_email_sent_success_message)
    }

    companion object {

        private const val KEY_FROM_APP = "from_app"

        /**
         * The flag goes into the arguments Bundle, which onCreate reads back.
         */
        fun newInstance(fromApp: Boolean): RegisterFragment {
            val fragment = RegisterFragment()
            val args = Bundle()
            args.putBoolean(KEY_FROM_APP, fromApp)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        // liv is set only in onActivityCreated, so it must have run before the view is destroyed.
        liv.onDestroy()
        presenter.destroy()
        super.onDestroyView()
    }
}
