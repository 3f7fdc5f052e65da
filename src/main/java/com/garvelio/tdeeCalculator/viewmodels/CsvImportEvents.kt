package com.garvelio.tdeeCalculator.viewmodels

/**
 * Outcomes of a CSV import or export, sent by TdeeViewModel and shown once each by MainActivity.
 */
enum class CsvImportEvents {
    CSV_IMPORT_IN_PROGRESS,
    CSV_IMPORT_SUCCESSFUL,
    CSV_IMPORT_ERROR,
    CSV_EXPORT_SUCCESSFUL,
    CSV_EXPORT_ERROR
}
