package com.ixvadex.ogero.features.settings

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.navigation.AppNavigator
import com.ixvadex.ogero.util.DialogUtils
import com.ixvadex.ogero.util.restartApp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The app's language, and sign-out for a signed-in user. A plain Fragment injected through
 * AndroidSupportInjection: it needs none of BaseFragment's loading layout or analytics.
 */
class SettingsFragment : Fragment(), SettingsContract.View {

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var appExceptionFactory: AppExceptionFactory

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var presenter: SettingsPresenter

    private var progressDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        setupLanguage(view.findViewById(R.id.language_spinner))

        // A blank access token means nobody is signed in, so there is nothing to sign out of.
        view.findViewById<View>(R.id.sign_out_button).apply {
            visibility = if (sessionRepository.accessToken.isNotBlank()) View.VISIBLE else View.GONE
            setOnClickListener { presenter.logout() }
        }
    }

    /**
     * The spinner lists language_labels, whose entries match language_values by index. Choosing
     * another language stores it and restarts the app, so every screen is built again in it.
     */
    private fun setupLanguage(spinner: Spinner) {
        val values = resources.getStringArray(R.array.language_values)
        spinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.language_labels)
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        spinner.setSelection(values.indexOf(sessionRepository.language).coerceAtLeast(0), false)
        // The spinner also reports its first selection; the check below ignores it.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val language = values[position]
                if (language != sessionRepository.language) {
                    sessionRepository.language = language
                    restartApp()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun showProgress() {
        activity?.let { progressDialog = DialogUtils.showLoadingDialog(it, getString(R.string.loading_)) }
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun onDestroyView() {
        presenter.destroy()
        hideProgress()
        super.onDestroyView()
    }
}
