/*
 * Hands out the app's dependencies through a chain of nested Hilt components. Builder.build
 * creates SingletonCImpl, whose providers are set up once in initialize. retainedComponentBuilder,
 * activityComponentBuilder and fragmentComponentBuilder then create ActivityRetainedCImpl,
 * ActivityCImpl and FragmentCImpl, each holding a reference to an ancestor rather than copies of
 * its state. View model requests reach ActivityCImpl's factory, which builds a ViewModelCImpl
 * whose provider reads the singleton's repository and fitness-options providers. The view,
 * view-with-fragment and service components hold no bindings, and every inject method is empty.
 */
package com.garvelio.tdeeCalculator;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvelio.tdeeCalculator.data.AppDatabase;
import com.garvelio.tdeeCalculator.data.CsvParser;
import com.garvelio.tdeeCalculator.data.DataEntryRepository;
import com.garvelio.tdeeCalculator.data.DataEntryRepository_Factory;
import com.garvelio.tdeeCalculator.data.GoogleFitApi;
import com.garvelio.tdeeCalculator.data.RoomDao;
import com.garvelio.tdeeCalculator.di.MainModule;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideAppDatabaseFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideCsvParserFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideFitnessOptionsFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideGoogleFitApiFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideGoogleSignInAccountFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideHistoryClientFactory;
import com.garvelio.tdeeCalculator.di.MainModule_ProvideRoomDaoFactory;
import com.garvelio.tdeeCalculator.ui.GoogleFitPreferencesFragment;
import com.garvelio.tdeeCalculator.ui.HomeFragment;
import com.garvelio.tdeeCalculator.ui.InnerHomeFragment;
import com.garvelio.tdeeCalculator.ui.MainActivity;
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialogFragmentCompat;
import com.garvelio.tdeeCalculator.ui.viewprogress.ViewProgressFragment;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.HistoryClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Implementation of the abstract components in MainApplication_HiltComponents. Hilt_MainApplication
 * builds the singleton component; each child component is built by the builder its parent hands
 * out. MainModule's bindings are singletons; DataEntryRepository and TdeeViewModel are made anew on
 * each request, and the view model store keeps one TdeeViewModel per activity.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * There are no instances, and the only entry point is builder().
   */
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules before the singleton component exists. Setters may be called in any
   * order or repeated, and the last value wins.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private MainModule mainModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument is rejected here with a NullPointerException, at the setter rather than
      // later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called, because there
      // is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // An unset MainModule falls back to a fresh instance from its no-argument constructor
      // instead of failing.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      return new SingletonCImpl(applicationContextModule, mainModule);
    }
  }

  /**
   * Needs no seed instance, so every build() yields a new retained component tied to the same
   * singleton.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Unlike the activity builder, this build() needs nothing to be set first.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Carries both ancestors so the activity component can later hand them to fragment builders.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // build() fails with IllegalStateException unless activity() was called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Passes the activity component down because FragmentCImpl delegates its view model factory to
   * it.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // Same rule as the activity builder: fragment() must be called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * build() requires view() to have been called, and the component it returns holds no state.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Same contract as ViewWithFragmentCBuilder: view() must come before build(), and the component
   * it returns is empty.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Takes the singleton so the view model component it builds can read the application-wide
   * providers.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // Both setters must run before build(). When both are missing, the SavedStateHandle check
      // fires first and names that class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() gives a new ViewModelCImpl, and therefore a new TdeeViewModel provider.
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * Builds the empty service component, and build() requires service() to be called first.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * Empty, because no bindings live at view-with-fragment scope.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Keeps only the activity component, the one ancestor its methods need.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.activityCImpl = activityCImpl;
    }

    // No fragment has @Inject members, so the injections have nothing to set.
    @Override
    public void injectGoogleFitPreferencesFragment(
        GoogleFitPreferencesFragment googleFitPreferencesFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInnerHomeFragment(InnerHomeFragment innerHomeFragment) {
    }

    @Override
    public void injectClearDataDialogFragmentCompat(
        ClearDataDialogFragmentCompat clearDataDialogFragmentCompat) {
    }

    @Override
    public void injectViewProgressFragment(ViewProgressFragment fragment) {
    }

    /**
     * Fragments use the activity's factory, so activityViewModels() and a fragment's own store get
     * the same kind of view model.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call, and the components it produces share no state.
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
  }

  /**
   * Per-activity component. It holds the singleton and retained components so it can pass them to
   * the builders it returns.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, so fragmentComponentBuilder can pass this exact instance down as the
     * fragment's parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Makes a new factory on every call, pairing the key set from getViewModelKeys with a fresh
      // ViewModelCBuilder. Nothing is cached, so repeated calls give distinct but equivalent
      // factories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Reuses ViewModelCImpl's constant, so this key set and that component's map always agree on
      // their single key.
      return Collections.<String>singleton(ViewModelCImpl.TDEE_VIEW_MODEL_KEY);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * Built by ViewModelCBuilder, it owns the provider that assembles TdeeViewModel from the
   * singleton's providers.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    static final String TDEE_VIEW_MODEL_KEY = "com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel";

    private final SingletonCImpl singletonCImpl;

    private Provider<TdeeViewModel> tdeeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // initialize runs in the constructor so the provider is set before getHiltViewModelMap can
      // be called.
      initialize();
    }

    private void initialize() {
      // This anonymous provider has no DoubleCheck, so each get() builds a new TdeeViewModel.
      this.tdeeViewModelProvider = new Provider<TdeeViewModel>() {
        @Override
        public TdeeViewModel get() {
          // The repository provider builds a new DataEntryRepository on each get, but its RoomDao,
          // CsvParser and GoogleFitApi come from cached singleton providers. Two view models
          // therefore get different repositories that share those three objects, along with one
          // FitnessOptions.
          return new TdeeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dataEntryRepositoryProvider.get(), singletonCImpl.provideFitnessOptionsProvider.get());
        }
      };
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw cast is needed because Java generics are invariant: a Provider<TdeeViewModel> is
      // not a Provider<ViewModel> to the compiler.
      return Collections.<String, Provider<ViewModel>>singletonMap(TDEE_VIEW_MODEL_KEY, (Provider) tdeeViewModelProvider);
    }
  }

  /**
   * Holds the singleton and one lifecycle object, and creates the activity builders.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck caches the first value, so getActivityRetainedLifecycle returns one object for
      // this component's whole life but a different one for each retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a fresh builder, but all of them share this retained component and the
      // singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Empty, because no bindings live at service scope.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
  }

  /**
   * Root component. Its providers are created once in initialize and reused by every child through
   * the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final MainModule mainModule;

    /**
     * Self-reference handed to the child builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<RoomDao> provideRoomDaoProvider;

    private Provider<CsvParser> provideCsvParserProvider;

    private Provider<FitnessOptions> provideFitnessOptionsProvider;

    private Provider<GoogleSignInAccount> provideGoogleSignInAccountProvider;

    private Provider<HistoryClient> provideHistoryClientProvider;

    private Provider<GoogleFitApi> provideGoogleFitApiProvider;

    private Provider<DataEntryRepository> dataEntryRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        MainModule mainModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.mainModule = mainModuleParam;
      initialize();
    }

    /**
     * Every MainModule binding is @Singleton, so each factory is wrapped once in DoubleCheck. The
     * repository is unscoped: its factory asks these providers on each get().
     */
    private void initialize() {
      // Order matters: each provider must be assigned before a later factory captures it, or that
      // factory would hold null. Here the database feeds RoomDao, and FitnessOptions feeds the
      // sign-in account, which feeds HistoryClient and then GoogleFitApi.
      this.provideAppDatabaseProvider = DoubleCheck.provider(MainModule_ProvideAppDatabaseFactory.create(mainModule, ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)));
      // The DAO is built from the cached database provider, so every RoomDao comes from one
      // AppDatabase.
      this.provideRoomDaoProvider = DoubleCheck.provider(MainModule_ProvideRoomDaoFactory.create(mainModule, provideAppDatabaseProvider));
      // Each ApplicationContextModule_ProvideContextFactory.create call makes a separate small
      // factory over the same module, so every consumer reads the context from that one module.
      this.provideCsvParserProvider = DoubleCheck.provider(MainModule_ProvideCsvParserFactory.create(mainModule, ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)));
      this.provideFitnessOptionsProvider = DoubleCheck.provider(MainModule_ProvideFitnessOptionsFactory.create(mainModule));
      // Depends on the FitnessOptions provider assigned just above, so swapping these two
      // statements would pass it null.
      this.provideGoogleSignInAccountProvider = DoubleCheck.provider(MainModule_ProvideGoogleSignInAccountFactory.create(mainModule, ApplicationContextModule_ProvideContextFactory.create(applicationContextModule), provideFitnessOptionsProvider));
      this.provideHistoryClientProvider = DoubleCheck.provider(MainModule_ProvideHistoryClientFactory.create(mainModule, ApplicationContextModule_ProvideContextFactory.create(applicationContextModule), provideGoogleSignInAccountProvider));
      this.provideGoogleFitApiProvider = DoubleCheck.provider(MainModule_ProvideGoogleFitApiFactory.create(mainModule, provideHistoryClientProvider));
      // Assigned last because it needs the RoomDao, CsvParser and GoogleFitApi providers, all of
      // which are set above.
      this.dataEntryRepositoryProvider = DataEntryRepository_Factory.create(provideRoomDaoProvider, provideCsvParserProvider, provideGoogleFitApiProvider);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is empty and Hilt keeps its default fragment
      // context behaviour.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, always bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders need nothing from the singleton, so none is passed.
      return new ServiceCBuilder();
    }
  }
}
