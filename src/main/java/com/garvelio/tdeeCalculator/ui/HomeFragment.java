/*
 * Shows one day at a time in a ViewPager2 whose positions map to dates through
 * ViewPagerAdapter.Companion, with previous and next buttons, a date label that opens a picker
 * capped at today, and a toolbar menu. The selected date is read from the pager's current item and
 * copied into the activity-scoped TdeeViewModel on button clicks and page changes. A MenuProvider,
 * active while the view is resumed, inflates the menu and hooks up Google Fit import. The refresh
 * item's visibility follows UserPreferences, and the view model's import-in-progress LiveData
 * swaps in a spinning action view that stops after the import ends. onPause removes that spinner,
 * and onResume refreshes the title, date label and next button and starts the automatic import.
 */
package com.garvelio.tdeeCalculator.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelio.tdeeCalculator.R;
import com.garvelio.tdeeCalculator.databinding.ActivityMainBinding;
import com.garvelio.tdeeCalculator.databinding.FragmentHomeBinding;
import com.garvelio.tdeeCalculator.ui.viewprogress.ViewProgressFragment;
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class HomeFragment extends Hilt_HomeFragment {
    /**
     * Holds the property reference for "binding"; getBinding passes its only entry, index 0, to
     * bindingDelegate as the property key.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final int $stable = 8;
    /**
     * Binds the fragment's view with FragmentHomeBinding::bind; it is read only through
     * getBinding.
     */
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Inflated on first use, so every import reuses the same spinner view as the refresh item's
     * action view.
     */
    private final Lazy refreshButtonActionViewDelegate;
    private final Lazy tdeeViewModelDelegate;

    static {
        PropertyReference1Impl bindingProperty;
        KProperty[] properties = new KProperty[1];
        // Names the "binding" property and its JVM getter signature, which the delegate receives
        // as the key.
        bindingProperty = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/garvelio/tdeeCalculator/databinding/FragmentHomeBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public HomeFragment() {

        // Passes the layout so the fragment inflates it itself; onViewCreated then works on the
        // bound views.
        super(R.layout.fragment_home);

        bindingDelegate = new FragmentViewBindingDelegate<>(this, FragmentHomeBinding::bind);

        // All three suppliers go through requireActivity, so the view model comes from the
        // activity's store and is shared with the activity; the first read throws if the fragment
        // is not attached.
        tdeeViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TdeeViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
        // The parent is null because the view is handed to MenuItem.setActionView rather than
        // added to a layout.
        refreshButtonActionViewDelegate = (LazyKt.lazy(
                () -> View.inflate(getContext(), R.layout.refresh_action_view, null)));

    }

    /**
     * Uses the "today" or "yesterday" string when the pager's date matches, otherwise the display
     * string from LocalDateUtilsKt; each check re-reads the pager's current position.
     */
    private final String getFormattedDate() {
        String label;
        if (LocalDateUtilsKt.isToday(getSelectedDate())) {
            label = getString(
                    R.string.today);
        } else if (LocalDateUtilsKt.isYesterday(getSelectedDate())) {
            label = getString(
                    R.string.yesterday);
        } else {
            return LocalDateUtilsKt.toDisplayDateString(getSelectedDate());
        }
        return label;
    }

    /**
     * Walks activity, MainActivity binding, toolbar and menu to the refresh item and returns null
     * at any missing link, such as another host activity or a menu not yet inflated, so every
     * caller null-checks.
     */
    final MenuItem getRefreshButton() {
        FragmentActivity activity = getActivity();
        MenuItem menuItem = null;
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            ActivityMainBinding binding = mainActivity.getBinding();
            if (binding != null) {
                Toolbar toolbar = binding.toolBar;
                if (toolbar != null) {
                    Menu menu = toolbar.getMenu();
                    if (menu != null) {
                        menuItem = menu.findItem(R.id.refresh);
                    }
                }
            }
        }
        return menuItem;
    }

    final View getRefreshButtonActionView() {
        return (View) refreshButtonActionViewDelegate.getValue();
    }

    /**
     * The pager position is the source of truth for the date; positionOf is used elsewhere to go
     * from a date back to a position.
     */
    private final LocalDate getSelectedDate() {
        return ViewPagerAdapter.Companion.dateFor(getBinding().viewPager.getCurrentItem());
    }

    private final TdeeViewModel getTdeeViewModel() {
        return (TdeeViewModel) tdeeViewModelDelegate.getValue();
    }

    /**
     * Runs from onCreateMenu after inflation. importInProgress is a mutable box shared by the
     * LiveData observer and the animation listener, and the rotation animation is loaded only when
     * the first import starts.
     */
    private final void initGoogleFit() {
        Ref.BooleanRef importInProgress = new Ref.BooleanRef();
        Lazy rotationAnimation = LazyKt.lazy(() -> {
            Animation animation = AnimationUtils.loadAnimation(HomeFragment.this.getContext(),
                    R.anim.clockwise_refresh);
            // Once the import has finished, stop spinning at the end of the current rotation
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (!importInProgress.element) {
                        MenuItem refreshButton = HomeFragment.this.getRefreshButton();
                        if (refreshButton != null) {
                            View actionView = refreshButton.getActionView();
                            if (actionView != null) {
                                actionView.clearAnimation();
                            }
                        }
                        // The item is looked up again; a null action view puts back the item's
                        // normal icon.
                        MenuItem refreshButton2 = HomeFragment.this.getRefreshButton();
                        if (refreshButton2 != null) {
                            refreshButton2.setActionView(null);
                        }
                    }
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            return animation;

        });
        // Visibility is set only here, each time the menu is created.
        MenuItem refreshButton = getRefreshButton();
        if (refreshButton != null) {
            refreshButton.setVisible(UserPreferences.INSTANCE.getGoogleFitSyncEnabled());
        }
        LiveData googleFitImportInProgress = getTdeeViewModel().getGoogleFitImportInProgress();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The menu, and with it this method, comes back on each resume: drop the last observer.
        googleFitImportInProgress.removeObservers(viewLifecycleOwner);
        Function1 progressObserver = new Function1() {
            @Override
            public Object invoke(Object inProgress) {
                invoke((Boolean) inProgress);
                return Unit.INSTANCE;
            }

            // Stores the state before anything else so the repeat listener sees it. On true, the
            // shared action view is attached and starts rotating. On false nothing happens here;
            // the spin ends at the next repeat.
            public final void invoke(Boolean inProgress) {
                importInProgress.element = inProgress.booleanValue();
                if (inProgress.booleanValue()) {
                    MenuItem refreshButton = HomeFragment.this.getRefreshButton();
                    if (refreshButton != null) {
                        refreshButton.setActionView(HomeFragment.this.getRefreshButtonActionView());
                        View actionView = refreshButton.getActionView();
                        if (actionView != null) {
                            actionView.startAnimation((Animation) rotationAnimation.getValue());
                        }
                    }
                }
            }
        };

        // LiveData sends its latest value to a newly added active observer, so an import still
        // running when the menu is recreated restarts the spinner.
        googleFitImportInProgress.observe(viewLifecycleOwner, inProgress -> HomeFragment.forwardImportProgress(progressObserver, inProgress));
    }

    /**
     * Bridges the LiveData callback to the Kotlin Function1 observer.
     */
    private static final void forwardImportProgress(Function1 progressObserver, Object inProgress) {
        progressObserver.invoke(inProgress);
    }

    /**
     * Moves the pager one position back, then stores the date read from the new position in the
     * view model.
     */
    private static final void onLeftButtonClick(FragmentHomeBinding binding, HomeFragment homeFragment, View button) {
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        homeFragment.getTdeeViewModel().setCurrentlySelectedDay(homeFragment.getSelectedDate());
    }

    /**
     * Reachable only while the button is enabled, that is while the position is below today's
     * position.
     */
    private static final void onRightButtonClick(FragmentHomeBinding binding, HomeFragment homeFragment, View button) {
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        homeFragment.getTdeeViewModel().setCurrentlySelectedDay(homeFragment.getSelectedDate());
    }

    /**
     * DatePicker months run from 0 and LocalDate.of expects 1 to 12, so the month is shifted by
     * one: 0 becomes January. onPageSelected then updates the label and the view model.
     */
    private static final void onDatePicked(FragmentHomeBinding binding, DatePicker view, int year, int zeroIndexedMonth, int day) {
        binding.viewPager.setCurrentItem(ViewPagerAdapter.Companion.positionOf(LocalDate.of(year, zeroIndexedMonth + 1, day)));
    }

    /**
     * Dismissal follows both a pick and a cancel, so the label is enabled again and can open one
     * dialog at a time.
     */
    private static final void onDatePickerDismissed(FragmentHomeBinding binding, DialogInterface dialog) {
        binding.navBarDate.setEnabled(true);
    }

    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity.RESULT_CANCELED is 0, so any other result for request code 1 finishes the
        // import, with the selected date passed as both arguments.
        if (resultCode != 0 && requestCode == 1) {
            getTdeeViewModel().finishImportFromGoogleFit(getSelectedDate(), getSelectedDate());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner and removes the action view so nothing animates while paused; on
        // resume the menu and observer are set up again.
        MenuItem refreshButton = getRefreshButton();
        if (refreshButton != null) {
            View actionView = refreshButton.getActionView();
            if (actionView != null) {
                actionView.clearAnimation();
            }
            refreshButton.setActionView(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(getString(R.string.app_name));
        }
        // Passes the fragment itself, as the refresh item does for a manual import.
        getTdeeViewModel().autoImportFromGoogleFit(this);
        FragmentHomeBinding binding = getBinding();
        binding.navBarDate.setText(getFormattedDate());
        View rightButton = binding.rightButton;
        ViewPagerAdapter.Companion companion = ViewPagerAdapter.Companion;
        LocalDate now = LocalDate.now();
        // Example: with the pager on today's position the next button is disabled; on any lower
        // position it is enabled.
        rightButton.setEnabled(binding.viewPager.getCurrentItem() < companion.positionOf(now));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FragmentHomeBinding binding = getBinding();
        ViewPager2 viewPager = binding.viewPager;
        // The pager does not restore its own saved position; the start position comes from the
        // view model's selected day instead.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(new ViewPagerAdapter(this));
        int position = ViewPagerAdapter.Companion.positionOf(getTdeeViewModel().getCurrentlySelectedDay());
        // Throws if a fake drag is running, since the current item cannot be changed then.
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Jumps without animation to the day kept in the view model.
        viewPager.setCurrentItem(position, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Runs for swipes, button clicks and picked dates alike, keeping the next button,
                // label and view model in step with the page.
                HomeFragment.this.getBinding().rightButton.setEnabled(pos < ViewPagerAdapter.Companion.positionOf(LocalDate.now()));
                HomeFragment.this.getBinding().navBarDate.setText(HomeFragment.this.getFormattedDate());
                // Swipes and the date picker move the pager alone, so the view model follows here.
                HomeFragment.this.getTdeeViewModel().setCurrentlySelectedDay(HomeFragment.this.getSelectedDate());
            }
        });
        // Keeps one page on each side of the current one created.
        viewPager.setOffscreenPageLimit(1);
        binding.leftButton.setOnClickListener(button -> onLeftButtonClick(binding, this, button));
        binding.rightButton.setOnClickListener(button -> onRightButtonClick(binding, this, button));
        DatePickerDialog.OnDateSetListener datePickerDialogListener = (picker, year, month, day) -> {
            onDatePicked(binding, picker, year, month, day);
        };
        binding.navBarDate.setOnClickListener(dateLabel -> {
            // Opens at the selected date, with the month shifted to the picker's 0-based
            // numbering.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.requireContext(), datePickerDialogListener, this.getSelectedDate().getYear(), this.getSelectedDate().getMonthValue() - 1, this.getSelectedDate().getDayOfMonth());
            // Disabled until the dismiss listener runs, which blocks a second dialog.
            binding.navBarDate.setEnabled(false);
            datePickerDialog.setOnDismissListener(dialogInterface -> onDatePickerDismissed(binding, dialogInterface));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            LocalDate now = LocalDate.now();
            // The maximum is the start of today in the system time zone, in epoch milliseconds, so
            // no later day can be picked.
            datePicker.setMaxDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            datePickerDialog.show();

        });
        // With the view lifecycle owner and RESUMED, the menu is added on each resume and removed
        // below that state, so onCreateMenu runs again on each resume.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.refresh) {
                    // Starts an import covering only the selected day, passing it as both
                    // arguments.
                    HomeFragment.this.getTdeeViewModel().beginImportFromGoogleFit(HomeFragment.this, HomeFragment.this.getSelectedDate(), HomeFragment.this.getSelectedDate());
                    return true;
                } else if (itemId == R.id.graph) {
                    // Replaces the container with ViewProgressFragment and adds the change to the
                    // back stack, so Back returns here.
                    androidx.fragment.app.FragmentTransaction graphTransaction = HomeFragment.this.getParentFragmentManager().beginTransaction();
                    graphTransaction.replace(R.id.fragment_container, ViewProgressFragment.class, null);
                    graphTransaction.addToBackStack(null);
                    graphTransaction.commit();
                    return true;

                } else if (itemId != R.id.settings) {
                    return true;
                } else {
                    // Same pattern as the graph item, opening PreferencesFragment.
                    androidx.fragment.app.FragmentTransaction settingsTransaction = HomeFragment.this.getParentFragmentManager().beginTransaction();
                    settingsTransaction.replace(R.id.fragment_container, PreferencesFragment.class, null);
                    settingsTransaction.addToBackStack(null);
                    settingsTransaction.commit();
                    return true;
                }
            }

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // Inflation must come first, because initGoogleFit looks up the refresh item.
                menuInflater.inflate(R.menu.menu, menu);
                HomeFragment.this.initGoogleFit();
            }

            @Override
            public void onMenuClosed(Menu menu) {
            }

            @Override
            public void onPrepareMenu(Menu menu) {
            }

        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

    }


}
