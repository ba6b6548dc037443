/*
 * Builds a phone-number login screen with a carousel above a card that holds a country-code
 * selector, a number field and a submit button, and a country picker drawn over both. Submitting
 * stores the typed number in phoneNumber, which restarts an effect that adds the selected country
 * code through the view model, calls login and observes the result with the screen's lifecycle
 * owner. Success opens OtpActivity with the full number, Loading turns on the button spinner, and
 * Error clears loading and shows a message that a second effect removes after 3000 ms.
 * PhoneNumberCard keeps its own typed text and hands it upward only when submit is clicked.
 */
package io.fenmedor.features.auth.ui.loginScreen

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import coil.compose.rememberAsyncImagePainter
import io.fenmedor.R
import io.fenmedor.core.extensions.SimpleAnimatedVisibility
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.keyboard.Keyboard
import io.fenmedor.core.keyboard.keyboardAsState
import io.fenmedor.core.ui.button.PrimaryLoadingButton
import io.fenmedor.core.ui.texts.IconText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.features.auth.LoginViewModel
import io.fenmedor.features.auth.ui.OtpActivity
import io.fenmedor.features.auth.ui.subviews.countryPicker.Country
import io.fenmedor.features.auth.ui.subviews.countryPicker.CountryPicker
import io.fenmedor.features.auth.ui.subviews.countryPicker.CountryPickerUtils
import io.fenmedor.core.RequestResponse
import kotlinx.coroutines.delay

/**
 * Holds all screen state in remembered values, so it survives recomposition, and wires the
 * callbacks that change it.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel
){
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val keyboardState by keyboardAsState()
    // Null means no pending submit; a non-null value is the key that starts a login request.
    var phoneNumber by remember{  mutableStateOf<String?>(null) }
    var errorMessage by remember{  mutableStateOf<String?>(null) }
    var selectedCountry by remember {
        mutableStateOf(CountryPickerUtils.getDefaultCountry(context))
    }
    var visibleCountryPicker by remember {  mutableStateOf(false) }
    var isLoading by remember {  mutableStateOf(false) }
    // Starts true and is passed to login, and the carousel's test button sets it to the inverse of
    // the value it reports.
    var isSendOTP by remember {  mutableStateOf(true) }
    // Initial picker position, updated whenever a country is chosen
    var selectedCountryPosition by remember {  mutableStateOf(161) }

    val openCountryPicker = { visibleCountryPicker = true }
    val closeCountryPicker = { visibleCountryPicker = false }
    val showLoading = { isLoading = true }
    // Resetting phoneNumber to null matters: if the same number is submitted again, the effect key
    // changes from null back to that number and the effect reruns, whereas without the reset the
    // key would stay equal and the resubmit would do nothing.
    val hideLoading = {
        phoneNumber = null
        isLoading = false
    }

    // Each new message restarts this effect, cancelling any earlier delay, so the newest message
    // always gets a full 3000 ms before it is cleared.
    LaunchedEffect(key1 = errorMessage, block = {
        if (errorMessage == null) return@LaunchedEffect
        delay(3000)
        errorMessage = null
    })

    // Reads selectedCountry when the effect starts, so the code in use is the one picked at submit
    // time; the ?: "" only satisfies typing, because a delegated var is not smart-cast after the
    // null check.
    LaunchedEffect(key1 = phoneNumber, block = {
        if (phoneNumber == null) return@LaunchedEffect
        val updatedPhoneNumber = viewModel.addCountryCode(phoneNumber ?: "",selectedCountry.code)
        viewModel.login(updatedPhoneNumber,isSendOTP).observe(owner, Observer {
            // Loading only shows the spinner, while Success and Error both end by clearing
            // phoneNumber, which restarts this effect with a null key that returns at once.
            when (it) {
                is RequestResponse.Success -> {
                    val intent = Intent(context, OtpActivity::class.java).apply {
                        // The extra carries the number with the country code added, not the raw
                        // text typed into the card.
                        putExtra("phoneNumber", updatedPhoneNumber)
                    }
                    context.startActivity(intent, null)
                    // Called after the activity starts so the spinner is cleared and phoneNumber
                    // is reset for a later submit.
                    hideLoading()
                }
                is RequestResponse.Loading -> showLoading()

                is RequestResponse.Error -> {
                    hideLoading()
                    // Setting the message also starts the 3000 ms clearing timer in the first
                    // effect.
                    errorMessage = it.message
                }
            }
        })
    })

    // The Box stacks the picker on top of the column, so the picker covers the carousel and card
    // while it is visible.
    Box(modifier = Modifier.fillMaxSize()) {

        Column(modifier = Modifier.fillMaxSize()) {

            // weight(1f) gives the carousel whatever height the card leaves, and the keyboard flag
            // tells it when the soft keyboard is open.
            OnBoardingCarousel(modifier = Modifier.weight(1f), viewModel.onBoardingPages, onTestButtonClick = {
                isSendOTP = !it
            }, isKeyboardOpen = keyboardState == Keyboard.Opened)

            // The card reports only the text typed at click time; validation and the country code
            // are handled after phoneNumber changes.
            PhoneNumberCard(modifier = Modifier.fillMaxWidth(), openCountryPicker, selectedCountry, isLoading, onSubmitClick = {
                phoneNumber = it
            }, errorMessage = errorMessage)
        }

        // The picker receives the last chosen index, so it reopens at the current country, and the
        // country data is fetched again on each recomposition of this screen.
        CountryPicker(visible = visibleCountryPicker,
            onDismiss = closeCountryPicker,
            list = CountryPickerUtils.getData(context),
            onCountrySelected = {
                selectedCountry = it
                selectedCountryPosition = CountryPickerUtils.getSelectedCountryIndex(it)
            }, selectedIndex = selectedCountryPosition)
    }
}

/**
 * Draws the input card and owns the typed number, so the parent supplies only the country, loading
 * flag and error, and learns the text only through onSubmitClick.
 */
