/*
 * Shows and edits one day's weight and energy entry as a page inside a parent pager, along with
 * derived energy figures and a warning when that day's window holds few entries. The page's date
 * comes from a millisecond argument written by withDate. onViewCreated observes the
 * activity-scoped view model, and each emission recomputes the output for that date and hands it
 * to updateEverything, which refills every field, hint, column and card. The enter button and the
 * keyboard's done action both run the same insert closure. A file-level flag carries keyboard
 * visibility from onPause to the next onResume.
 */
@file:JvmName("InnerHomeFragmentFileKt")
package com.garvelio.tdeeCalculator.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.data.DataEntry
import com.garvelio.tdeeCalculator.databinding.FragmentTrackWeightBinding
import com.garvelio.tdeeCalculator.domain.TdeeCalculator
import com.garvelio.tdeeCalculator.domain.entryCountBetween
import com.garvelio.tdeeCalculator.domain.energyOn
import com.garvelio.tdeeCalculator.domain.TdeeCalculatorKt
import com.garvelio.tdeeCalculator.domain.getStartDate
import com.garvelio.tdeeCalculator.domain.getTdeeData
import com.garvelio.tdeeCalculator.domain.mostRecentEnergyValue
import com.garvelio.tdeeCalculator.domain.weightOn
import com.garvelio.tdeeCalculator.utils.toFloatOrNullWithFallback
import com.garvelio.tdeeCalculator.utils.extensions.formatEnergy
import com.garvelio.tdeeCalculator.utils.extensions.formatWeight
import com.garvelio.tdeeCalculator.utils.extensions.getColorFromAttr
import com.garvelio.tdeeCalculator.utils.extensions.hideKeyboard
import com.garvelio.tdeeCalculator.utils.extensions.isKeyboardVisible
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.isToday
import com.garvelio.tdeeCalculator.utils.extensions.setOnActionDoneListener
import com.garvelio.tdeeCalculator.utils.extensions.showKeyboard
import com.garvelio.tdeeCalculator.utils.extensions.showSnackbar
import com.garvelio.tdeeCalculator.utils.extensions.LocalDateUtilsKt.toLocalDate
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.INSTANCE as UserPreferences
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.EnergyHint.BLANK
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.EnergyHint.MOST_RECENT
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.EnergyHint.NEED_TO_EAT
import com.garvelio.tdeeCalculator.ui.ViewPagerAdapter.Companion as ViewPagerAdapter
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

// Remembers across pause/resume whether the keyboard was open
private var shouldShowKeyboard: Boolean? = null

@AndroidEntryPoint(Fragment::class)
class InnerHomeFragment : Hilt_InnerHomeFragment(R.layout.fragment_track_weight) {

  private val binding: FragmentTrackWeightBinding by viewBinding(FragmentTrackWeightBinding::bind)
  private val tdeeViewModel: TdeeViewModel by activityViewModels()
  /**
   * Resolved once per instance on first access. A missing arguments bundle gives null, and both
   * null and 0 fall back to today; any other value is the start-of-day instant stored by withDate,
   * converted back to a date.
   */
  private val date by lazy {
    val millis = arguments?.getLong("DATE", 0L)
    if (millis == null || millis == 0L) LocalDate.now() else toLocalDate(millis)
  }

  /**
   * Runs on every emission, so each view is overwritten from the latest entries. When tdeeData is
   * null, the right column keeps whatever text it already had, and a NEED_TO_EAT hint becomes
   * null.
   */
  private fun updateEverything(tdeeData: TdeeCalculator.Output? = null, dataEntries: List<DataEntry>) {
    binding.trackWeightFragmentContainer.visibility = View.VISIBLE

    binding.dataEntryCard.weightEditText.setText(dataEntries.weightOn(date)?.formatWeight())
    binding.dataEntryCard.energyEditText.setText(dataEntries.energyOn(date)?.formatEnergy())
    binding.dataEntryCard.energyEditText.run {
      // The text was set just above, so the hint appears only when the day has no energy value.
      // Once a value exists, the hint is cleared to null.
      hint = if (text.isEmpty()) {
        when (UserPreferences.defaultEnergyValue) {
          BLANK -> null
          MOST_RECENT -> dataEntries.mostRecentEnergyValue()?.formatEnergy()
          NEED_TO_EAT -> tdeeData?.needToEat?.formatEnergy()
        }
      } else null
    }

    binding.dataEntryCard.energyEditTextLabel.text = UserPreferences.energyUnitPlural

    val formatted = tdeeData?.let(TdeeCalculatorKt::format)
    if (formatted != null) {
      // Only the first line, the need-to-eat figure, is bolded: start is captured before the
      // append, and the span runs up to the length after the newline. The builder is then copied
      // into an immutable SpannedString.
      binding.tdeeDataCard.rightColumn.text = SpannableStringBuilder().run {
        val boldSpan = StyleSpan(Typeface.BOLD)
        var start = length
        append(formatted.needToEat).append('\n')
        setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append(formatted.tdee).append('\n')
        append(formatted.energyChangeNeeded).append('\n')
        append(formatted.currentWeightChangeRate)
        SpannedString.valueOf(this)
      }
    }

    // Fills the energy unit into the left-column template string resource.
    val leftColumnText = String.format(getString(R.string.left_column_text), UserPreferences.energyUnit)
    binding.tdeeDataCard.leftColumn.text = leftColumnText

    val isToday = isToday(date)
    // The divider, the previous-day message and the go-to-today link are hidden on today's page
    // and shown on any other date.
    val previousDayViewsVisibility = if (isToday) View.GONE else View.VISIBLE
    binding.tdeeDataCard.divider.visibility = previousDayViewsVisibility
    binding.tdeeDataCard.previousDayMessage.visibility = previousDayViewsVisibility
    binding.tdeeDataCard.goToTodayLink.visibility = previousDayViewsVisibility

    val startDate = getStartDate(date)
    val entryCount = dataEntries.entryCountBetween(startDate, date)
    binding.warningCardParent.run {
      // Counts entries from getStartDate(date) through date. For example, 0 or 1 entries shows the
      // no-data text, 2 to 21 shows the low-data text, and 22 or more hides the card, although its
      // text is still updated.
      visibility = if (entryCount <= 21) View.VISIBLE else View.GONE
    }
    val warningText = if (entryCount < 2) {
      getString(R.string.no_data_warning)
    } else {
      getString(R.string.low_data_warning)
    }
    binding.warningCard.warningCardText.text = warningText
  }

