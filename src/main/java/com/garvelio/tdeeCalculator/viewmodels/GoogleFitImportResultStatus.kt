package com.garvelio.tdeeCalculator.viewmodels

/**
 * Result of a Google Fit import, sent by TdeeViewModel and shown once each by MainActivity.
 */
enum class GoogleFitImportResultStatus {
    GOOGLE_FIT_IMPORT_SUCCESS,
    GOOGLE_FIT_NO_DATA_TO_IMPORT,
    GOOGLE_FIT_IMPORT_ERROR
}