@Composable
fun PhoneNumberCard(
    modifier: Modifier,
    onCountryPickerClick:()->Unit,
    selectedCountry: Country,
    showLoading: Boolean,
    errorMessage:String? = null,
    onSubmitClick:(mobile:String)->Unit,
){
    val requester = remember { FocusRequester() }
    // Not cleared on submit, so the typed number stays in the field after an error.
    val mobile = remember { mutableStateOf("") }

    Card (
        modifier = modifier.addCardShadow(),
    ){

        Column (
            modifier = Modifier.padding(horizontal = 30.dp).padding(vertical = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.Top) {

                // The left half of a split input: rounded start corners here and rounded end
                // corners on the text field make the two look like one 45 dp control, and a tap
                // opens the picker without a ripple.
                Row (
                    Modifier.height(45.dp)
                        .customClickable(onCountryPickerClick, hideRipple = true)
                        .background(inputFieldsColor, shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(8.dp))
                    // The flag comes from the country's drawable through Coil's async painter, and
                    // its description is null.
                    Image(
                        painter = rememberAsyncImagePainter(selectedCountry.drawable),
                        contentDescription = null,
                        modifier = Modifier.size(25.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    // Shows the country code with a small down-arrow icon placed at its end.
                    IconText(
                        icon = R.drawable.ic_phone_arrow_down,
                        iconSize = 8.dp,
                        iconPadding = 6.dp,
                        iconAlignment = Alignment.End,
                        content = {
                            PrimaryRegularText(text = selectedCountry.code, fontSize = 12.sp, color = darkGreyColor)
                        }
                    )
                    Spacer(Modifier.width(8.dp))
                }

                // weight(1f) lets the field take all width left beside the country segment, and
                // the phone keyboard type narrows the soft keyboard without limiting what can be
                // entered.
                PrimaryTextField(
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp)
                        .focusRequester(requester)
                        .border(1.5.dp,
                            inputFieldsColor,
                            shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        ),
                    textValue = mobile.value,
                    onValueChange = {mobile.value = it},
                    textStyle = TextStyle(
                        color = secondaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    ),
                    placeholder = { Text(text = "") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    isSingleLine = true,
                    maxLines = 1,
                    verticalPadding = 12.dp,
                    shape = RoundedCornerShape(8.dp),
                )
            }

            Spacer(Modifier.height(20.dp))

            // The disabled color matches the normal one, so the button keeps its color if it is
            // drawn disabled, and the click passes the current text even when it is empty.
            PrimaryLoadingButton(
                modifier = Modifier.fillMaxWidth(),
                isLoading = showLoading,
                title = stringResource(id = R.string.submit),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorPrimary,
                    disabledBackgroundColor = colorPrimary
                ),
                onClick = { onSubmitClick(mobile.value) }
            )

            // Adds the gap only while a message exists, and the gap appears and disappears at once
            // while the text animates.
            if (errorMessage!=null) Spacer(Modifier.height(20.dp))

            // The ?: "" fallback lets the text render when errorMessage is null.
            SimpleAnimatedVisibility(
                visible = errorMessage != null,
                content = {
                    PrimaryRegularText(text = errorMessage ?: "", fontSize = 14.sp, color = tertiaryColor)
                }
            )
        }
    }
}
