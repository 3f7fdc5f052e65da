package com.garvelio.tdeeCalculator.ui.theme

import androidx.compose.ui.graphics.Color

/** Label colour of a tab that is not selected, on the primary-coloured tab row. */
@get:JvmName("getOnPrimaryUnselected")
val onPrimaryUnselected = Color(0xB3FFFFFF)
