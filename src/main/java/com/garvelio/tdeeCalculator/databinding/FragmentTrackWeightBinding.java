/*
 * Binds fragment_track_weight, a ScrollView that hosts three included cards, each bound through
 * its own binding class, along with a debug text view and several container views. bind checks the
 * required views in order and throws with the missing view's resource name. cards,
 * dataEntryCardView and tdeeDataCardView are looked up without a check and may be null. The nested
 * bind calls can also throw if a view inside a card is missing, so a successful result has every
 * required view and card binding resolved.
 */
package com.garvelio.tdeeCalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.garvelio.tdeeCalculator.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentTrackWeightBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final LinearLayout cards;

  /**
   * A nested binding rather than a view; its own fields give access to the card's inputs and
   * button.
   */
  @NonNull
  public final CardDataEntryBinding dataEntryCard;

  @Nullable
  public final CardView dataEntryCardView;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final CardTdeeDataBinding tdeeDataCard;

  @Nullable
  public final CardView tdeeDataCardView;

  /**
   * The root ScrollView again, stored under the name of its id.
   */
  @NonNull
  public final ScrollView trackWeightFragmentContainer;

  @NonNull
  public final CardLowDataWarningBinding warningCard;

  /**
   * Required, unlike the other two CardView fields, so bind fails if it is absent.
   */
  @NonNull
  public final CardView warningCardParent;

  private FragmentTrackWeightBinding(@NonNull ScrollView rootView, @Nullable LinearLayout cards,
      @NonNull CardDataEntryBinding dataEntryCard, @Nullable CardView dataEntryCardView,
      @NonNull TextView debugInfo, @NonNull CardTdeeDataBinding tdeeDataCard,
      @Nullable CardView tdeeDataCardView, @NonNull ScrollView trackWeightFragmentContainer,
      @NonNull CardLowDataWarningBinding warningCard, @NonNull CardView warningCardParent) {
    this.rootView = rootView;
    this.cards = cards;
    this.dataEntryCard = dataEntryCard;
    this.dataEntryCardView = dataEntryCardView;
    this.debugInfo = debugInfo;
    this.tdeeDataCard = tdeeDataCard;
    this.tdeeDataCardView = tdeeDataCardView;
    this.trackWeightFragmentContainer = trackWeightFragmentContainer;
    this.warningCard = warningCard;
    this.warningCardParent = warningCardParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackWeightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view id, reported if that view is missing.
    // cards and the two card views are optional and may be null.
    int id;
    missingId: {
      // No id assignment and no null check here, so a missing cards view simply leaves the field
      // null.
      LinearLayout cards = ViewBindings.findChildViewById(rootView, R.id.cards);

      id = R.id.data_entry_card;
      View dataEntryCard = ViewBindings.findChildViewById(rootView, id);
      if (dataEntryCard == null) {
        break missingId;
      }
      // Runs the card's own bind on the found view, which throws its own NullPointerException if a
      // view inside the card is missing.
      CardDataEntryBinding binding_dataEntryCard = CardDataEntryBinding.bind(dataEntryCard);

      CardView dataEntryCardView = ViewBindings.findChildViewById(rootView, R.id.data_entry_card_view);

      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.tdee_data_card;
      View tdeeDataCard = ViewBindings.findChildViewById(rootView, id);
      if (tdeeDataCard == null) {
        break missingId;
      }
      CardTdeeDataBinding binding_tdeeDataCard = CardTdeeDataBinding.bind(tdeeDataCard);

      CardView tdeeDataCardView = ViewBindings.findChildViewById(rootView, R.id.tdee_data_card_view);

      // Taken from the root itself rather than looked up, so it can never be missing.
      ScrollView trackWeightFragmentContainer = (ScrollView) rootView;

      id = R.id.warning_card;
      View warningCard = ViewBindings.findChildViewById(rootView, id);
      if (warningCard == null) {
        break missingId;
      }
      CardLowDataWarningBinding binding_warningCard =
          CardLowDataWarningBinding.bind(warningCard);

      id = R.id.warning_card_parent;
      CardView warningCardParent = ViewBindings.findChildViewById(rootView, id);
      if (warningCardParent == null) {
        break missingId;
      }

      return new FragmentTrackWeightBinding((ScrollView) rootView, cards, binding_dataEntryCard,
          dataEntryCardView, debugInfo, binding_tdeeDataCard, tdeeDataCardView,
          trackWeightFragmentContainer, binding_warningCard, warningCardParent);
    }
    // Reached only through break. Optional lookups never lead here because they do not set id; for
    // example, a missing warning_card_parent is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
