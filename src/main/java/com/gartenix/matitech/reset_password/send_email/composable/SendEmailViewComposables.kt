/*
 * Two composable lambdas render hint text from string resources in one shared look: 16sp size,
 * 22sp line height and the gilroy_regular font.
 */
package com.gartenix.matitech.reset_password.send_email.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R

/**
 * No color or style is passed, so Text uses its default content color.
 */
internal val inputHintText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.input_hint),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
        lineHeight = 22.sp
    )
}

/**
 * This matches inputHintText but shows a different string and applies the semiGrey color resource
 * through its style.
 */
internal val styledInputHintText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.insert_input_hint),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
        lineHeight = 22.sp,
        style = TextStyle(
            color = colorResource(id = R.color.semiGrey)
        )
    )
}
