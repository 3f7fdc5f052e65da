/*
 * Binds fragment_home, a LinearLayout root with left and right buttons around a date button, plus
 * a ViewPager2. bind resolves the four children in order and either returns a binding with all of
 * them set or throws a NullPointerException naming the first id it could not find.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button navBarDate;

  @NonNull
  public final Button rightButton;

  /**
   * If the view with this id is not a ViewPager2, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button leftButton,
      @NonNull Button navBarDate, @NonNull Button rightButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.navBarDate = navBarDate;
    this.rightButton = rightButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent is required because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets every failed lookup jump to one error path below. At that point id is
    // the one that failed, for example view_pager when only the pager is absent.
    missingId: {
      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.nav_bar_date;
      Button navBarDate = ViewBindings.findChildViewById(rootView, id);
      if (navBarDate == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new FragmentHomeBinding((LinearLayout) rootView, leftButton, navBarDate, rightButton,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
