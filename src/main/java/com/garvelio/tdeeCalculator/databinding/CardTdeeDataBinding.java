/*
 * Binds card_tdee_data, a ScrollView whose children include two text columns, a divider, a
 * guideline, a previous-day message, a go-to-today link, and a ConstraintLayout held in the
 * linearLayout field. inflate builds the tree and bind resolves the seven children by id in turn,
 * so a returned binding has every field set. A missing child aborts with a NullPointerException
 * naming that view's resource.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CardTdeeDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goToTodayLink;

  @NonNull
  public final TextView leftColumn;

  /**
   * Declared as ConstraintLayout, so if the view with id linearLayout is any other type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView previousDayMessage;

  @NonNull
  public final TextView rightColumn;

  @NonNull
  public final Guideline tdeeDataCenterGuideline;

  private CardTdeeDataBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull TextView goToTodayLink, @NonNull TextView leftColumn,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView previousDayMessage,
      @NonNull TextView rightColumn, @NonNull Guideline tdeeDataCenterGuideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.goToTodayLink = goToTodayLink;
    this.leftColumn = leftColumn;
    this.linearLayout = linearLayout;
    this.previousDayMessage = previousDayMessage;
    this.rightColumn = rightColumn;
    this.tdeeDataCenterGuideline = tdeeDataCenterGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTdeeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTdeeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_tdee_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTdeeDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. For
    // example, a missing right_column is reported even though the five lookups before it
    // succeeded.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_to_today_link;
      TextView goToTodayLink = ViewBindings.findChildViewById(rootView, id);
      if (goToTodayLink == null) {
        break missingId;
      }

      id = R.id.left_column;
      TextView leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.previous_day_message;
      TextView previousDayMessage = ViewBindings.findChildViewById(rootView, id);
      if (previousDayMessage == null) {
        break missingId;
      }

      id = R.id.right_column;
      TextView rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.tdee_data_center_guideline;
      Guideline tdeeDataCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tdeeDataCenterGuideline == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a ScrollView throws ClassCastException
      // even with all children present.
      return new CardTdeeDataBinding((ScrollView) rootView, divider, goToTodayLink, leftColumn,
          linearLayout, previousDayMessage, rightColumn, tdeeDataCenterGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
