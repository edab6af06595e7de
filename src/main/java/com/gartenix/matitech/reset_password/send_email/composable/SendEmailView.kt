/*
 * Shows a password-reset screen where the user types an email, requests a recovery message, and
 * then sees either an inline error or a success card. Two remembered values drive everything: the
 * typed text and the last result returned by the caller's suspend callback. The button launches
 * that callback in a coroutine scope tied to this composition and stores what it returns. That
 * stored result decides the field's error styling and the error message under it, and a crossfade
 * switches the bottom area between the button and the success card. The success card's continue
 * text calls the navigation callback.
 */
package com.gartenix.matitech.reset_password.send_email.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gartenix.matitech.R
import com.gartenix.matitech.reset_password.send_email.results.SendEmailResult

import kotlinx.coroutines.launch

/**
 * sendEmailClick may return null, which puts the screen back in its neutral state: no error
 * styling and the button visible. The caller's modifier is chained onto this column and onto most
 * children below, so any size or padding it carries is applied at each of those levels too.
 */
@Composable
fun SendEmailView(
    modifier: Modifier = Modifier,
    sendEmailClick: suspend (email: String) -> SendEmailResult?,
    navigateBackToLogin: () -> Unit,
) {
    // Held with remember, so the text survives recomposition but is rebuilt empty when the
    // composable leaves composition or the activity is recreated.
    var inputText by remember { mutableStateOf("") }
    // Null until the first callback completes, and null again whenever the callback returns null.
    // Success switches to the card, and Error flags the field.
    var sendEmailResult by remember { mutableStateOf<SendEmailResult?>(null) }

    // Coroutines launched here are cancelled when this composable leaves composition, so a pending
    // callback result is then never stored.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.greyBackGround))
            .padding(horizontal = 20.dp)
    ) {

        // Copied into a local val because the delegated state property cannot be smart-cast, and
        // the visibility check below needs result treated as Error to read errorMessage.
        val result = sendEmailResult
        // True for null and Success. Only an Error result turns the field red.
        val isValid = result !is SendEmailResult.Error
        // Typing only updates inputText and leaves sendEmailResult alone, so an error stays shown
        // until the next button press replaces it.
        OutlinedTextField(
            modifier = modifier.fillMaxWidth(),
            value = inputText,
            onValueChange = { inputText = it },
            textStyle = TextStyle(
                color = colorResource(id = R.color.blackText),
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                fontSize = 16.sp,
                lineHeight = 22.sp,
            ),
            label = { Text(text = "Email") },
            placeholder = { Text(text = "Email") },
            isError = !isValid,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            maxLines = 1,
            singleLine = true,
            shape = RoundedCornerShape(
                5.dp,
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedPlaceholderColor = colorResource(id = R.color.semiGrey),
                unfocusedPlaceholderColor = colorResource(id = R.color.semiGrey),
                disabledPlaceholderColor = colorResource(id = R.color.semiGrey),
                errorPlaceholderColor = colorResource(id = R.color.red),
                focusedBorderColor = colorResource(id = R.color.colorPrimaryDark),
                unfocusedBorderColor = colorResource(id = R.color.semiGrey),
                disabledBorderColor = colorResource(id = R.color.semiGrey),
                errorBorderColor = colorResource(id = R.color.red),
                focusedLabelColor = colorResource(id = R.color.colorPrimaryDark),
                unfocusedLabelColor = colorResource(id = R.color.semiGrey),
                disabledLabelColor = colorResource(id = R.color.semiGrey),
                errorLabelColor = colorResource(id = R.color.red),
                focusedContainerColor = colorResource(id = R.color.white),
                unfocusedContainerColor = colorResource(id = R.color.white),
                disabledContainerColor = colorResource(id = R.color.white),
                errorContainerColor = colorResource(id = R.color.white),
                cursorColor = colorResource(id = R.color.colorPrimaryDark)
            )
        )

        // Shown only for an Error whose message is non-null and non-empty. While the exit
        // animation runs, the content still recomposes with the new state. For example, if the
        // result becomes null, the cast yields null and the generic error string is shown as it
        // fades out.
        AnimatedVisibility(visible = result is SendEmailResult.Error && !result.errorMessage.isNullOrEmpty()) {
            Text(
                modifier = modifier
                    .padding(top = 10.dp),
                text = (sendEmailResult as? SendEmailResult.Error)?.errorMessage ?: stringResource(R.string.dialog_generic_error_message),
                style = TextStyle(color = colorResource(id = R.color.red)),
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        }

        // Fixed instruction text, centered under the field and error line whatever the current
        // state is.
        Text(
            modifier = modifier.fillMaxWidth().padding(top = 10.dp),
            text = stringResource(R.string.user_claim_email),
            style = TextStyle(color = colorResource(id = R.color.solidGrey)),
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center
        )

        // A weight with fill set to false lets this row take up to the remaining height of the
        // column without being forced to fill it. Its children align to its bottom, which pushes
        // the button or card toward the bottom of the screen.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f, false),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Keyed on the stored result, so a change fades between the old and new content over
            // 300 ms. The lambda's result shadows the outer one and is the state being drawn,
            // which means both branches can be on screen during the fade. Null and Error both draw
            // the form branch.
            Crossfade(
                targetState = result,
                label = "SendEmailView",
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .align(alignment = Alignment.Bottom),
                animationSpec = tween(durationMillis = 300)
            ) { result ->
                if (result == SendEmailResult.Success) {
                    // Success
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .weight(1f, false),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Green success card, padded 20 dp from the bottom to match the button it
                        // replaces so the crossfade does not shift the layout.
                        Card(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                                .align(alignment = Alignment.Bottom),
                            shape = RoundedCornerShape(
                                5.dp
                            ),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.greenSuccessLight)
                            ),
                            border = BorderStroke(1.dp, color = colorResource(R.color.green))
                        ) {
                            // Icon column on the left and text column on the right, separated by a
                            // 20 dp spacer.
                            Row(
                                modifier = modifier.padding(20.dp),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Column {
                                    Image(
                                        painter = painterResource(id = R.drawable.mp_circle_check),
                                        contentDescription = ""
                                    )
                                }

                                // A fixed gap, so the text column starts 20 dp after the icon
                                // whatever size the image has.
                                Spacer(modifier.width(20.dp))

                                // The title, subtitle and continue link stack top-down inside this
                                // column, with 5 dp and then 20 dp spacers between them.
                                Column {
                                    Text(
                                        text = stringResource(R.string.recovery_sent_title),
                                        style = TextStyle(color = colorResource(R.color.green)),
                                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                        fontSize = 16.sp,
                                        lineHeight = 18.sp
                                    )

                                    Spacer(modifier.height(5.dp))

                                    Text(
                                        text = stringResource(R.string.recovery_sent_subtitle),
                                        style = TextStyle(color = colorResource(R.color.green)),
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    )

                                    Spacer(modifier.height(20.dp))

                                    // The only way out of the success state in this view: it calls
                                    // navigateBackToLogin and does not reset sendEmailResult. The
                                    // label uses the same string as the button, uppercased.
                                    Text(
                                        modifier = modifier.clickable { navigateBackToLogin() },
                                        text = stringResource(R.string.continue_button).uppercase(),
                                        style = TextStyle(color = colorResource(R.color.green)),
                                        fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                        fontSize = 12.sp,
                                        lineHeight = 16.sp
                                    )
                                }

                            }
                        }
                    }

                } else {
                    // Form

                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .weight(1f, false),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Each press launches a new coroutine, and presses are not blocked while
                        // one is pending, so several requests can run at once and whichever
                        // finishes last sets the displayed result.
                        Button(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                                .align(alignment = Alignment.Bottom),
                            onClick = {
                                coroutineScope.launch {
                                    // Reads inputText when the coroutine starts, suspends until
                                    // the callback returns, then assigns the result. That
                                    // assignment triggers recomposition of the error styling, the
                                    // message and the crossfade.
                                    sendEmailResult = sendEmailClick(inputText)
                                }
                            },
                            shape = RoundedCornerShape(
                                5.dp
                            ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.colorPrimary),
                            ),
                        ) {
                            // The label repeats the same continue string, uppercased with the
                            // default locale, as the success card's link.
                            Text(
                                modifier = modifier.padding(10.dp),
                                text = stringResource(R.string.continue_button).uppercase(),
                                style = TextStyle(color = colorResource(R.color.white)),
                                fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                                fontSize = 12.sp,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
