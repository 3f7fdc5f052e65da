/*
 * Small extensions shared by the UI: number formatting for energy and weight, keyboard and
 * snackbar helpers, theme color lookup, flattening a preference tree, one-shot LiveData observers,
 * chart data merging and fragment navigation. The Fragment overloads mostly delegate to the
 * Activity or Context versions, so a detached fragment either yields null or throws from a require
 * call. Snackbars and fragment replacement both expect the host layout to contain
 * R.id.fragment_container.
 */
package com.garvelio.tdeeCalculator.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.viewpager2.widget.ViewPager2

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.google.android.material.snackbar.Snackbar
import com.garvelio.tdeeCalculator.R
import com.garvelio.tdeeCalculator.utils.WeightUnit
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences.INSTANCE as UserPreferences

import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.roundToInt

fun TextView.setOnActionDoneListener(listener: () -> Unit) {
    // Returning true marks the Done action as handled; any other action returns false, so the
    // view's default handling still runs.
    setOnEditorActionListener  { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                listener()
                true
            }
            else -> false
        }
    }
}

fun Number.formatEnergy(): String {
    val value = this.toDouble()

    return when {
        // NaN maps to an empty string, so nothing is shown rather than "NaN"; other values round
        // with ties going up, e.g. 2049.5 becomes "2050".
        value.isNaN() -> ""
        else -> value.roundToInt().toString()
    }
}

fun Number.formatWeight(): String {
    // The unit is read from UserPreferences on every call. For example, 72.50 in kilograms formats
    // as "72.50" and trims to "72.5", and 70.0 trims to "70".
    val decimalPlaces = when (UserPreferences.weightUnitEnum) {
        WeightUnit.STONE -> 2
        WeightUnit.KILOGRAMS -> 2
        else -> 1 // Default to 1 decimal place
    }

    // decimalPlaces is at least 1, so the formatted string always has a separator before any zeros are
    // trimmed.
    return this.toDecimalPlaces(decimalPlaces).trimTrailingZeros()
}

fun Number.toDecimalPlaces(decimalPlaces: Int): String {
    val floatValue = this.toFloat()
    // The locale-aware format can use a comma as the separator, which trimTrailingZeros matches
    // through DecimalFormatSymbols.
    return String.format(Locale.getDefault(), "%.${decimalPlaces}f", floatValue)
}

fun String.trimTrailingZeros(): String {
    // Strips zeros first and then a separator that is left bare, so "70.00" becomes "70".
    return this.trimEnd('0').trimEnd(DecimalFormatSymbols.getInstance().decimalSeparator)
}

val Context.sharedPrefs: SharedPreferences get() {
    return PreferenceManager.getDefaultSharedPreferences(this)
}

fun Fragment.isKeyboardVisible(): Boolean? {
    // Returns null if the fragment has no activity, the root view is missing or insets are not yet
    // available, so callers must handle the unknown case.
    val rootView = activity?.findViewById<View>(R.id.activity_root)
    val windowInsets = rootView?.let { ViewCompat.getRootWindowInsets(it) }
    return windowInsets?.isVisible(WindowInsetsCompat.Type.ime())
}

fun Fragment.hideKeyboard() {
    // requireActivity and requireView throw if the fragment is detached or has no view.
    WindowInsetsControllerCompat(requireActivity().window, requireView()).run {
        hide(WindowInsetsCompat.Type.ime())
    }
}

/**
 * Show the keyboard for the 'viewToFocus' EditText.
 */
fun Fragment.showKeyboard(viewToFocus: View) {
    viewToFocus.requestFocus()
    // Focus is requested at once, but the input method request runs 100 ms later on the view's
    // message queue.
    viewToFocus.postDelayed({
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT)
    }, 100)
}

fun Activity.showIndefiniteSnackbar(resId: Int) {
    showIndefiniteSnackbar(getString(resId))
}

fun Activity.showIndefiniteSnackbar(message: CharSequence) {
    // The !! throws if the activity has no R.id.fragment_container view.
    val snackBar = Snackbar.make(
        findViewById<View>(R.id.fragment_container)!!, message,
        Snackbar.LENGTH_INDEFINITE
    )

    // Set the snackbar text color to the toast text color
    snackBar.setTextColor(ContextCompat.getColor(this, R.color.toastTextColor))
    snackBar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    snackBar.view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.snackbarBackgroundColor))

    // An empty action still shows an OK button, and tapping it dismisses the indefinite snackbar.
    snackBar.setAction(android.R.string.ok) {
        // Do nothing and dismiss
    }.show()
}

fun Activity.showSnackbar(resId: Int) {
    showSnackbar(getString(resId))
}

