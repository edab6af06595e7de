/*
 * Holds two composable lambdas that render the labels for the new-password and
 * confirm-new-password fields.
 */
package com.gartenix.matitech.reset_password.create_new_password.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R

/**
 * Kept as vals in an object, so each lambda instance is created once and shared by every caller.
 */
internal object `ComposableSingletons$CreateNewPasswordViewKt` {
  /**
   * Both labels use 16sp text, 22sp line height and the gilroy_regular font, so a style change
   * must be made in both.
   */
  internal val `lambda$864391103`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(id = R.string.new_password_label),
      fontSize = 16.sp,
      fontFamily = FontFamily(Font(resId = R.font.gilroy_regular)),
      lineHeight = 22.sp
    )
  }

  internal val `lambda$1374362472`: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(id = R.string.confirm_new_password_label),
      fontSize = 16.sp,
      fontFamily = FontFamily(Font(resId = R.font.gilroy_regular)),
      lineHeight = 22.sp
    )
  }
}
