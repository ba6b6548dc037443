/*
 * Builds a text field on BasicTextField and draws its own decoration: padding, optional icons, a
 * placeholder or hint while the value is empty, and the inner text. Each input comes through a
 * fixed order of alias parameters and resolves to its first non-null value or a default. With no
 * change handler the field is read-only. It never keeps its own text, so the shown value changes
 * only when the caller passes a new one back.
 */
package io.fenmedor.core.ui.texts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor

/**
 * The app's input field: the text between an optional leading and trailing icon on a filled,
 * shaped background, with the placeholder (or [hint]) while it is empty. Without a change handler
 * it only shows its text. The other version's names (`text`/`textValue`/`editText`,
 * `onTextChange`/`onTextChanged`/`onValueChanged`, `style`, `bgColor`, `isSingleLine`) are taken too.
 */
@Composable
fun PrimaryTextField(
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    textStyle: TextStyle? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shape: Shape = RoundedCornerShape(8.dp),
    backgroundColor: Color? = null,
    colors: TextFieldColors? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    startPadding: Dp = 16.dp,
    verticalPadding: Dp = 0.dp,
    hint: String? = null,
    shouldShowTrailingText: Boolean = true,
    trailingImage: (@Composable () -> Unit)? = null,
    isResponseError: Boolean = false,
    text: String? = null,
    textValue: String? = null,
    editText: String? = null,
    onTextChange: ((String) -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
    onValueChanged: ((String) -> Unit)? = null,
    style: TextStyle? = null,
    bgColor: Color? = null,
    isSingleLine: Boolean = false,
) {
    // The first non-null of value, text, textValue and editText; when none is given, the field is
    // empty.
    val current = value ?: text ?: textValue ?: editText ?: ""
    val onChange = onValueChange ?: onTextChange ?: onTextChanged ?: onValueChanged
    // Background order: backgroundColor, then bgColor, then the enabled background from colors,
    // then inputFieldsColor.
    val background = backgroundColor ?: bgColor ?: colors?.backgroundColor(true)?.value ?: inputFieldsColor
    val baseStyle = textStyle ?: style ?: TextStyle(fontSize = 14.sp, fontFamily = fonts, color = darkGreyColor)
    // Only the text colour is taken from colors; font size and family stay as in the base style,
    // whose size the hint also uses.
    val fieldStyle = colors?.let { baseStyle.copy(color = it.textColor(true).value) } ?: baseStyle
    // Either flag makes the field single-line and forces maxLines to 1, overriding any larger
    // maxLines.
    val oneLine = singleLine || isSingleLine
    // With no handler the field is read-only, and the lambda drops any change instead of throwing.
    BasicTextField(
        value = current,
        onValueChange = { onChange?.invoke(it) },
        modifier = modifier.background(background, shape),
        readOnly = onChange == null,
        textStyle = fieldStyle,
        keyboardOptions = keyboardOptions,
        singleLine = oneLine,
        maxLines = if (oneLine) 1 else maxLines,
        cursorBrush = SolidColor(colorPrimary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(start = if (leadingIcon == null) startPadding else 0.dp, top = verticalPadding, bottom = verticalPadding),
                verticalAlignment = verticalAlignment,
            ) {
                // With a leading icon, the row's start padding drops to 0 and the icon gets 12dp
                // on each side instead; without one, startPadding indents the text.
                leadingIcon?.let { Box(Modifier.padding(horizontal = 12.dp)) { it() } }
                Box(Modifier.weight(1f)) {
                    // A placeholder lambda wins over hint, and with neither, or an empty hint,
                    // nothing shows. It is drawn before innerTextField in the same Box, so the
                    // text and cursor appear over it.
                    if (current.isEmpty()) {
                        when {
                            placeholder != null -> placeholder()
                            !hint.isNullOrEmpty() -> PrimaryRegularText(text = hint, fontSize = baseStyle.fontSize, color = greyColor)
                        }
                    }
                    innerTextField()
                }
                // The trailing icon shows only while shouldShowTrailingText is true, and
                // trailingImage only while isResponseError is true, so both can appear side by
                // side.
                if (shouldShowTrailingText) trailingIcon?.invoke()
                if (isResponseError) trailingImage?.invoke()
            }
        },
    )
}