  override fun onPause() {
    super.onPause()
    // The flag lives at file level, so it is shared by every instance of this fragment in the
    // process, not just this page.
    shouldShowKeyboard = isKeyboardVisible()
  }

  override fun onResume() {
    super.onResume()
    // Null means no pause has happened yet, so keyboard state is left as the system set it.
    when (shouldShowKeyboard) {
      true -> showKeyboard(binding.dataEntryCard.weightEditText)
      false -> hideKeyboard()
      else -> { /* no op */ }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    tdeeViewModel.dataEntries.observe(viewLifecycleOwner) { dataEntries ->
      val tdeeData = dataEntries.getTdeeData(date)
      updateEverything(tdeeData, dataEntries)
    }

    tdeeViewModel.googleFitDebugInfo.observe(viewLifecycleOwner) { googleFitDebugInfo ->
      if (UserPreferences.googleFitDebugInfoEnabled) {
        binding.debugInfo.text = googleFitDebugInfo
      }
    }

    // Both numbers are parsed with the default locale, and either one can end up null if parsing
    // fails. The insert call and the snackbar still run in that case.
    val insertWeightEntry = {
      val weight = binding.dataEntryCard.weightEditText.text.toFloatOrNullWithFallback(Locale.getDefault())
      // An empty energy field falls back to the value shown as hint
      val energy = if (!binding.dataEntryCard.energyEditText.text.isNullOrEmpty()) {
        binding.dataEntryCard.energyEditText.text.toFloatOrNullWithFallback(Locale.getDefault())
      } else {
        binding.dataEntryCard.energyEditText.hint?.toFloatOrNullWithFallback(Locale.getDefault())
      }
      tdeeViewModel.insert(date, weight, energy)
      showSnackbar(R.string.updated)
    }

    binding.dataEntryCard.enterButton.setOnClickListener { insertWeightEntry() }

    binding.dataEntryCard.energyEditText.setOnActionDoneListener { insertWeightEntry() }

    // Captured once from the weight label and used to restore both labels when they lose focus.
    val defaultTextColor = binding.dataEntryCard.weightEditTextLabel.textColors.defaultColor
    binding.dataEntryCard.weightEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.dataEntryCard.weightEditTextLabel.setTextColor(getColorFromAttr(R.attr.colorAccent))
      } else {
        binding.dataEntryCard.weightEditTextLabel.setTextColor(defaultTextColor)
      }
    }
    binding.dataEntryCard.energyEditText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding.dataEntryCard.energyEditTextLabel.setTextColor(getColorFromAttr(R.attr.colorAccent))
      } else {
        binding.dataEntryCard.energyEditTextLabel.setTextColor(defaultTextColor)
      }
    }

    binding.tdeeDataCard.goToTodayLink.setOnClickListener {
      // The cast requires this page to be hosted directly by HomeFragment. The click moves the
      // parent's pager to the position that ViewPagerAdapter.positionOf gives for today.
      val parent = parentFragment as HomeFragment
      parent.binding.viewPager.currentItem = ViewPagerAdapter.positionOf(LocalDate.now())
    }
  }

  companion object {

    /**
     * Stores the start of the date in the system zone as epoch millis under "DATE", which the date
     * property reads back.
     */
    fun withDate(date: LocalDate): InnerHomeFragment {
      return InnerHomeFragment().apply {
        arguments = bundleOf("DATE" to date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
      }
    }
  }
}
