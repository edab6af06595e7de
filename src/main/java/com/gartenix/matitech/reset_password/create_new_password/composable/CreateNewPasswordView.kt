/*
 * Builds the screen where a user types a new password twice, submits it through the caller's
 * updatePassword function, and then gets a link that passes the same password to the caller's
 * login function. Both field texts, the latest update result and the show/hide toggles live in
 * local Compose state. The mismatch flag, the error flag and the visual transformations are
 * recomputed from that state on each recomposition. The stored result drives two parts of the
 * layout: an animated error area under the fields, and a crossfade at the bottom that swaps the
 * save button for a success card. The login link exists only after updatePassword has returned
 * Success, so the two calls always run in that order.
 */
package com.gartenix.matitech.reset_password.create_new_password.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R
import com.gartenix.matitech.reset_password.create_new_password.UpdatePasswordResult

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Callers supply both suspend functions, and each runs in a coroutine tied to this composition's
 * scope, so leaving the composition cancels a call still in progress. updatePassword receives the
 * first field's text, and its return value replaces the stored result. login receives the first
 * field's text as it stands when the success link is tapped.
 */
@Composable
fun CreateNewPasswordView(
    modifier: Modifier = Modifier,
    updatePassword: suspend (password: String) -> UpdatePasswordResult,
    login: suspend (password: String) -> Unit
) {
    // Both field texts and the update result are held with remember, not rememberSaveable. A
    // configuration change that recreates the activity therefore clears what was typed and puts
    // the save button back.
    val password = remember { mutableStateOf("") }
    val passwordConfirm = remember { mutableStateOf("") }
    // Null means nothing has been submitted yet. The crossfade treats null and Error alike and
    // shows the save button for both.
    val passwordUpdateResult = remember { mutableStateOf<UpdatePasswordResult?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // The show/hide toggles use rememberSaveable, so unlike the texts they survive recreation.
    // Each field has its own independent toggle.
    val showPassword = rememberSaveable { mutableStateOf(false) }
    val showPasswordConfirm = rememberSaveable { mutableStateOf(false) }

    // This is true only for a stored Error whose message is neither null nor empty. An Error with
    // an empty message leaves it false, so the error area stays hidden and the first field is not
    // outlined in red.
    val errorFlag = (passwordUpdateResult.value is UpdatePasswordResult.Error && !((passwordUpdateResult.value as? UpdatePasswordResult.Error)?.message.isNullOrEmpty()))
    // This is compared on every recomposition, so the confirmation field turns red as soon as the
    // two texts differ. For example, with "abc" in the first field and an empty confirmation, it
    // is already true.
    val errorPasswordNotMatch = passwordConfirm.value != password.value
    // A PasswordVisualTransformation masks each character, while VisualTransformation.None shows
    // the raw text. Only how the text is drawn changes; password.value holds the same string
    // either way.
    val passwordVisualTransform = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation()
    val passwordConfirmVisualTransform = if (showPasswordConfirm.value) VisualTransformation.None else PasswordVisualTransformation()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.greyBackGround))
            .padding(horizontal = 20.dp, vertical = 0.dp)
    ) {

        // The first field is outlined in red only through errorFlag, that is, after an update has
        // failed with a message, never because of a mismatch.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = colorResource(R.color.blackText),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                lineHeight = 22.sp
            ),
            label = { Text(text = stringResource(R.string.password_label_forgot_password_title)) },
            trailingIcon = {
                val image = if (showPassword.value) {
                    // The open-eye icon appears while the text is shown, and the crossed-out eye
                    // appears while it is masked.
                    Icons.Filled.Visibility
                } else {
                    Icons.Filled.VisibilityOff
                }
                val description = if (showPassword.value) "Hide password" else "Show password"
                IconButton(onClick = { showPassword.value = !showPassword.value }) {
                    // The second argument is the content description read by accessibility
                    // services. It names the action a tap will perform, not the current state.
                    Icon(imageVector = image, description)
                }
            },
            isError = errorFlag,
            visualTransformation = passwordVisualTransform,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(R.color.colorPrimaryDark),
                unfocusedBorderColor = colorResource(R.color.semiGrey),
                disabledBorderColor = colorResource(R.color.semiGrey),
                errorBorderColor = colorResource(R.color.red),
                focusedLabelColor = colorResource(R.color.colorPrimaryDark),
                unfocusedLabelColor = colorResource(R.color.semiGrey),
                disabledLabelColor = colorResource(R.color.semiGrey),
                errorLabelColor = colorResource(R.color.red),
                cursorColor = colorResource(R.color.colorPrimaryDark),
                focusedContainerColor = colorResource(R.color.white),
                unfocusedContainerColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.white),
                errorContainerColor = colorResource(R.color.white)
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        // This field is styled like the first one, but its red outline follows the mismatch check
        // instead of the update result, and its visibility toggle works separately.
        OutlinedTextField(
            value = passwordConfirm.value,
            onValueChange = { passwordConfirm.value = it },
            modifier = modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = colorResource(R.color.blackText),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                lineHeight = 22.sp
            ),
            label = { Text(text = stringResource(R.string.password_confirm_label_forgot_password_title)) },
            trailingIcon = {
                val image = if (showPasswordConfirm.value) {
                    Icons.Filled.Visibility
                } else {
                    Icons.Filled.VisibilityOff
                }
                val description = if (showPasswordConfirm.value) "Hide password" else "Show password"
                IconButton(onClick = { showPasswordConfirm.value = !showPasswordConfirm.value }) {
                    Icon(imageVector = image, description)
                }
            },
            isError = errorPasswordNotMatch,
            visualTransformation = passwordConfirmVisualTransform,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(5.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(R.color.colorPrimaryDark),
                unfocusedBorderColor = colorResource(R.color.semiGrey),
                disabledBorderColor = colorResource(R.color.semiGrey),
                errorBorderColor = colorResource(R.color.red),
                focusedLabelColor = colorResource(R.color.colorPrimaryDark),
                unfocusedLabelColor = colorResource(R.color.semiGrey),
                disabledLabelColor = colorResource(R.color.semiGrey),
                errorLabelColor = colorResource(R.color.red),
                cursorColor = colorResource(R.color.colorPrimaryDark),
                focusedContainerColor = colorResource(R.color.white),
                unfocusedContainerColor = colorResource(R.color.white),
                disabledContainerColor = colorResource(R.color.white),
                errorContainerColor = colorResource(R.color.white)
            )
        )

        // The area appears only after an update has failed with a non-empty message. Its text,
        // however, is chosen from the current field contents, so later edits can change what it
        // says while the old Error stays stored.
        AnimatedVisibility(visible = errorFlag) {
            val localResult = when {
                password.value.equals(passwordConfirm.value).not() -> {
                    UpdatePasswordResult.Error(stringResource(R.string.passord_not_match_error))
                }

                password.value.isEmpty().or(passwordConfirm.value.isEmpty()) -> {
                    UpdatePasswordResult.Error(stringResource(R.string.empty_password_error))
                }

                passwordUpdateResult.value is UpdatePasswordResult.Error && !(passwordUpdateResult.value as? UpdatePasswordResult.Error)?.message.isNullOrEmpty() -> {
                    passwordUpdateResult.value as UpdatePasswordResult.Error
                }

                else -> {
                    UpdatePasswordResult.Success
                }
            }
            // The checks run in order and the first match wins: a mismatch beats an empty field,
            // which beats the stored message. Example: after Error("x") with both fields at "abc",
            // the text is x. Changing the confirmation to "abcd" switches it to the mismatch
            // string, and clearing both fields gives the empty-password string. When nothing
            // matches, as during the fade-out after a later Success, the text is empty.
            Text(
                text = when {
                    password.value.equals(passwordConfirm.value).not() -> {
                        stringResource(R.string.passord_not_match_error)
                    }

                    // This is true when either field is empty. It is only reached once the two
                    // texts are equal, so at this point both fields are empty.
                    password.value.isEmpty().or(passwordConfirm.value.isEmpty())
                        .or(password.value.isEmpty().and(password.value.isEmpty())) -> {
                        stringResource(R.string.empty_password_error)
                    }

                    passwordUpdateResult.value is UpdatePasswordResult.Error && !(passwordUpdateResult.value as? UpdatePasswordResult.Error)?.message.isNullOrEmpty() -> {
                        (passwordUpdateResult.value as UpdatePasswordResult.Error).message ?: stringResource(R.string.dialog_generic_error_message)
                    }

                    else -> {
                        ""
                    }
                },
                modifier = modifier
                    .padding(top = 20.dp),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                lineHeight = 20.sp,
                style = TextStyle(color = colorResource(R.color.red))
            )

        }

        // The weight makes this row take all the height left in the column, which pushes the
        // button or card it holds to the bottom of the screen.
        Row(modifier = modifier
            .fillMaxWidth()
            .weight(1f)) {
            // The crossfade is keyed on the stored result, so each new value from updatePassword
            // fades the bottom area over 300 ms. Going from null to an Error still crossfades, but
            // from one save button to an identical one, since both fall into the else branch.
            Crossfade(
                targetState = passwordUpdateResult.value,
                modifier = modifier
                    .fillMaxWidth()
                    .weight(weight = 1f, fill = true)
                    .align(alignment = Alignment.Bottom),
                animationSpec = tween(durationMillis = 300),
                label = "CreateNewPasswordView"
            ) { state ->
                when (state) {
                    is UpdatePasswordResult.Success -> {
                        // The card is shown only for Success and takes the save button's place. No
                        // further update can then be submitted from this screen, because the
                        // button is the only thing that writes the result.
                        Card(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                                .align(alignment = Alignment.Bottom),
                            shape = RoundedCornerShape(5.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.greenSuccessLight)
                            ),
                            border = BorderStroke(1.dp, colorResource(R.color.green))
                        ) {

                            Row(modifier = modifier.padding(20.dp)) {
                                Column {
                                    Image(
                                        painter = painterResource(R.drawable.mp_circle_check),
                                        contentDescription = ""
                                    )
                                }
                                Spacer(modifier.width(20.dp))
                                Column {
                                    Text(
                                        text = stringResource(R.string.password_updated_success_title),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                        lineHeight = 18.sp,
                                        style = TextStyle(color = colorResource(R.color.green))
                                    )
                                    Spacer(modifier.height(20.dp))
                                    // Tapping this text is the only place where login is called.
                                    Text(
                                        text = stringResource(R.string.go_home_action_title).uppercase(
                                            Locale.ROOT
                                        ),
                                        modifier = modifier.clickable {
                                            // A coroutine is launched because login is a suspend
                                            // function and click handlers are not. password.value
                                            // is read when the coroutine runs, so any edits made
                                            // after the update succeeded are what login receives.
                                            coroutineScope.launch {
                                                login(password.value)
                                            }
                                        },
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                        lineHeight = 16.sp,
                                        style = TextStyle(color = colorResource(R.color.green))
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // The button is enabled once the confirmation field has text and matches
                        // the first field. Emptiness of the first field is reported by the error area.
                        Button(
                            onClick = {
                                coroutineScope.launch {
                                    // The assignment happens only after updatePassword returns, so
                                    // the save button stays on screen until then. The returned
                                    // value then updates errorFlag, the error area and the
                                    // crossfade in the same recomposition.
                                    passwordUpdateResult.value =
                                        updatePassword(password.value)
                                }
                            },
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                                .align(alignment = Alignment.Bottom),
                            enabled = passwordConfirm.value.isNotEmpty() && passwordConfirm.value == password.value,
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.colorPrimary)
                            )
                        ) {
                            // The label is upper-cased with Locale.ROOT, so the result does not
                            // depend on the device language's casing rules.
                            Text(
                                text = stringResource(R.string.save_password_title).uppercase(
                                    Locale.ROOT
                                ),
                                modifier = modifier.padding(10.dp),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                lineHeight = 16.sp,
                                style = TextStyle(color = colorResource(R.color.white))
                            )
                        }
                    }
                }

            }

        }
    }
}
