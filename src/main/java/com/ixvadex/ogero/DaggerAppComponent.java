/*
 * Wires the app's object graph with Dagger: one component, built from the App, holds a provider
 * for each shared service and one injector factory per activity or fragment class. The factory
 * creates three modules and calls initialize, which assigns the providers in dependency order and
 * wraps most of them in DoubleCheck, so each yields one cached object per component. When App or a
 * screen is injected, a dispatching injector finds the screen's class in a 28-entry map, creates
 * its subcomponent and fills its fields. Presenters, use cases and navigators are built anew per
 * injection; repositories, clients, preferences, the relay and the data holder are shared.
 */
package com.ixvadex.ogero;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.ixvadex.ogero.data.DataHolder;
import com.ixvadex.ogero.data.DataModule;
import com.ixvadex.ogero.data.DataModule_ProvideAnalytics$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvideCrashlytics$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvideGson$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvideOkHttpCache$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvideOkHttpClient$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvidesDataHolder$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvidesSharedPreferences$app_prodReleaseFactory;
import com.ixvadex.ogero.data.DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule;
import com.ixvadex.ogero.data.api.ApiModule_ProvideApiClient$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule_ProvideBaseUrl$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule_ProvideCookieJar$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule_ProvideGson$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule_ProvideRestApi$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.ApiModule_ProvideRetrofit$app_prodReleaseFactory;
import com.ixvadex.ogero.data.api.RestApi;
import com.ixvadex.ogero.data.relay.TabRedirectionRelay;
import com.ixvadex.ogero.data.repository.ApiDataRepository;
import com.ixvadex.ogero.data.repository.ApiDataRepository_Factory;
import com.ixvadex.ogero.data.repository.ApiServicesRepository;
import com.ixvadex.ogero.data.repository.ApiServicesRepository_Factory;
import com.ixvadex.ogero.data.repository.ApiSupportRepository;
import com.ixvadex.ogero.data.repository.ApiSupportRepository_Factory;
import com.ixvadex.ogero.data.repository.ApiUserRepository;
import com.ixvadex.ogero.data.repository.ApiUserRepository_Factory;
import com.ixvadex.ogero.data.repository.PrefSessionRepository;
import com.ixvadex.ogero.data.repository.PrefSessionRepository_Factory;
import com.ixvadex.ogero.data.repository.domain.DataRepository;
import com.ixvadex.ogero.data.repository.domain.ServicesRepository;
import com.ixvadex.ogero.data.repository.domain.SessionRepository;
import com.ixvadex.ogero.data.repository.domain.SupportRepository;
import com.ixvadex.ogero.data.repository.domain.UserRepository;
import com.ixvadex.ogero.exception.AppExceptionFactory;
import com.ixvadex.ogero.exception.AppExceptionFactory_Factory;
import com.ixvadex.ogero.features.about.AboutActivity;
import com.ixvadex.ogero.features.about.AboutFragment;
import com.ixvadex.ogero.features.about.AboutFragment_MembersInjector;
import com.ixvadex.ogero.features.about.AboutPresenter;
import com.ixvadex.ogero.features.about.RateOurServiceActivity;
import com.ixvadex.ogero.features.about.RateOurServiceActivity_MembersInjector;
import com.ixvadex.ogero.features.about.RateOurServicePresenter;
import com.ixvadex.ogero.features.about.WebViewFragment;
import com.ixvadex.ogero.features.about.WebViewFragment_MembersInjector;
import com.ixvadex.ogero.features.about.domain.GetAboutUseCase;
import com.ixvadex.ogero.features.about.domain.RateServiceUseCase;
import com.ixvadex.ogero.features.articles.ArticlesActivity;
import com.ixvadex.ogero.features.articles.ArticlesActivity_MembersInjector;
import com.ixvadex.ogero.features.articles.ArticlesPresenter;
import com.ixvadex.ogero.features.articles.domain.GetArticlesUseCase;
import com.ixvadex.ogero.features.bids.BidsActivity;
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity;
import com.ixvadex.ogero.features.launch.LauncherActivity;
import com.ixvadex.ogero.features.launch.PushActivity;
import com.ixvadex.ogero.features.launch.PushActivity_MembersInjector;
import com.ixvadex.ogero.features.launch.SplashActivity;
import com.ixvadex.ogero.features.launch.SplashActivity_MembersInjector;
import com.ixvadex.ogero.features.launch.SplashPresenter;
import com.ixvadex.ogero.features.launch.domain.ReadPushUseCase;
import com.ixvadex.ogero.features.location.LocationsFragment;
import com.ixvadex.ogero.features.location.LocationsFragment_MembersInjector;
import com.ixvadex.ogero.features.location.LocationsListFragment;
import com.ixvadex.ogero.features.location.LocationsListFragment_MembersInjector;
import com.ixvadex.ogero.features.location.LocationsMapFragment;
import com.ixvadex.ogero.features.location.LocationsPresenter;
import com.ixvadex.ogero.features.location.domain.GetLocationsUseCase;
import com.ixvadex.ogero.features.login.LoginActivity;
import com.ixvadex.ogero.features.login.LoginActivity_MembersInjector;
import com.ixvadex.ogero.features.login.LoginFragment;
import com.ixvadex.ogero.features.login.LoginFragment_MembersInjector;
import com.ixvadex.ogero.features.login.LoginPresenter;
import com.ixvadex.ogero.features.login.NeedLoginFragment;
import com.ixvadex.ogero.features.login.RegisterFragment;
import com.ixvadex.ogero.features.login.RegisterFragment_MembersInjector;
import com.ixvadex.ogero.features.login.RegisterPresenter;
import com.ixvadex.ogero.features.login.domain.LoginUseCase;
import com.ixvadex.ogero.features.login.domain.RegisterUseCase;
import com.ixvadex.ogero.features.login.domain.ResendVerificationUseCase;
import com.ixvadex.ogero.features.main.AskExpertFragment;
import com.ixvadex.ogero.features.main.AskExpertFragment_MembersInjector;
import com.ixvadex.ogero.features.main.HomeFragment;
import com.ixvadex.ogero.features.main.HomeFragment_MembersInjector;
import com.ixvadex.ogero.features.main.HomePresenter;
import com.ixvadex.ogero.features.main.MainActivity;
import com.ixvadex.ogero.features.main.MainActivity_MembersInjector;
import com.ixvadex.ogero.features.main.MyAccountFragment;
import com.ixvadex.ogero.features.main.MyAccountFragment_MembersInjector;
import com.ixvadex.ogero.features.main.OurServicesFragment;
import com.ixvadex.ogero.features.main.WebViewActivity;
import com.ixvadex.ogero.features.main.WebViewActivity_MembersInjector;
import com.ixvadex.ogero.features.main.domain.GetBannerUseCase;
import com.ixvadex.ogero.features.main.domain.UpdateUserPushUseCase;
import com.ixvadex.ogero.features.password.ForgotPasswordActivity;
import com.ixvadex.ogero.features.password.ForgotPasswordActivity_MembersInjector;
import com.ixvadex.ogero.features.password.ForgotPasswordPresenter;
import com.ixvadex.ogero.features.password.domain.SendResetEmailUseCase;
import com.ixvadex.ogero.features.report.ReportToOgeroActivity;
import com.ixvadex.ogero.features.report.ReportToOgeroActivity_MembersInjector;
import com.ixvadex.ogero.features.report.ReportToOgeroPresenter;
import com.ixvadex.ogero.features.report.domain.SendReportUseCase;
import com.ixvadex.ogero.features.services.ServicesActivity;
import com.ixvadex.ogero.features.services.ServicesActivity_MembersInjector;
import com.ixvadex.ogero.features.services.ServicesPresenter;
import com.ixvadex.ogero.features.services.domain.GetServicesUseCase;
import com.ixvadex.ogero.features.settings.SettingsActivity;
import com.ixvadex.ogero.features.settings.SettingsFragment;
import com.ixvadex.ogero.features.settings.SettingsFragment_MembersInjector;
import com.ixvadex.ogero.features.settings.SettingsPresenter;
import com.ixvadex.ogero.features.settings.domain.LogoutUseCase;
import com.ixvadex.ogero.navigation.AppNavigator;
import com.ixvadex.ogero.util.PrefUtils;
import com.ixvadex.ogero.util.PrefUtils_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each screen injector below is an inner class, so it reads this component's provider fields
 * through DaggerAppComponent.this when inject runs. Those fields are not copied when an injector
 * is created, so a screen always sees the providers that initialize assigned.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Cached Retrofit built from the base URL, the API client and the API Gson. Only the RestApi
     * provider reads it, so the whole HTTP chain is first built when something first asks for
     * RestApi or for a repository built on it.
     */
    private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;
    /**
     * Cached SharedPreferences built from the Application binding. It is the bottom of the chain
     * that ends in the session repository: preferences, then the Rx wrapper, then PrefUtils, then
     * the repository.
     */
    private Provider<SharedPreferences> providesSharedPreferences$app_prodReleaseProvider;
    /**
     * Rx wrapper over the preferences above; PrefUtils is its only reader in this component.
     */
    private Provider<RxSharedPreferences> provideRxSharedPreferences$app_prodReleaseProvider;
    /**
     * Application binding from AppModule, fed by appProvider. The HTTP cache, the shared
     * preferences and each AppNavigator take it.
     */
    private Provider<Application> provideApplication$app_prodReleaseProvider;
    /**
     * Cached HttpUrl from ApiModule with no inputs. Retrofit is its only reader, so changing the
     * base URL only touches the module method behind this provider.
     */
    private Provider<HttpUrl> provideBaseUrl$app_prodReleaseProvider;
    /**
     * Cached PrefUtils over the Rx preferences; the session repository is its only reader here.
     */
    private Provider<PrefUtils> prefUtilsProvider;
    /**
     * Gson from DataModule, read by the session repository and the exception factory. It is a
     * separate binding from apiGsonProvider, which Retrofit receives, so either module's Gson can
     * be configured without changing the other's consumers.
     */
    private Provider<Gson> provideGson$app_prodReleaseProvider;
    /**
     * Typed as the concrete PrefSessionRepository. Screens, presenters and use cases receive its
     * get() result where a SessionRepository is expected, while the repository factories in
     * initialize receive the provider itself through a raw cast.
     */
    private Provider<PrefSessionRepository> prefSessionRepositoryProvider;
    /**
     * Context binding from AppModule, built from the same App as the Application binding but
     * cached separately. The exception factory, analytics and the cookie jar take it.
     */
    private Provider<Context> provideContext$app_prodReleaseProvider;
    /**
     * Cached crash reporter with no inputs; the exception factory is its only reader.
     */
    private Provider<FirebaseCrashlytics> provideCrashlytics$app_prodReleaseProvider;
    /**
     * One cached AppExceptionFactory per component. Each screen's base members, each presenter and
     * each AppNavigator receive this same object.
     */
    private Provider<AppExceptionFactory> appExceptionFactoryProvider;
    /**
     * Cached analytics built from the context. Every activity injector, and every fragment
     * injector except the settings fragment's, hands this object to its screen.
     */
    private Provider<FirebaseAnalytics> provideAnalytics$app_prodReleaseProvider;
    /**
     * Cached DataHolder with no inputs. The user repository and the main, login, home, account,
     * locations, ask-expert and both web-view screens all receive this one object.
     */
    private Provider<DataHolder> providesDataHolder$app_prodReleaseProvider;
    /**
     * One BehaviorRelay per component, handed to the main activity, home, account, ask-expert and
     * both web-view screens. A BehaviorRelay replays its latest value to each new subscriber, so a
     * screen that subscribes after a value was pushed still receives it.
     */
    private Provider<BehaviorRelay<TabRedirectionRelay>> providesTabRedirectionRelay$app_prodReleaseProvider;
    /**
     * First of 28 fields, one per injectable activity or fragment class, each a provider of that
     * class's subcomponent factory. Together they fill the class map; a new screen needs a field
     * here, an assignment in initialize and a map entry, or it cannot be injected.
     */
    private Provider<InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.Factory> pushActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    /**
     * Settings fragment's factory. Unlike the other fragment injectors, its subcomponent sets no
     * dispatcher or analytics on the fragment.
     */
    private Provider<InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_LoginFragment$app_prodRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_RegisterFragment$app_prodRelease.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_OurServicesFragment$app_prodRelease.OurServicesFragmentSubcomponent.Factory> ourServicesFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_ServicesActivity$app_prodRelease.ServicesActivitySubcomponent.Factory> servicesActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_AskExpertFragment$app_prodRelease.AskExpertFragmentSubcomponent.Factory> askExpertFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_ArticlesActivity$app_prodRelease.ArticlesActivitySubcomponent.Factory> articlesActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_RateOurServiceActivity$app_prodRelease.RateOurServiceActivitySubcomponent.Factory> rateOurServiceActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_AboutActivity$app_prodRelease.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_AboutFragment$app_prodRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_WebViewFragment$app_prodRelease.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_LocationsFragment$app_prodRelease.LocationsFragmentSubcomponent.Factory> locationsFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_LocationsMapFragment$app_prodRelease.LocationsMapFragmentSubcomponent.Factory> locationsMapFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_LocationsListFragment$app_prodRelease.LocationsListFragmentSubcomponent.Factory> locationsListFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_WebViewActivity$app_prodRelease.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_MyAccountFragment$app_prodRelease.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_NeedLoginFragment$app_prodRelease.NeedLoginFragmentSubcomponent.Factory> needLoginFragmentSubcomponentFactoryProvider;
    private Provider<InjectorsModule_LandlinesDirectoryActivity$app_prodRelease.LandlinesDirectoryActivitySubcomponent.Factory> landlinesDirectoryActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_ReportToOgeroActivity$app_prodRelease.ReportToOgeroActivitySubcomponent.Factory> reportToOgeroActivitySubcomponentFactoryProvider;
    private Provider<InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent.Factory> bidsActivitySubcomponentFactoryProvider;
    /**
     * Wraps the App passed to the factory; every get returns that same instance, so it needs no
     * DoubleCheck. The Application and Context bindings are both built from it.
     */
    private Provider<App> appProvider;
    /**
     * Cached HTTP cache built from the Application; the base client is its only reader.
     */
    private Provider<Cache> provideOkHttpCache$app_prodReleaseProvider;
    /**
     * Base OkHttpClient over the cache. App receives this object directly, and the API client
     * factory receives this provider.
     */
    private Provider<OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;
    /**
     * Gson that only Retrofit receives, kept apart from provideGson$app_prodReleaseProvider.
     */
    private Provider<Gson> apiGsonProvider;
    /**
     * Client handed to Retrofit, built from the cookie jar and the base client provider.
     */
    private Provider<OkHttpClient> provideApiClient$app_prodReleaseProvider;
    /**
     * Cached cookie jar built from the context; the API client is its only reader.
     */
    private Provider<CookieJar> provideCookieJar$app_prodReleaseProvider;
    /**
     * Cached API interface built from Retrofit. The four repository factories and the logout,
     * push-update and push-read use cases take it.
     */
    private Provider<RestApi> provideRestApi$app_prodReleaseProvider;
    /**
     * Cached user repository over RestApi, the session repository and the DataHolder. Each
     * AppNavigator and the login, register, reset-email and resend-verification use cases take it.
     */
    private Provider<ApiUserRepository> apiUserRepositoryProvider;
    /**
     * Each use case receives this scheduler just before the observe scheduler.
     */
    private Provider<Scheduler> provideSubscribeSceduler$app_prodReleaseProvider;
    /**
     * Cached observe scheduler from AppModule, passed as the last argument of each use case built
     * below.
     */
    private Provider<Scheduler> provideObserveScheduler$app_prodReleaseProvider;
    /**
     * Cached repository read by the locations, about, articles and banner use cases; all four
     * share one instance.
     */
    private Provider<ApiDataRepository> apiDataRepositoryProvider;
    /**
     * Cached repository read by the rate-service and services use cases.
     */
    private Provider<ApiServicesRepository> apiServicesRepositoryProvider;
    /**
     * Cached repository over RestApi alone; only the report screen's use case reads it.
     */
    private Provider<ApiSupportRepository> apiSupportRepositoryProvider;

    /**
     * Private, so a component is only made through factory(). Apart from wrapping the App, no
     * service object is built here; each provider creates its object on its first get.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            DataModule dataModuleParam,
            ApiModule apiModuleParam,
            App appParam) {

        // Every provider field stays null until this call returns, so the component cannot serve
        // injections before it.
        initialize(appModuleParam, dataModuleParam, apiModuleParam, appParam);
    }

    /**
     * Returns a new Factory on each call. Each create on it yields a separate component whose
     * DoubleCheck providers cache their own instances.
     */
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Builds a new map on every call, though its values are the same provider fields each time. It
     * runs once per injection, so injecting one activity and two fragments builds three maps of 28
     * entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Sized for exactly the 28 entries below. Each raw (Provider) cast widens a typed factory
        // provider to the map's value type; the compiler does not check that fit, so it relies on
        // each subcomponent Factory being an AndroidInjector.Factory for its class.
        return MapBuilder
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
                .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                .put(PushActivity.class, (Provider) pushActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
                .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
                .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
                .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
                .put(OurServicesFragment.class,
                        (Provider) ourServicesFragmentSubcomponentFactoryProvider)
                .put(ServicesActivity.class,
                        (Provider) servicesActivitySubcomponentFactoryProvider)
                .put(AskExpertFragment.class,
                        (Provider) askExpertFragmentSubcomponentFactoryProvider)
                .put(ArticlesActivity.class,
                        (Provider) articlesActivitySubcomponentFactoryProvider)
                .put(RateOurServiceActivity.class,
                        (Provider) rateOurServiceActivitySubcomponentFactoryProvider)
                .put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider)
                .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
                .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
                .put(LocationsFragment.class, (Provider) locationsFragmentSubcomponentFactoryProvider)
                .put(LocationsMapFragment.class, (Provider) locationsMapFragmentSubcomponentFactoryProvider)
                .put(LocationsListFragment.class, (Provider) locationsListFragmentSubcomponentFactoryProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
                .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
                .put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider)
                .put(NeedLoginFragment.class, (Provider) needLoginFragmentSubcomponentFactoryProvider)
                .put(LandlinesDirectoryActivity.class, (Provider) landlinesDirectoryActivitySubcomponentFactoryProvider)
                .put(ReportToOgeroActivity.class, (Provider) reportToOgeroActivitySubcomponentFactoryProvider)
                .put(BidsActivity.class, (Provider) bidsActivitySubcomponentFactoryProvider)
                .build();
    }

    /**
     * Wraps a fresh class map in a new dispatcher. When a screen asks to be injected, the
     * dispatcher finds its class in the map, takes a factory from that provider, creates a
     * subcomponent for the instance and calls inject on it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        // The string-keyed map is empty, so lookups go by Class keys only; a class absent from the
        // first map has no injector.
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters here. Each Factory.create call copies the provider fields passed to it at the
     * moment of the call. A binding must therefore be assigned before the line that passes it on.
     * For example, the base client takes the cache assigned just before it; swapping those two blocks
     * would hand the client factory a null provider, and the failure would appear only on first
     * use. The unchecked warning covers the raw Provider casts used for the session repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final AppModule appModuleParam,
            final DataModule dataModuleParam,
            final ApiModule apiModuleParam,
            final App appParam) {

        // The 28 anonymous providers below are not cached: each get returns a new, stateless
        // factory. Because the factories read the component's fields only when inject runs, these
        // assignments could sit anywhere in initialize.
        this.launcherActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.Factory get() {
                        // A new factory per lookup; it holds no state, so creating one costs only
                        // an allocation.
                        return new LauncherActivitySubcomponentFactory();
                    }
                };
        // Splash's factory; its subcomponent builds a LoginUseCase and a SplashPresenter on each
        // injection.
        this.splashActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory get() {
                        return new SplashActivitySubcomponentFactory();
                    }
                };
        this.pushActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.Factory get() {
                        return new PushActivitySubcomponentFactory();
                    }
                };
        this.loginActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory get() {
                        return new LoginActivitySubcomponentFactory();
                    }
                };
        this.mainActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory get() {
                        return new MainActivitySubcomponentFactory();
                    }
                };
        this.settingsActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Factory get() {
                        return new SettingsActivitySubcomponentFactory();
                    }
                };
        this.settingsFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.Factory get() {
                        return new SettingsFragmentSubcomponentFactory();
                    }
                };
        this.loginFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_LoginFragment$app_prodRelease.LoginFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LoginFragment$app_prodRelease.LoginFragmentSubcomponent.Factory get() {
                        return new LoginFragmentSubcomponentFactory();
                    }
                };
        this.registerFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_RegisterFragment$app_prodRelease.RegisterFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_RegisterFragment$app_prodRelease.RegisterFragmentSubcomponent.Factory get() {
                        return new RegisterFragmentSubcomponentFactory();
                    }
                };
        this.homeFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent.Factory get() {
                        return new HomeFragmentSubcomponentFactory();
                    }
                };
        this.ourServicesFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_OurServicesFragment$app_prodRelease.OurServicesFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_OurServicesFragment$app_prodRelease.OurServicesFragmentSubcomponent.Factory get() {
                        return new OurServicesFragmentSubcomponentFactory();
                    }
                };
        this.servicesActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_ServicesActivity$app_prodRelease.ServicesActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_ServicesActivity$app_prodRelease.ServicesActivitySubcomponent.Factory get() {
                        return new ServicesActivitySubcomponentFactory();
                    }
                };
        this.askExpertFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_AskExpertFragment$app_prodRelease.AskExpertFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_AskExpertFragment$app_prodRelease.AskExpertFragmentSubcomponent.Factory get() {
                        return new AskExpertFragmentSubcomponentFactory();
                    }
                };
        this.articlesActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_ArticlesActivity$app_prodRelease.ArticlesActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_ArticlesActivity$app_prodRelease.ArticlesActivitySubcomponent.Factory get() {
                        return new ArticlesActivitySubcomponentFactory();
                    }
                };
        this.rateOurServiceActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_RateOurServiceActivity$app_prodRelease.RateOurServiceActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_RateOurServiceActivity$app_prodRelease.RateOurServiceActivitySubcomponent.Factory get() {
                        return new RateOurServiceActivitySubcomponentFactory();
                    }
                };
        this.aboutActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_AboutActivity$app_prodRelease.AboutActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_AboutActivity$app_prodRelease.AboutActivitySubcomponent.Factory get() {
                        return new AboutActivitySubcomponentFactory();
                    }
                };
        this.aboutFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_AboutFragment$app_prodRelease.AboutFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_AboutFragment$app_prodRelease.AboutFragmentSubcomponent.Factory get() {
                        return new AboutFragmentSubcomponentFactory();
                    }
                };
        this.webViewFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_WebViewFragment$app_prodRelease.WebViewFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_WebViewFragment$app_prodRelease.WebViewFragmentSubcomponent.Factory get() {
                        return new WebViewFragmentSubcomponentFactory();
                    }
                };
        // Locations screen's factory; its subcomponent builds a presenter separate from the one
        // the list fragment gets.
        this.locationsFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_LocationsFragment$app_prodRelease.LocationsFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LocationsFragment$app_prodRelease.LocationsFragmentSubcomponent.Factory get() {
                        return new LocationsFragmentSubcomponentFactory();
                    }
                };
        this.locationsMapFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_LocationsMapFragment$app_prodRelease.LocationsMapFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LocationsMapFragment$app_prodRelease.LocationsMapFragmentSubcomponent.Factory get() {
                        return new LocationsMapFragmentSubcomponentFactory();
                    }
                };
        this.locationsListFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_LocationsListFragment$app_prodRelease.LocationsListFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LocationsListFragment$app_prodRelease.LocationsListFragmentSubcomponent.Factory get() {
                        return new LocationsListFragmentSubcomponentFactory();
                    }
                };
        this.forgotPasswordActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_ForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.Factory get() {
                        return new ForgotPasswordActivitySubcomponentFactory();
                    }
                };
        this.webViewActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_WebViewActivity$app_prodRelease.WebViewActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_WebViewActivity$app_prodRelease.WebViewActivitySubcomponent.Factory get() {
                        return new WebViewActivitySubcomponentFactory();
                    }
                };
        this.myAccountFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_MyAccountFragment$app_prodRelease.MyAccountFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_MyAccountFragment$app_prodRelease.MyAccountFragmentSubcomponent.Factory get() {
                        return new MyAccountFragmentSubcomponentFactory();
                    }
                };
        this.needLoginFragmentSubcomponentFactoryProvider =
                new Provider<InjectorsModule_NeedLoginFragment$app_prodRelease.NeedLoginFragmentSubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_NeedLoginFragment$app_prodRelease.NeedLoginFragmentSubcomponent.Factory get() {
                        return new NeedLoginFragmentSubcomponentFactory();
                    }
                };
        this.landlinesDirectoryActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_LandlinesDirectoryActivity$app_prodRelease.LandlinesDirectoryActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_LandlinesDirectoryActivity$app_prodRelease.LandlinesDirectoryActivitySubcomponent.Factory get() {
                        return new LandlinesDirectoryActivitySubcomponentFactory();
                    }
                };
        this.reportToOgeroActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_ReportToOgeroActivity$app_prodRelease.ReportToOgeroActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_ReportToOgeroActivity$app_prodRelease.ReportToOgeroActivitySubcomponent.Factory get() {
                        return new ReportToOgeroActivitySubcomponentFactory();
                    }
                };
        // Last of the 28 providers; the class map lists the same classes in the same order as
        // these assignments.
        this.bidsActivitySubcomponentFactoryProvider =
                new Provider<InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent.Factory>() {
                    @Override
                    public InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent.Factory get() {
                        return new BidsActivitySubcomponentFactory();
                    }
                };
        // Must come before the Application and context bindings, which both take appProvider.
        this.appProvider = InstanceFactory.create(appParam);
        // Cached, so the HTTP cache, the shared preferences and every navigator receive one
        // Application object.
        this.provideApplication$app_prodReleaseProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplication$app_prodReleaseFactory.create(
                                appModuleParam,
                                appProvider));
        // Needs the Application binding above. The cache is created on the first request for
        // any HTTP client, not here.
        this.provideOkHttpCache$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideOkHttpCache$app_prodReleaseFactory.create(
                                dataModuleParam,
                                provideApplication$app_prodReleaseProvider));
        // Depends on the cache above. The App and the API client below both receive this same
        // instance.
        this.provideOkHttpClient$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideOkHttpClient$app_prodReleaseFactory.create(
                                dataModuleParam,
                                provideOkHttpCache$app_prodReleaseProvider));
        // Built from the Application binding above and cached; the Rx wrapper just below takes
        // this provider, so the two must keep this order.
        this.providesSharedPreferences$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvidesSharedPreferences$app_prodReleaseFactory.create(
                                dataModuleParam,
                                provideApplication$app_prodReleaseProvider));
        // The Rx wrapper sits on top of the shared preferences above, so both see the same
        // stored values.
        this.provideRxSharedPreferences$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory.create(
                                dataModuleParam,
                                providesSharedPreferences$app_prodReleaseProvider));
        // Needs the Rx preferences above.
        this.prefUtilsProvider =
                DoubleCheck.provider(
                        PrefUtils_Factory.create(provideRxSharedPreferences$app_prodReleaseProvider));

        // Has no dependencies, so it may move anywhere before the session repository and the
        // exception factory, which take it.
        this.provideGson$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideGson$app_prodReleaseFactory.create(dataModuleParam));

        // Needs prefUtilsProvider and the DataModule Gson. This one cached instance is
        // the SessionRepository handed to App and to every screen.
        this.prefSessionRepositoryProvider =
                DoubleCheck.provider(
                        PrefSessionRepository_Factory.create(
                                prefUtilsProvider,
                                provideGson$app_prodReleaseProvider));

        // Separate from the Application binding, although both are built from appProvider.
        this.provideContext$app_prodReleaseProvider = DoubleCheck.provider(
                AppModule_ProvideContext$app_prodReleaseFactory.create(appModuleParam, appProvider));

        // No dependencies. It must be assigned before the exception factory reads it.
        this.provideCrashlytics$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideCrashlytics$app_prodReleaseFactory.create(dataModuleParam));

        // Needs context, crashlytics and the DataModule Gson. All three must
        // already be assigned.
        this.appExceptionFactoryProvider =
                DoubleCheck.provider(
                        AppExceptionFactory_Factory.create(
                                provideContext$app_prodReleaseProvider,
                                provideCrashlytics$app_prodReleaseProvider,
                                provideGson$app_prodReleaseProvider));

        // Needs the context above. Every activity and fragment that receives analytics gets
        // this one instance.
        this.provideAnalytics$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvideAnalytics$app_prodReleaseFactory.create(
                                dataModuleParam,
                                provideContext$app_prodReleaseProvider));
        // No dependencies. It must be assigned before Retrofit reads it.
        this.provideBaseUrl$app_prodReleaseProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideBaseUrl$app_prodReleaseFactory.create(apiModuleParam));
        // Built from context, so that must come first. The API client is the only consumer
        // shown.
        this.provideCookieJar$app_prodReleaseProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideCookieJar$app_prodReleaseFactory.create(
                                apiModuleParam,
                                provideContext$app_prodReleaseProvider));
        // Needs the cookie jar and the base client. The result is a separate client
        // object, so settings added here do not reach the client App receives.
        this.provideApiClient$app_prodReleaseProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideApiClient$app_prodReleaseFactory.create(
                                apiModuleParam,
                                provideCookieJar$app_prodReleaseProvider,
                                provideOkHttpClient$app_prodReleaseProvider));
        // Has no dependencies. Retrofit is its only consumer here.
        this.apiGsonProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideGson$app_prodReleaseFactory.create(apiModuleParam));
        // Needs the base URL, the API client and the API Gson. All three must be
        // assigned above this line.
        this.provideRetrofit$app_prodReleaseProvider = DoubleCheck.provider(
                ApiModule_ProvideRetrofit$app_prodReleaseFactory.create(
                        apiModuleParam,
                        provideBaseUrl$app_prodReleaseProvider,
                        provideApiClient$app_prodReleaseProvider,
                        apiGsonProvider));
        // Built from Retrofit. Every repository and the use cases that take RestApi
        // directly share this one instance.
        this.provideRestApi$app_prodReleaseProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideRestApi$app_prodReleaseFactory.create(
                                apiModuleParam,
                                provideRetrofit$app_prodReleaseProvider));
        // No dependencies; it only has to precede the user repository just below, which takes it.
        this.providesDataHolder$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvidesDataHolder$app_prodReleaseFactory.create(
                                dataModuleParam));
        // The raw cast passes a provider of PrefSessionRepository where a SessionRepository
        // provider is expected. This relies on PrefSessionRepository being a SessionRepository;
        // the compiler does not check it here. Needs RestApi, the session repository and the
        // DataHolder assigned first.
        this.apiUserRepositoryProvider =
                DoubleCheck.provider(
                        ApiUserRepository_Factory.create(
                                provideRestApi$app_prodReleaseProvider,
                                (Provider) prefSessionRepositoryProvider,
                                providesDataHolder$app_prodReleaseProvider));
        // No dependencies, and no factory in initialize takes it. Use cases read it through
        // DaggerAppComponent.this at injection time, so its place here is free as long as it is
        // assigned before initialize returns.
        this.provideSubscribeSceduler$app_prodReleaseProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSubscribeSceduler$app_prodReleaseFactory.create(
                                appModuleParam));
        // Like the subscribe scheduler, it is read only by the screen injectors, after initialize
        // has finished.
        this.provideObserveScheduler$app_prodReleaseProvider =
                DoubleCheck.provider(
                        AppModule_ProvideObserveScheduler$app_prodReleaseFactory.create(
                                appModuleParam));

        // Placed after the repositories because nothing in initialize takes it; the screen
        // injectors read it later through DaggerAppComponent.this.
        this.providesTabRedirectionRelay$app_prodReleaseProvider =
                DoubleCheck.provider(
                        DataModule_ProvidesTabRedirectionRelay$app_prodReleaseFactory.create(
                                dataModuleParam));
        // Same raw-cast rule as the user repository. Depends on RestApi and the session repository.
        this.apiDataRepositoryProvider =
                DoubleCheck.provider(
                        ApiDataRepository_Factory.create(
                                provideRestApi$app_prodReleaseProvider,
                                (Provider) prefSessionRepositoryProvider));
        // Same raw-cast rule as the user repository. Depends on RestApi and the session repository.
        this.apiServicesRepositoryProvider =
                DoubleCheck.provider(
                        ApiServicesRepository_Factory.create(
                                provideRestApi$app_prodReleaseProvider,
                                (Provider) prefSessionRepositoryProvider));
        // Needs only RestApi, so it may sit anywhere after that provider.
        this.apiSupportRepositoryProvider =
                DoubleCheck.provider(
                        ApiSupportRepository_Factory.create(provideRestApi$app_prodReleaseProvider));
    }

    /**
     * Entry point for App. App is not a key in the class map, so it is injected only through this
     * method.
     */
    @Override
    public void inject(App arg0) {
        injectApp(arg0);
    }

    /**
     * Sets App's dispatcher, the base HTTP client and the session repository, and returns the same
     * instance. If App is injected before any screen, the session repository get here resolves its
     * chain for the first time: PrefUtils, the Rx preferences, the shared preferences and the
     * Application binding.
     */
    private App injectApp(App instance) {
        // App extends DaggerApplication; this field is the dispatcher that activities are looked
        // up through, so it carries the class map's injectors.
        DaggerApplication_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        // App gets the base client, not the API client with the cookie jar.
        App_MembersInjector.injectOkHttpClient(instance, provideOkHttpClient$app_prodReleaseProvider.get());
        // The cached instance; screens later receive this same object through their base members.
        App_MembersInjector.injectSessionRepository(
                instance,
                prefSessionRepositoryProvider.get());
        return instance;
    }

    /**
     * The only creator of components. It rejects a null App, then builds AppModule, DataModule and
     * ApiModule with their no-argument constructors, so no module state can be supplied from
     * outside.
     */
    private static final class Factory extends AppComponent.Factory {
        @Override
        public AppComponent create(App appParam) {
            // Throws NullPointerException on a null App, before any module is created.
            Preconditions.checkNotNull(appParam);
            return new DaggerAppComponent(
                    new AppModule(),
                    new DataModule(),
                    new ApiModule(),
                    appParam);
        }
    }

    /**
     * Each create rejects a null activity and returns a new stateless Impl; the dispatcher then
     * passes the same instance to inject on that Impl.
     */
    private final class BidsActivitySubcomponentFactory
            implements InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent create(
                BidsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new BidsActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the report screen's injector, the only one that reads the support repository.
     */
    private final class ReportToOgeroActivitySubcomponentFactory
            implements InjectorsModule_ReportToOgeroActivity$app_prodRelease
            .ReportToOgeroActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_ReportToOgeroActivity$app_prodRelease
                .ReportToOgeroActivitySubcomponent create(ReportToOgeroActivity arg0) {

            Preconditions.checkNotNull(arg0);
            return new ReportToOgeroActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for a base-only injector: LandlinesDirectoryActivity receives nothing beyond the
     * BaseActivity members.
     */
    private final class LandlinesDirectoryActivitySubcomponentFactory
            implements InjectorsModule_LandlinesDirectoryActivity$app_prodRelease
            .LandlinesDirectoryActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_LandlinesDirectoryActivity$app_prodRelease
                .LandlinesDirectoryActivitySubcomponent create(LandlinesDirectoryActivity arg0) {

            Preconditions.checkNotNull(arg0);
            return new LandlinesDirectoryActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the NeedLoginFragment injector, which sets only the base fragment members.
     */
    private final class NeedLoginFragmentSubcomponentFactory
            implements InjectorsModule_NeedLoginFragment$app_prodRelease
            .NeedLoginFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_NeedLoginFragment$app_prodRelease
                .NeedLoginFragmentSubcomponent create(NeedLoginFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new NeedLoginFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the account fragment's injector, which adds the shared relay and the DataHolder.
     */
    private final class MyAccountFragmentSubcomponentFactory
            implements InjectorsModule_MyAccountFragment$app_prodRelease
            .MyAccountFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_MyAccountFragment$app_prodRelease
                .MyAccountFragmentSubcomponent create(MyAccountFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyAccountFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the web-view activity's injector, which adds the relay, the DataHolder and a
     * navigator.
     */
    private final class WebViewActivitySubcomponentFactory
            implements InjectorsModule_WebViewActivity$app_prodRelease
            .WebViewActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_WebViewActivity$app_prodRelease
                .WebViewActivitySubcomponent create(WebViewActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new WebViewActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the forgot-password injector; each injection gets a new presenter with a new
     * reset-email use case.
     */
    private final class ForgotPasswordActivitySubcomponentFactory
            implements InjectorsModule_ForgotPasswordActivity$app_prodRelease
            .ForgotPasswordActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_ForgotPasswordActivity$app_prodRelease
                .ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ForgotPasswordActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the list fragment's injector, which builds its own LocationsPresenter.
     */
    private final class LocationsListFragmentSubcomponentFactory
            implements InjectorsModule_LocationsListFragment$app_prodRelease
            .LocationsListFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_LocationsListFragment$app_prodRelease
                .LocationsListFragmentSubcomponent create(LocationsListFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LocationsListFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the map fragment's injector; the map fragment gets only base members and no
     * presenter.
     */
    private final class LocationsMapFragmentSubcomponentFactory
            implements InjectorsModule_LocationsMapFragment$app_prodRelease
            .LocationsMapFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_LocationsMapFragment$app_prodRelease
                .LocationsMapFragmentSubcomponent create(LocationsMapFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LocationsMapFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for LocationsFragment's injector, which builds a presenter of its own and adds the
     * DataHolder.
     */
    private final class LocationsFragmentSubcomponentFactory
            implements InjectorsModule_LocationsFragment$app_prodRelease
            .LocationsFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_LocationsFragment$app_prodRelease
                .LocationsFragmentSubcomponent create(LocationsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LocationsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for WebViewFragment's injector; its extra members match the web-view activity's:
     * relay, DataHolder and navigator.
     */
    private final class WebViewFragmentSubcomponentFactory
            implements InjectorsModule_WebViewFragment$app_prodRelease
            .WebViewFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_WebViewFragment$app_prodRelease
                .WebViewFragmentSubcomponent create(WebViewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new WebViewFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for AboutFragment's injector, which builds an AboutPresenter over the data
     * repository.
     */
    private final class AboutFragmentSubcomponentFactory
            implements InjectorsModule_AboutFragment$app_prodRelease
            .AboutFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_AboutFragment$app_prodRelease
                .AboutFragmentSubcomponent create(AboutFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AboutFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for AboutActivity's injector, which sets only base activity members.
     */
    private final class AboutActivitySubcomponentFactory
            implements InjectorsModule_AboutActivity$app_prodRelease
            .AboutActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_AboutActivity$app_prodRelease
                .AboutActivitySubcomponent create(AboutActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new AboutActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the rating screen's injector, which uses the services repository.
     */
    private final class RateOurServiceActivitySubcomponentFactory
            implements InjectorsModule_RateOurServiceActivity$app_prodRelease
            .RateOurServiceActivitySubcomponent.Factory {

        @Override
        public InjectorsModule_RateOurServiceActivity$app_prodRelease
                .RateOurServiceActivitySubcomponent create(RateOurServiceActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new RateOurServiceActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the articles screen's injector, which uses the data repository.
     */
    private final class ArticlesActivitySubcomponentFactory
            implements InjectorsModule_ArticlesActivity$app_prodRelease
            .ArticlesActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_ArticlesActivity$app_prodRelease
                .ArticlesActivitySubcomponent create(ArticlesActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ArticlesActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for the ask-expert injector: relay, DataHolder and a navigator, but no presenter.
     */
    private final class AskExpertFragmentSubcomponentFactory
            implements InjectorsModule_AskExpertFragment$app_prodRelease
            .AskExpertFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_AskExpertFragment$app_prodRelease
                .AskExpertFragmentSubcomponent create(AskExpertFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new AskExpertFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for ServicesActivity's injector, which uses the services repository.
     */
    private final class ServicesActivitySubcomponentFactory
            implements InjectorsModule_ServicesActivity$app_prodRelease
            .ServicesActivitySubcomponent.Factory {

        @Override
        public InjectorsModule_ServicesActivity$app_prodRelease
                .ServicesActivitySubcomponent create(ServicesActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ServicesActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for OurServicesFragment's injector, which sets only base fragment members.
     */
    private final class OurServicesFragmentSubcomponentFactory
            implements InjectorsModule_OurServicesFragment$app_prodRelease
            .OurServicesFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_OurServicesFragment$app_prodRelease
                .OurServicesFragmentSubcomponent create(OurServicesFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OurServicesFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for HomeFragment's injector, the only fragment injector that sets a presenter, the
     * relay, the DataHolder and a navigator together.
     */
    private final class HomeFragmentSubcomponentFactory
            implements InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent create(
                HomeFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new HomeFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for RegisterFragment's injector, whose presenter wraps a RegisterUseCase over the
     * user repository.
     */
    private final class RegisterFragmentSubcomponentFactory
            implements InjectorsModule_RegisterFragment$app_prodRelease
            .RegisterFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_RegisterFragment$app_prodRelease
                .RegisterFragmentSubcomponent create(RegisterFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegisterFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for LoginFragment's injector, whose presenter takes two use cases built on one user
     * repository.
     */
    private final class LoginFragmentSubcomponentFactory
            implements InjectorsModule_LoginFragment$app_prodRelease
                    .LoginFragmentSubcomponent.Factory {

        @Override
        public InjectorsModule_LoginFragment$app_prodRelease
                .LoginFragmentSubcomponent create(LoginFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new LoginFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for SettingsFragment's injector; that injector sets every field through the
     * fragment's own members injector, with no dispatcher or analytics.
     */
    private final class SettingsFragmentSubcomponentFactory
            implements InjectorsModule_SettingsFragment$app_prodRelease
                    .SettingsFragmentSubcomponent.Factory {
        @Override
        public InjectorsModule_SettingsFragment$app_prodRelease
                .SettingsFragmentSubcomponent create(SettingsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new SettingsFragmentSubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for SettingsActivity's injector, which sets only base members; the settings
     * presenter goes to the fragment instead.
     */
    private final class SettingsActivitySubcomponentFactory
            implements InjectorsModule_SettingsActivity$app_prodRelease
                    .SettingsActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_SettingsActivity$app_prodRelease
                .SettingsActivitySubcomponent create(SettingsActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new SettingsActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for MainActivity's injector, which adds the relay, a second session field, the
     * DataHolder and a push-update use case.
     */
    private final class MainActivitySubcomponentFactory
            implements InjectorsModule_MainActivity$app_prodRelease
                    .MainActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_MainActivity$app_prodRelease
                .MainActivitySubcomponent create(MainActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for LoginActivity's injector: base members, a second session field and the
     * DataHolder.
     */
    private final class LoginActivitySubcomponentFactory
            implements InjectorsModule_LoginActivity$app_prodRelease
                    .LoginActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_LoginActivity$app_prodRelease
                .LoginActivitySubcomponent create(LoginActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new LoginActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for PushActivity's injector, which adds a ReadPushUseCase.
     */
    private final class PushActivitySubcomponentFactory
            implements InjectorsModule_PushActivity$app_prodRelease
                    .PushActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_PushActivity$app_prodRelease
                .PushActivitySubcomponent create(PushActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new PushActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for SplashActivity's injector, which builds a SplashPresenter.
     */
    private final class SplashActivitySubcomponentFactory
            implements InjectorsModule_SplashActivity$app_prodRelease
                    .SplashActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_SplashActivity$app_prodRelease
                .SplashActivitySubcomponent create(SplashActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new SplashActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Factory for LauncherActivity's injector; the launcher receives only base activity members.
     */
    private final class LauncherActivitySubcomponentFactory
            implements InjectorsModule_LauncherActivity$app_prodRelease
                    .LauncherActivitySubcomponent.Factory {
        @Override
        public InjectorsModule_LauncherActivity$app_prodRelease
                .LauncherActivitySubcomponent create(LauncherActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new LauncherActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Stateless injector for BidsActivity; each inject fills the DaggerAppCompatActivity
     * dispatcher and the members BaseActivity's injector sets, nothing more.
     */
    private final class BidsActivitySubcomponentImpl
            implements InjectorsModule_BidsActivity$app_prodRelease.BidsActivitySubcomponent {
        private BidsActivitySubcomponentImpl(BidsActivity arg0) {
        }

        /**
         * Sets four members on the activity and returns it. Every object comes from a cached
         * provider, so the only new objects are the dispatcher and its map.
         */
        private BidsActivity injectBidsActivity(BidsActivity instance) {
            // A dispatcher of the activity's own, built from a fresh class map; fragments attached
            // to the activity can be injected through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // The component's single session repository; if App has not been injected yet, the
            // first screen to reach this line resolves the preference chain.
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            // The shared exception factory, the same object the presenters and navigators built in
            // other injectors receive.
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            // Resolved on each injection, but DoubleCheck returns the object cached on the first
            // call.
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        /**
         * Called by the dispatcher right after the factory creates this Impl; injection changes
         * the activity in place.
         */
        @Override
        public void inject(BidsActivity arg0) {
            injectBidsActivity(arg0);
        }
    }

    /**
     * Report screen injector: builds a use case, a navigator and a presenter anew for each
     * injected activity.
     */
    private final class ReportToOgeroActivitySubcomponentImpl
            implements InjectorsModule_ReportToOgeroActivity$app_prodRelease
            .ReportToOgeroActivitySubcomponent {

        private ReportToOgeroActivitySubcomponentImpl(ReportToOgeroActivity arg0) {}

        /**
         * New use case per call over the shared support repository, with the subscribe and observe
         * schedulers after it.
         */
        private SendReportUseCase getSendReportUseCase() {
            return new SendReportUseCase(
                    DaggerAppComponent.this.apiSupportRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        /**
         * Builds a new navigator from four cached objects: Application, user repository, session
         * repository and exception factory. Each getAppNavigator below takes the same four, so
         * navigators differ only in identity.
         */
        private AppNavigator getAppNavigator() {
            // The first get of the user repository resolves its inputs through their providers:
            // RestApi comes from Retrofit, which takes the base URL, the API client (cookie jar
            // from the context, base client from the cache and the Application) and the API Gson;
            // the session repository and the DataHolder are resolved too. Later gets return the
            // cached repository.
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * The presenter gets a fresh use case and a fresh navigator, so no two injected activities
         * share a presenter or its navigator.
         */
        private ReportToOgeroPresenter getReportToOgeroPresenter() {
            return new ReportToOgeroPresenter(getSendReportUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Base members first, then the presenter; the presenter is the only member here that is
         * not a shared singleton.
         */
        private ReportToOgeroActivity injectReportToOgeroActivity(ReportToOgeroActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            ReportToOgeroActivity_MembersInjector.injectPresenter(instance,
                    getReportToOgeroPresenter());
            return instance;
        }

        @Override
        public void inject(ReportToOgeroActivity arg0) {
            injectReportToOgeroActivity(arg0);
        }

    }

    /**
     * Injector for LandlinesDirectoryActivity; it builds nothing per injection except the
     * dispatcher.
     */
    private final class LandlinesDirectoryActivitySubcomponentImpl
            implements InjectorsModule_LandlinesDirectoryActivity$app_prodRelease
            .LandlinesDirectoryActivitySubcomponent {

        private LandlinesDirectoryActivitySubcomponentImpl(LandlinesDirectoryActivity arg0) {}

        /**
         * Same four base members as the other plain activity injectors, with nothing added.
         */
        private LandlinesDirectoryActivity injectLandlinesDirectoryActivity(
                LandlinesDirectoryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(LandlinesDirectoryActivity arg0) {
            injectLandlinesDirectoryActivity(arg0);
        }
    }

    /**
     * Fragment injector with only base members: DaggerFragment's dispatcher and BaseFragment's
     * session repository, exception factory and analytics.
     */
    private final class NeedLoginFragmentSubcomponentImpl
            implements InjectorsModule_NeedLoginFragment$app_prodRelease
            .NeedLoginFragmentSubcomponent {

        private NeedLoginFragmentSubcomponentImpl(NeedLoginFragment arg0) {}

        /**
         * Mirrors the plain activity injectors, but through the fragment members injectors.
         */
        private NeedLoginFragment injectNeedLoginFragment(NeedLoginFragment instance) {
            // The fragment gets its own dispatcher, so a child fragment it hosts can look up its
            // injector there.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(NeedLoginFragment arg0) {
            injectNeedLoginFragment(arg0);
        }
    }

    /**
     * Account fragment injector; it adds the shared relay and the DataHolder to the base members.
     */
    private final class MyAccountFragmentSubcomponentImpl
            implements InjectorsModule_MyAccountFragment$app_prodRelease
            .MyAccountFragmentSubcomponent {

        private MyAccountFragmentSubcomponentImpl(MyAccountFragment arg0) {}

        private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            // The component's one relay instance; a value pushed here reaches every other holder of
            // the relay.
            MyAccountFragment_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider.get());
            // The same DataHolder the user repository holds, so data one side places in it is
            // visible to the other.
            MyAccountFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(MyAccountFragment arg0) {
            injectMyAccountFragment(arg0);
        }

    }

    /**
     * Web-view activity injector: base members plus the relay, the DataHolder and a new navigator.
     */
    private final class WebViewActivitySubcomponentImpl
            implements InjectorsModule_WebViewActivity$app_prodRelease
                    .WebViewActivitySubcomponent {

        private WebViewActivitySubcomponentImpl(WebViewActivity arg0) {
        }

        /**
         * New navigator per injection, from the same four singletons as in the report injector.
         */
        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * Sets seven members; the relay and the DataHolder are the component-wide instances, and
         * the navigator is the only fresh object.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            // The same relay instance the main activity and the home fragment receive.
            WebViewActivity_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider.get());
            WebViewActivity_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            WebViewActivity_MembersInjector.injectAppNavigator(instance, getAppNavigator());
            return instance;
        }

        @Override
        public void inject(WebViewActivity arg0) {
            injectWebViewActivity(arg0);
        }
    }

    /**
     * Forgot-password injector; each injection builds a reset-email use case, a navigator and a
     * presenter.
     */
    private final class ForgotPasswordActivitySubcomponentImpl
            implements InjectorsModule_ForgotPasswordActivity$app_prodRelease
                    .ForgotPasswordActivitySubcomponent {

        private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity arg0) {
        }

        /**
         * New per call; it drives the user repository, the same cached one every navigator holds.
         */
        private SendResetEmailUseCase getSendResetEmailUseCase() {
            return new SendResetEmailUseCase(
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * The presenter takes the use case, the shared exception factory and a new navigator, in
         * that order.
         */
        private ForgotPasswordPresenter getForgotPasswordPresenter() {
            return new ForgotPasswordPresenter(
                    getSendResetEmailUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private ForgotPasswordActivity injectForgotPasswordActivity(
                ForgotPasswordActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            ForgotPasswordActivity_MembersInjector.injectPresenter(
                    instance,
                    getForgotPasswordPresenter());
            return instance;
        }

        @Override
        public void inject(ForgotPasswordActivity arg0) {
            injectForgotPasswordActivity(arg0);
        }
    }

    /**
     * List fragment injector. Its LocationsPresenter is separate from the one LocationsFragment's
     * injector builds, though both use the same data repository.
     */
    private final class LocationsListFragmentSubcomponentImpl
            implements InjectorsModule_LocationsListFragment$app_prodRelease
                    .LocationsListFragmentSubcomponent {

        private LocationsListFragmentSubcomponentImpl(LocationsListFragment arg0) {
        }

        /**
         * New use case per injection; the data repository inside is the shared singleton.
         */
        private GetLocationsUseCase getGetLocationsUseCase() {
            return new GetLocationsUseCase(
                    DaggerAppComponent.this.apiDataRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * Calls getGetLocationsUseCase and getAppNavigator afresh, so this presenter holds objects
         * made just for it.
         */
        private LocationsPresenter getLocationsPresenter() {
            return new LocationsPresenter(
                    getGetLocationsUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private LocationsListFragment injectLocationsListFragment(LocationsListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            LocationsListFragment_MembersInjector.injectPresenter(instance, getLocationsPresenter());
            return instance;
        }

        @Override
        public void inject(LocationsListFragment arg0) {
            injectLocationsListFragment(arg0);
        }
    }

    /**
     * Map fragment injector; it gives the map fragment only base members, with no presenter or
     * DataHolder.
     */
    private final class LocationsMapFragmentSubcomponentImpl
            implements InjectorsModule_LocationsMapFragment$app_prodRelease
                    .LocationsMapFragmentSubcomponent {

        private LocationsMapFragmentSubcomponentImpl(LocationsMapFragment arg0) {
        }

        private LocationsMapFragment injectLocationsMapFragment(LocationsMapFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(LocationsMapFragment arg0) {
            injectLocationsMapFragment(arg0);
        }
    }

    /**
     * LocationsFragment injector: a presenter of its own plus the shared DataHolder.
     */
    private final class LocationsFragmentSubcomponentImpl
            implements InjectorsModule_LocationsFragment$app_prodRelease
                    .LocationsFragmentSubcomponent {
        private LocationsFragmentSubcomponentImpl(LocationsFragment arg0) {
        }

        /**
         * Same construction as the list fragment's use case: a new object over the cached data
         * repository.
         */
        private GetLocationsUseCase getGetLocationsUseCase() {
            return new GetLocationsUseCase(
                    DaggerAppComponent.this.apiDataRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * New per injection, so two LocationsFragment instances get two presenters.
         */
        private LocationsPresenter getLocationsPresenter() {
            return new LocationsPresenter(
                    getGetLocationsUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            LocationsFragment_MembersInjector.injectPresenter(instance, getLocationsPresenter());
            // The shared DataHolder, the one the user repository and the other screens also hold.
            LocationsFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(LocationsFragment arg0) {
            injectLocationsFragment(arg0);
        }
    }

    /**
     * WebViewFragment injector; its extra members match those set by WebViewActivity's injector.
     */
    private final class WebViewFragmentSubcomponentImpl
            implements InjectorsModule_WebViewFragment$app_prodRelease
            .WebViewFragmentSubcomponent {
        private WebViewFragmentSubcomponentImpl(WebViewFragment arg0) {
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            WebViewFragment_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider.get());
            WebViewFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            // A navigator distinct from every other screen's, built from the shared singletons.
            WebViewFragment_MembersInjector.injectAppNavigator(instance, getAppNavigator());
            return instance;
        }

        @Override
        public void inject(WebViewFragment arg0) {
            injectWebViewFragment(arg0);
        }
    }

    /**
     * About fragment injector: a use case over the data repository, a presenter and a navigator,
     * all new per injection.
     */
    private final class AboutFragmentSubcomponentImpl
            implements InjectorsModule_AboutFragment$app_prodRelease.AboutFragmentSubcomponent {
        private AboutFragmentSubcomponentImpl(AboutFragment arg0) {
        }

        /**
         * Reads the data repository, like the locations, articles and banner use cases.
         */
        private GetAboutUseCase getGetAboutUseCase() {
            return new GetAboutUseCase(
                    DaggerAppComponent.this.apiDataRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        private AboutPresenter getAboutPresenter() {
            return new AboutPresenter(
                    getGetAboutUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private AboutFragment injectAboutFragment(AboutFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            AboutFragment_MembersInjector.injectPresenter(instance, getAboutPresenter());

            return instance;
        }

        @Override
        public void inject(AboutFragment arg0) {
            injectAboutFragment(arg0);
        }
    }

    /**
     * About activity injector with only base members; the AboutPresenter is built by the fragment
     * injector.
     */
    private final class AboutActivitySubcomponentImpl
            implements InjectorsModule_AboutActivity$app_prodRelease.AboutActivitySubcomponent {
        private AboutActivitySubcomponentImpl(AboutActivity arg0) {
        }

        private AboutActivity injectAboutActivity(AboutActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(AboutActivity arg0) {
            injectAboutActivity(arg0);
        }
    }

    /**
     * Rating screen injector: a rate-service use case, a navigator and a presenter per injection.
     */
    private final class RateOurServiceActivitySubcomponentImpl
            implements InjectorsModule_RateOurServiceActivity$app_prodRelease
                    .RateOurServiceActivitySubcomponent {

        private RateOurServiceActivitySubcomponentImpl(RateOurServiceActivity arg0) {
        }

        /**
         * Uses the services repository, not the data repository.
         */
        private RateServiceUseCase getRateServiceUseCase() {
            return new RateServiceUseCase(
                    DaggerAppComponent.this.apiServicesRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        /**
         * Takes the use case, the cached exception factory and a new navigator.
         */
        private RateOurServicePresenter getRateOurServicePresenter() {
            return new RateOurServicePresenter(
                    getRateServiceUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private RateOurServiceActivity injectRateOurServiceActivity(RateOurServiceActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            RateOurServiceActivity_MembersInjector.injectPresenter(
                    instance,
                    getRateOurServicePresenter());
            return instance;
        }

        @Override
        public void inject(RateOurServiceActivity arg0) {
            injectRateOurServiceActivity(arg0);
        }

    }

    /**
     * Articles injector; builds a use case over the data repository, a navigator and a presenter.
     */
    private final class ArticlesActivitySubcomponentImpl
            implements InjectorsModule_ArticlesActivity$app_prodRelease
                    .ArticlesActivitySubcomponent {

        private ArticlesActivitySubcomponentImpl(ArticlesActivity arg0) {
        }

        /**
         * A new use case per injection; only the repository inside it is shared.
         */
        private GetArticlesUseCase getGetArticlesUseCase() {
            return new GetArticlesUseCase(
                    DaggerAppComponent.this.apiDataRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider.get());
        }

        private AppNavigator getAppNavigator() {

            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
        }

        private ArticlesPresenter getArticlesPresenter() {
            return new ArticlesPresenter(
                    getGetArticlesUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Base members, then the presenter, which is the only per-injection member.
         */
        private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            ArticlesActivity_MembersInjector.injectPresenter(instance, getArticlesPresenter());
            return instance;
        }

        @Override
        public void inject(ArticlesActivity arg0) {
            injectArticlesActivity(arg0);
        }
    }

    /**
     * Ask-expert injector: base members, the relay, the DataHolder and a navigator, with no
     * presenter.
     */
    private final class AskExpertFragmentSubcomponentImpl
            implements InjectorsModule_AskExpertFragment$app_prodRelease
                    .AskExpertFragmentSubcomponent {
        private AskExpertFragmentSubcomponentImpl(AskExpertFragment arg0) {
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        private AskExpertFragment injectAskExpertFragment(AskExpertFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            AskExpertFragment_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider
                            .get());
            AskExpertFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            // New navigator; with no presenter here, the fragment holds it directly.
            AskExpertFragment_MembersInjector.injectAppNavigator(instance, getAppNavigator());
            return instance;
        }

        @Override
        public void inject(AskExpertFragment arg0) {
            injectAskExpertFragment(arg0);
        }
    }

    /**
     * Services injector; builds a use case over the services repository, a navigator and a
     * presenter.
     */
    private final class ServicesActivitySubcomponentImpl
            implements InjectorsModule_ServicesActivity$app_prodRelease
                    .ServicesActivitySubcomponent {
        private ServicesActivitySubcomponentImpl(ServicesActivity arg0) {
        }

        /**
         * Same services repository the rating screen's use case reads.
         */
        private GetServicesUseCase getGetServicesUseCase() {
            return new GetServicesUseCase(
                    DaggerAppComponent.this.apiServicesRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        /**
         * Three arguments, like most presenters here: use case, exception factory, navigator.
         */
        private ServicesPresenter getServicesPresenter() {
            return new ServicesPresenter(
                    getGetServicesUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        private ServicesActivity injectServicesActivity(ServicesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            ServicesActivity_MembersInjector.injectPresenter(instance, getServicesPresenter());
            return instance;
        }

        @Override
        public void inject(ServicesActivity arg0) {
            injectServicesActivity(arg0);
        }
    }

    /**
     * OurServicesFragment injector with only base fragment members.
     */
    private final class OurServicesFragmentSubcomponentImpl
            implements InjectorsModule_OurServicesFragment$app_prodRelease
                    .OurServicesFragmentSubcomponent {
        private OurServicesFragmentSubcomponentImpl(OurServicesFragment arg0) {
        }

        /**
         * Sets the four base fragment members and nothing else.
         */
        private OurServicesFragment injectOurServicesFragment(OurServicesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(OurServicesFragment arg0) {
            injectOurServicesFragment(arg0);
        }
    }

    /**
     * Home fragment injector; the presenter also takes the session repository, and the fragment
     * holds a navigator of its own beside the presenter's.
     */
    private final class HomeFragmentSubcomponentImpl
            implements InjectorsModule_HomeFragment$app_prodRelease.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragment arg0) {
        }

        /**
         * Banner use case over the shared data repository.
         */
        private GetBannerUseCase getGetBannerUseCase() {
            return new GetBannerUseCase(
                    DaggerAppComponent.this.apiDataRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        /**
         * Four arguments, one more than most presenters: the session repository comes last.
         */
        private HomePresenter getHomePresenter() {
            return new HomePresenter(
                    getGetBannerUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
        }

        /**
         * Sets eight members: four base members, then the presenter, the relay, the DataHolder and
         * a navigator.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
            HomeFragment_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider
                            .get());
            HomeFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            // Calls getAppNavigator a second time, so the fragment and its presenter hold two
            // different navigator objects built from the same singletons.
            HomeFragment_MembersInjector.injectAppNavigator(instance, getAppNavigator());
            return instance;
        }

        @Override
        public void inject(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }
    }

    /**
     * Registration injector; builds a RegisterUseCase, a navigator and a presenter per injection.
     */
    private final class RegisterFragmentSubcomponentImpl
            implements InjectorsModule_RegisterFragment$app_prodRelease
                    .RegisterFragmentSubcomponent {
        private RegisterFragmentSubcomponentImpl(RegisterFragment arg0) {
        }

        /**
         * Takes the cached user repository, which LoginUseCase and the navigators also share.
         */
        private RegisterUseCase getRegisterUseCase() {
            return new RegisterUseCase(
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        private RegisterPresenter getRegisterPresenter() {
            return new RegisterPresenter(
                    getRegisterUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Base fragment members, then the presenter; nothing shared beyond the base members is
         * added.
         */
        private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            RegisterFragment_MembersInjector.injectPresenter(instance, getRegisterPresenter());
            return instance;
        }

        @Override
        public void inject(RegisterFragment arg0) {
            injectRegisterFragment(arg0);
        }
    }

    /**
     * Login fragment injector; the presenter gets a login use case and a resend-verification use
     * case, and the fragment also receives the shared DataHolder.
     */
    private final class LoginFragmentSubcomponentImpl
            implements InjectorsModule_LoginFragment$app_prodRelease.LoginFragmentSubcomponent {
        private LoginFragmentSubcomponentImpl(LoginFragment arg0) {
        }

        /**
         * Unlike most use cases it takes two repositories, user then session, before the
         * schedulers; SplashActivity's injector builds the same kind of object.
         */
        private LoginUseCase getLoginUseCase() {
            return new LoginUseCase(
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        /**
         * Second use case on the same user repository.
         */
        private ResendVerificationUseCase getResendVerificationUseCase() {
            return new ResendVerificationUseCase(
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        /**
         * Four arguments in order: login use case, resend use case, exception factory, navigator.
         */
        private LoginPresenter getLoginPresenter() {
            return new LoginPresenter(
                    getLoginUseCase(),
                    getResendVerificationUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Base members, the presenter, then the DataHolder the login activity also receives.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseFragment_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
            LoginFragment_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginFragment arg0) {
            injectLoginFragment(arg0);
        }
    }

    /**
     * Settings fragment injector; it sets fields only through SettingsFragment_MembersInjector, so
     * the fragment receives no dispatcher or analytics here.
     */
    private final class SettingsFragmentSubcomponentImpl
            implements InjectorsModule_SettingsFragment$app_prodRelease
                    .SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        /**
         * Takes RestApi itself rather than a repository, and also takes the session repository.
         */
        private LogoutUseCase getLogoutUseCase() {
            return new LogoutUseCase(
                    DaggerAppComponent.this.provideRestApi$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        /**
         * Presenter with the logout use case, the exception factory and a navigator of its own.
         */
        private SettingsPresenter getSettingsPresenter() {
            return new SettingsPresenter(
                    getLogoutUseCase(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Sets four members; getAppNavigator runs twice here, once directly and once inside the
         * presenter, so two navigators are built per injection.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            SettingsFragment_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            SettingsFragment_MembersInjector.injectAppNavigator(instance, getAppNavigator());
            SettingsFragment_MembersInjector.injectPresenter(instance, getSettingsPresenter());
            return instance;
        }

        @Override
        public void inject(SettingsFragment arg0) {
            injectSettingsFragment(arg0);
        }
    }

    /**
     * Settings activity injector with only base members.
     */
    private final class SettingsActivitySubcomponentImpl
            implements InjectorsModule_SettingsActivity$app_prodRelease
                    .SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
        }

        /**
         * The four base activity members, with nothing added.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsActivity arg0) {
            injectSettingsActivity(arg0);
        }
    }

    /**
     * Main activity injector; adds the relay, a second session field, the DataHolder and a
     * push-update use case.
     */
    private final class MainActivitySubcomponentImpl
            implements InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity arg0) {
        }

        /**
         * New per injection; takes RestApi itself and the session repository, like the logout and
         * push-read use cases.
         */
        private UpdateUserPushUseCase getUpdateUserPushUseCase() {
            return new UpdateUserPushUseCase(
                    DaggerAppComponent.this.provideRestApi$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        /**
         * Sets eight members: four base members, then the relay, the session field, the DataHolder
         * and the use case.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            // The relay instance shared with home, account, ask-expert and the web views.
            MainActivity_MembersInjector.injectTabRedirectionRelay(
                    instance,
                    DaggerAppComponent.this.providesTabRedirectionRelay$app_prodReleaseProvider
                            .get());
            // Fills a second field with the same cached repository the base class gets, so
            // both references point to one object.
            MainActivity_MembersInjector.injectSessionRepo(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            MainActivity_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            // Use case built fresh for each MainActivity instance.
            MainActivity_MembersInjector.injectUpdateUserPush(instance, getUpdateUserPushUseCase());
            return instance;
        }

        @Override
        public void inject(MainActivity arg0) {
            injectMainActivity(arg0);
        }
    }

    /**
     * Login activity injector: base members, a second session field and the DataHolder.
     */
    private final class LoginActivitySubcomponentImpl
            implements InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity arg0) {
        }

        /**
         * Sets six members; all but the dispatcher are component-wide singletons.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            // The same instance already set on the base class field.
            LoginActivity_MembersInjector.injectSessionRepo(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            // Same DataHolder the login fragment and the user repository hold.
            LoginActivity_MembersInjector.injectDataHolder(
                    instance,
                    DaggerAppComponent.this.providesDataHolder$app_prodReleaseProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }
    }

    /**
     * Push activity injector; adds a ReadPushUseCase built per injection.
     */
    private final class PushActivitySubcomponentImpl
            implements InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent {
        private PushActivitySubcomponentImpl(PushActivity arg0) {
        }

        /**
         * Takes RestApi itself and the session repository before the two schedulers.
         */
        private ReadPushUseCase getReadPushUseCase() {
            return new ReadPushUseCase(
                    DaggerAppComponent.this.provideRestApi$app_prodReleaseProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        /**
         * Base members, then the use case, the only per-injection member.
         */
        private PushActivity injectPushActivity(PushActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            PushActivity_MembersInjector.injectReadPush(instance, getReadPushUseCase());
            return instance;
        }

        @Override
        public void inject(PushActivity arg0) {
            injectPushActivity(arg0);
        }
    }

    /**
     * Splash injector; builds a LoginUseCase, a navigator and a SplashPresenter for each
     * injection.
     */
    private final class SplashActivitySubcomponentImpl
            implements InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity arg0) {
        }

        /**
         * A separate LoginUseCase object from the login fragment's, over the same user and session
         * repositories.
         */
        private LoginUseCase getLoginUseCase() {
            return new LoginUseCase(
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.provideSubscribeSceduler$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.provideObserveScheduler$app_prodReleaseProvider
                            .get());
        }

        private AppNavigator getAppNavigator() {
            return new AppNavigator(
                    DaggerAppComponent.this.provideApplication$app_prodReleaseProvider
                            .get(),
                    DaggerAppComponent.this.apiUserRepositoryProvider.get(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider
                            .get());
        }

        /**
         * Takes the login use case, the session repository, the exception factory and a navigator,
         * in that order.
         */
        private SplashPresenter getSplashPresenter() {
            return new SplashPresenter(
                    getLoginUseCase(),
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get(),
                    DaggerAppComponent.this.appExceptionFactoryProvider.get(),
                    getAppNavigator());
        }

        /**
         * Base members, then the presenter, the only per-injection member.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());
            SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
            return instance;
        }

        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }
    }

    /**
     * Launcher injector with only base members.
     */
    private final class LauncherActivitySubcomponentImpl
            implements InjectorsModule_LauncherActivity$app_prodRelease
                    .LauncherActivitySubcomponent {
        private LauncherActivitySubcomponentImpl(LauncherActivity arg0) {
        }

        /**
         * Same four members as every plain activity injector; the launcher gets no presenter or
         * use case.
         */
        private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSessionRepository(
                    instance,
                    DaggerAppComponent.this.prefSessionRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAppExceptionFactory(
                    instance,
                    DaggerAppComponent.this.appExceptionFactoryProvider.get());
            BaseActivity_MembersInjector.injectAnalytics(
                    instance,
                    DaggerAppComponent.this.provideAnalytics$app_prodReleaseProvider.get());

            return instance;
        }

        @Override
        public void inject(LauncherActivity arg0) {
            injectLauncherActivity(arg0);
        }
    }
}
