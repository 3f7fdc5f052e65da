package com.garvelio.tdeeCalculator.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A toggle showing the icon of its CheckboxState above its label, in the given colour (dimmed when
 * the state shows nothing or the toggle is disabled). A click calls onClick, which picks the next
 * state.
 */
@Composable
@JvmName("FourStateCheckbox")
fun FourStateCheckbox(
    state: CheckboxState,
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    color: Color,
    contentDescription: String,
    onClick: () -> Unit
) {
    val shown = enabled && state != CheckboxState.Neither
    val tint = if (shown) color else color.copy(alpha = ContentAlpha.disabled)
    Column(
        modifier.clickable(enabled = enabled, onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painterResource(state.drawableResId), contentDescription, tint = tint)
        Text(label, color = tint)
    }
}