fun Activity.showSnackbar(message: CharSequence) {
    val snackBar = Snackbar.make(
        findViewById<View>(R.id.fragment_container)!!, message,
        Snackbar.LENGTH_SHORT
    )

    // Set the snackbar text color to the toast text color
    snackBar.setTextColor(
        ContextCompat.getColor(this, R.color.toastTextColor)
    )

    // The short snackbar gets no action or action color, unlike the indefinite one.
    snackBar.view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.snackbarBackgroundColor))

    snackBar.show()
}

fun Fragment.showIndefiniteSnackbar(resId: Int) = showIndefiniteSnackbar(getString(resId))

/**
 * This does nothing and returns null when the fragment is not attached to an activity.
 */
fun Fragment.showIndefiniteSnackbar(message: CharSequence) = activity?.showIndefiniteSnackbar(message)

fun Fragment.showSnackbar(messageStringId: Int) = activity?.showSnackbar(messageStringId)

fun Fragment.showSnackbar(message: CharSequence) = activity?.showSnackbar(message)

fun withAlpha(color: Int, alpha: Int): Int {
    if (alpha !in 0..255) Log.e("TAG", "withAlpha: called with invalid input of $alpha")
    // Keeps the RGB bits and replaces the top byte, so color 0xFF112233 with alpha 0x80 gives
    // 0x80112233. The value is still computed after an out-of-range alpha is logged.
    val baseColor = color and 0x00ffffff // mask out the current alpha
    return baseColor or (alpha shl 24)
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The boolean result of resolveAttribute is ignored, so an unresolved attribute returns
    // whatever data the TypedValue already held. Passing in a TypedValue lets callers reuse one
    // instance.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Fragment.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int = requireContext().getColorFromAttr(attrColor, typedValue, resolveRefs)

val PreferenceScreen.preferences: List<Preference>
    get() {
        // Collects the preference and, for groups, all of its nested children
        fun collectPreferences(pref: Preference, result: MutableList<Preference>) {

            result.add(pref)
            if (pref is PreferenceGroup) {
                for (i in 0 until pref.preferenceCount) {
                    collectPreferences(pref.getPreference(i), result)
                }
            }
        }

        val result: MutableList<Preference> = ArrayList()
        // Depth-first pre-order: the screen itself comes first, then each group followed by its
        // children.
        collectPreferences(this, result)
        return result
    }

val Fragment.sharedPrefs: SharedPreferences? get() {
    return context?.sharedPrefs
}

fun <T : Comparable<T>> max(first: T, second: T): T {
    // On a tie, second is returned.
    return if (first > second) first else second
}

fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner, observer: (T) -> Unit
) {
    // Tied to the owner, so the observer is also removed when the owner is destroyed, even if it
    // never fired.
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before the callback runs means the callback fires at most
            // once, even if it sets a new value.
            removeObserver(this)
            observer(value)
        }
    })
}

fun <T> LiveData<T>.observeOnce(
    observer: (T) -> Unit
) {
    // Stays registered until the first value arrives; if the LiveData already holds a value, that
    // value is delivered at once.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

operator fun CombinedData.plusAssign(dataSet: DataSet<*>) {
    when (dataSet) {
        is LineDataSet -> {
            // Each branch rebuilds that chart type's data from its existing sets plus the new one,
            // starting from an empty list when none exist yet. Set types other than these three
            // are ignored.
            this.setData(LineData(this.lineData?.dataSets.orEmpty().plus(dataSet)))
        }
        is ScatterDataSet -> {
            this.setData(ScatterData(this.scatterData?.dataSets.orEmpty().plus(dataSet)))
        }
        is BarDataSet -> {
            this.setData(BarData(this.barData?.dataSets.orEmpty().plus(dataSet)))
        }
    }
}


/**
 * reified is needed so replace<F> can create F. The transaction is added to the back stack so Back
 * restores the previous fragment, and commit runs asynchronously.
 */
inline fun <reified F : Fragment> Fragment.replaceFragment() =
    parentFragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        replace<F>(R.id.fragment_container, "Something like this")
        addToBackStack(null)
    }.commit()

inline fun <reified F : Fragment> AppCompatActivity.replaceFragment() =
    supportFragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        replace<F>(R.id.fragment_container, "Something like this")
        addToBackStack(null)
    }.commit()

fun Animation.setOnAnimationRepeatListener(listener: () -> Unit) {
    // Replaces any listener already set on the animation, and only repeat events reach the
    // callback.
    this.setAnimationListener(object: Animation.AnimationListener{
        override fun onAnimationRepeat(animation: Animation?) {
            listener()
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }

    })
}

fun ViewPager2.setOnPageSelectedListener(listener: (position: Int) -> Unit) {
    // Each call registers another callback without removing earlier ones, so repeated calls stack
    // listeners.
    this.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}
