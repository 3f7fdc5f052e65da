/*
 * Shows the progress screen by returning a ComposeView whose content is Tabs, driven by the
 * activity's TdeeViewModel.
 */
package com.garvelio.tdeeCalculator.ui.viewprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel

/**
 * The progress screen: the graph and table tabs over the entries of the activity's view model.
 */
class ViewProgressFragment : Hilt_ViewProgressFragment() {
    /**
     * activityViewModels returns the view model scoped to the hosting activity, so fragments of
     * the same activity share one instance.
     */
    private val tdeeViewModel: TdeeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ViewProgressFragmentKt.Tabs(tdeeViewModel, currentComposer, 8) }
        }
}
