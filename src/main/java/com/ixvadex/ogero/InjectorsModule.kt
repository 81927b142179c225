/*
 * Registers activities and fragments with dagger-android so that each can receive member
 * injection. For every abstract method marked ContributesAndroidInjector, Dagger generates a
 * subcomponent for the returned type and a factory for it. It places that factory in the map that
 * the dispatching injector looks up by class when an instance asks to be injected. The methods are
 * never called; only their return types matter. A screen that requests injection but has no entry
 * here fails at runtime, because no factory is bound for its class.
 */
package com.ixvadex.ogero

import com.ixvadex.ogero.features.about.AboutActivity
import com.ixvadex.ogero.features.about.AboutFragment
import com.ixvadex.ogero.features.about.RateOurServiceActivity
import com.ixvadex.ogero.features.about.WebViewFragment
import com.ixvadex.ogero.features.articles.ArticlesActivity
import com.ixvadex.ogero.features.bids.BidsActivity
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.launch.LauncherActivity
import com.ixvadex.ogero.features.launch.PushActivity
import com.ixvadex.ogero.features.launch.SplashActivity
import com.ixvadex.ogero.features.location.LocationsFragment
import com.ixvadex.ogero.features.location.LocationsListFragment
import com.ixvadex.ogero.features.location.LocationsMapFragment
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.login.LoginFragment
import com.ixvadex.ogero.features.login.NeedLoginFragment
import com.ixvadex.ogero.features.login.RegisterFragment
import com.ixvadex.ogero.features.main.AskExpertFragment
import com.ixvadex.ogero.features.main.HomeFragment
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.main.MyAccountFragment
import com.ixvadex.ogero.features.main.OurServicesFragment
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.features.password.ForgotPasswordActivity
import com.ixvadex.ogero.features.report.ReportToOgeroActivity
import com.ixvadex.ogero.features.services.ServicesActivity
import com.ixvadex.ogero.features.settings.SettingsActivity
import com.ixvadex.ogero.features.settings.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads its annotated declarations. It takes effect only in a
 * component that includes it. None of the annotations name extra modules, so each generated
 * subcomponent sees just the bindings of that enclosing component.
 */
@Module
abstract class InjectorsModule {

    /** Activities. */

    @ContributesAndroidInjector
    internal abstract fun aboutActivity(): AboutActivity

    /**
     * Factories are keyed by the exact class of the returned type, so a subclass of a listed
     * screen needs its own entry rather than sharing its parent's.
     */
    @ContributesAndroidInjector
    internal abstract fun settingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    internal abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun launcherActivity(): LauncherActivity

    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector
    internal abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    internal abstract fun webViewActivity(): WebViewActivity

    @ContributesAndroidInjector
    internal abstract fun articlesActivity(): ArticlesActivity

    @ContributesAndroidInjector
    internal abstract fun bidsActivity(): BidsActivity

    @ContributesAndroidInjector
    internal abstract fun pushActivity(): PushActivity

    @ContributesAndroidInjector
    internal abstract fun servicesActivity(): ServicesActivity

    @ContributesAndroidInjector
    internal abstract fun reportToOgeroActivity(): ReportToOgeroActivity

    @ContributesAndroidInjector
    internal abstract fun rateOurServiceActivity(): RateOurServiceActivity

    /**
     * Declaration order has no effect on lookup, since the generated map is keyed by class; a new
     * screen can be added anywhere in its group.
     */
    @ContributesAndroidInjector
    internal abstract fun landlinesDirectoryActivity(): LandlinesDirectoryActivity

    /** Fragments. */

    @ContributesAndroidInjector
    internal abstract fun settingsFragment(): SettingsFragment

    /**
     * Each fragment class needs its own entry, because a fragment is injected through the factory
     * bound for its own class, not through the one of the activity that hosts it.
     */
    @ContributesAndroidInjector
    internal abstract fun aboutFragment(): AboutFragment

    @ContributesAndroidInjector
    internal abstract fun webViewFragment(): WebViewFragment

    @ContributesAndroidInjector
    internal abstract fun homeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun ourServicesFragment(): OurServicesFragment

    @ContributesAndroidInjector
    internal abstract fun myAccountFragment(): MyAccountFragment

    @ContributesAndroidInjector
    internal abstract fun askExpertFragment(): AskExpertFragment

    @ContributesAndroidInjector
    internal abstract fun needLoginFragment(): NeedLoginFragment

    @ContributesAndroidInjector
    internal abstract fun loginFragment(): LoginFragment

    @ContributesAndroidInjector
    internal abstract fun registerFragment(): RegisterFragment

    @ContributesAndroidInjector
    internal abstract fun locationsFragment(): LocationsFragment

    @ContributesAndroidInjector
    internal abstract fun locationsListFragment(): LocationsListFragment

    /**
     * The method names are not used when injecting, only the return types, so renaming a method
     * leaves injection unchanged.
     */
    @ContributesAndroidInjector
    internal abstract fun locationsMapFragment(): LocationsMapFragment

}
