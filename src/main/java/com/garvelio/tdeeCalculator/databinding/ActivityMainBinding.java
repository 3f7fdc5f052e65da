/*
 * Binds the activity_main layout, a LinearLayout root holding a CoordinatorLayout fragment
 * container and a Toolbar. inflate builds the view tree and passes it to bind, which looks up each
 * child by id and fails with the missing view's resource name. A returned binding gives typed
 * access to these views without repeated lookups.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final Toolbar toolBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull CoordinatorLayout fragmentContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching follows
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is taken as activityRoot, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup happens.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, activityRoot, fragmentContainer,
          toolBar);
    }
    // Reached only through break, and turns the last id tried (for example tool_bar, when the
    // toolbar is missing) into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
