package com.garvelio.tdeeCalculator;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvelio.tdeeCalculator.ui.GoogleFitPreferencesFragment_GeneratedInjector;
import com.garvelio.tdeeCalculator.ui.HomeFragment_GeneratedInjector;
import com.garvelio.tdeeCalculator.ui.InnerHomeFragment_GeneratedInjector;
import com.garvelio.tdeeCalculator.ui.MainActivity_GeneratedInjector;
import com.garvelio.tdeeCalculator.ui.dialogs.ClearDataDialogFragmentCompat_GeneratedInjector;
import com.garvelio.tdeeCalculator.ui.viewprogress.ViewProgressFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Map;
import java.util.Set;

import l7.ActivityRetainedLifecycle;
import l7.ViewModelLifecycle;

import m7.ActivityComponent;
import m7.ActivityRetainedComponent;
import m7.FragmentComponent;
import m7.ServiceComponent;
import m7.ViewComponent;
import m7.ViewModelComponent;
import m7.ViewWithFragmentComponent;

import n7.FragmentGetContextFix;

import o7.ActivityComponentBuilder;
import o7.ActivityRetainedComponentBuilder;
import o7.FragmentComponentBuilder;
import o7.ServiceComponentBuilder;
import o7.ViewComponentBuilder;
import o7.ViewModelComponentBuilder;
import o7.ViewWithFragmentComponentBuilder;

import p7.HiltFactories;
import p7.ViewModelFactories;

import s7.GeneratedComponent;

import u7.Provider;

/**
 * Holder for the Hilt component types of the app. It is never instantiated because the constructor
 * is private.
 */
public final class MainApplication_HiltComponents {
  private MainApplication_HiltComponents() {
  }

  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * One fragment component serves all five listed fragments. A fragment type receives injection
   * only if its injector interface is listed here.
   */
  public static abstract class FragmentC implements GoogleFitPreferencesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, InnerHomeFragment_GeneratedInjector,
      ClearDataDialogFragmentCompat_GeneratedInjector,
      ViewProgressFragment_GeneratedInjector, FragmentComponent, HiltFactories.FragmentFactories,
      GeneratedComponent {
    @Override
    public abstract HiltFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Views created inside a fragment get their component from this builder, so they can see
     * fragment-level bindings.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Backs Hilt ViewModels. The map pairs each ViewModel key with the provider that builds it.
   */
  public static abstract class ViewModelC implements ViewModelComponent,
      ViewModelFactories.EntryPoint, GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Each ViewModel component is built from the SavedStateHandle and lifecycle of the ViewModel
       * it serves.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity component. It injects MainActivity and hands out builders for the child fragment,
   * view and ViewModel components.
   */
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, HiltFactories.ActivityFactories,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract HiltFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys of the ViewModels this activity may obtain through Hilt.
     */
    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Survives configuration changes, so its bindings outlive a recreated activity. It builds each
   * new activity component.
   */
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root component for the whole process. It injects MainApplication and builds the retained and
   * service components.
   */
  public static abstract class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each builder module binds a concrete Builder to the library builder interface, so the
   * component managers can ask for it by that interface.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
