/*
 * @file:JvmName makes the Java class ComposeJava, so Java calls ComposeJava.padding,
 * ComposeJava.Text and the others. Each wrapper forwards its arguments unchanged to the Compose or
 * Modifier function it is named after. The @JvmName annotations give the Kotlin-side names ending
 * in Java their plain Java names. Overloads that share a JVM name, the two padding and the two
 * background forms, stay apart by parameter count.
 */
@file:JvmName("ComposeJava")

package com.garvelio.tdeeCalculator.ui.viewprogress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * Java names for the Compose members that Java cannot call: their JVM names carry a suffix
 * because they take value classes (Dp, Color). The Java files of this package hold the expanded
 * bodies of Compose functions and call these under the library's names, with its parameters.
 */

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** rememberSaveable for a value; Java cannot tell this overload from the MutableState one. */
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)

/** SkippableUpdater(composer), boxed, as the lambda from materializerOf takes it. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/**
 * Java receives the Color as its underlying long; onPrimary and surface below work the same way.
 */
@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

@JvmName("onPrimary")
fun onPrimary(colors: Colors): Color = colors.onPrimary

@JvmName("surface")
fun surface(colors: Colors): Color = colors.surface

/**
 * Returns the theme's matching on-colour, for example onPrimary for primary, or the current
 * LocalContentColor when the background matches no theme colour.
 */
@Composable
@JvmName("contentColorFor")
fun contentColorForJava(backgroundColor: Color): Color = contentColorFor(backgroundColor)

/**
 * Java chooses between the two padding forms by argument count: three for horizontal and vertical,
 * five for start, top, end and bottom.
 */
@JvmName("padding")
fun paddingJava(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun paddingJava(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/**
 * The height is passed through as a Dp, which is the value class that needs the plain Java name.
 */
@JvmName("height")
fun heightJava(modifier: Modifier, height: Dp) = modifier.height(height)

/**
 * Only elevation is forwarded; shape and clipping keep Modifier.shadow's defaults.
 */
@JvmName("shadow")
fun shadowJava(modifier: Modifier, elevation: Dp) = modifier.shadow(elevation)

/**
 * Without a shape the background fills the layout bounds; the three-argument form below draws it
 * in the given shape.
 */
@JvmName("background")
fun backgroundJava(modifier: Modifier, color: Color) = modifier.background(color)

@JvmName("background")
fun backgroundJava(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/**
 * Every argument is passed to Text by name, so the forwarding does not depend on Text's parameter
 * order. The defaults copy Text's own, and style reads LocalTextStyle at the time of the call.
 */
@Composable
@JvmName("Text")
fun TextJava(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout, style = style
)

/**
 * Arguments go to Tab by position and must stay in Tab's parameter order. unselectedContentColor
 * defaults to the selected colour at ContentAlpha.medium alpha.
 */
@Composable
@JvmName("Tab")
fun TabJava(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium)
) = Tab(selected, onClick, modifier, enabled, text, icon, interactionSource, selectedContentColor, unselectedContentColor)

/**
 * contentColor's default depends on backgroundColor, as in TabRow; indicator and tabs have no
 * default, so every caller supplies them.
 */
@Composable
@JvmName("TabRow")
fun TabRowJava(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit = { TabRowDefaults.Divider() },
    tabs: @Composable () -> Unit
) = TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs)

/**
 * Arguments go to Card by position in Card's order; the default elevation of 1.dp and the theme's
 * medium shape match Card's own.
 */
@Composable
@JvmName("Card")
fun CardJava(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) = Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)
