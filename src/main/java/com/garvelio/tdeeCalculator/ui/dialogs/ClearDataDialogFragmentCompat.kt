package com.garvelio.tdeeCalculator.ui.dialogs

import androidx.fragment.app.activityViewModels
import com.garvelio.tdeeCalculator.viewmodels.TdeeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearDataDialogFragmentCompat : Hilt_ClearDataDialogFragmentCompat() {
    private val tdeeViewModel: TdeeViewModel by activityViewModels()

    override fun onDialogClosed(positiveResult: Boolean) {
        // Only the positive button deletes; cancelling or dismissing keeps the data.
        if (positiveResult) tdeeViewModel.deleteAll()
    }
}
