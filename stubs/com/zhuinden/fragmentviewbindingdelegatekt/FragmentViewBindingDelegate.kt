// Stand-in for the library com.zhuinden:fragmentviewbindingdelegate-kt (not served), written from
// its callers HomeFragment and InnerHomeFragment: the delegate class and the viewBinding function.
package com.zhuinden.fragmentviewbindingdelegatekt

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view with [viewBindingFactory] on first use and keeps the binding
 * while that view lives; a new view (after onDestroyView and onCreateView) is bound afresh.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws IllegalStateException when called while the fragment has no view.
        val view = thisRef.requireView()
        binding?.let { if (it.root === view) return it }
        return viewBindingFactory(view).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
