/*
 * Composable screen that loads the user's profile once, copies its fields into local state, lets
 * the user edit name, email, grade and board, and saves through ProfileUIViewModel. All state
 * lives in remembered MutableStates. The profile stays null until the first successful load, and
 * while it is null the grade and board pickers are hidden and the save button does nothing. On
 * save the email is checked, a new UserModel is built from the state, and the screen either pops
 * back on success or shows the server's message on error.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.features.onboarding.ui.onboardingScreen.BoardsGrid
import io.fenmedor.features.onboarding.ui.onboardingScreen.GradeGroupsGrid
import io.fenmedor.services.user.models.ProfileModelData

/**
 * Edit profile: name, email, grade and board. An email, when one is typed, must pass
 * ProfileViewModel.isEmailValid before anything is saved; a saved profile goes back.
 */
@Composable
fun EditProfileRoute(
    navController: NavController,
    viewModel: ProfileUIViewModel = hiltViewModel()
) {
    // Both LiveData observers attach to this owner, so they deliver only while it is at least
    // started.
    val owner = LocalLifecycleOwner.current
    // Holds the loaded profile together with its grade and board lists; null means no successful
    // load yet.
    val profile = remember { mutableStateOf<ProfileModelData?>(null) }
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // Grade and board are held as ids, so each recomposition matches them against the current
    // lists.
    val gradeID = remember { mutableStateOf<String?>(null) }
    val boardID = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Read here because stringResource is composable and cannot be called inside the onClick
    // lambda.
    val invalidEmail = stringResource(R.string.invalidEmail)

    // Keyed on Unit, so the observer is registered once when the screen enters composition rather
    // than on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getProfileData().observe(owner) {
            if (it is RequestResponse.Success) {
                // A success that carries no user model is ignored, and the fields keep their
                // current values.
                val user = it.data?.userModel ?: return@observe
                profile.value = it.data
                // A null part is dropped; e.g. fName "First" with a null lName gives "First" with
                // no trailing space.
                name.value = listOfNotNull(user.fName, user.lName).joinToString(" ").trim()
                // A null email becomes empty text, so both the field and the save check treat it
                // as not typed.
                email.value = user.email.orEmpty()
                gradeID.value = user.userGradeGroupID
                boardID.value = user.boardID
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back pops without saving, so unsaved edits are discarded.
            PrimaryIconButton(icon = R.drawable.ic_back, colors = darkGreyColor, onClick = { navController.popBackStack() })
            PrimaryMediumText(text = "Edit profile", fontSize = 18.sp, color = secondaryTextColor)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            NameSpacer()
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                placeholder = { Box { EnterYourNameField() } },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            EmailSpacer()
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                placeholder = { Box { EnterYourEmailField() } },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        val data = profile.value
        // Only the grade heading animates in when the profile arrives; the grids below it appear
        // without animation.
        AnimatedVisibility(visible = data != null) {
            GradeText()
        }
        if (data != null) {
            // Null when the user has no grade or the id is not in the list, in which case the grid
            // gets no selected option.
            val grade = data.grades.firstOrNull { it.id == gradeID.value }
            GradeGroupsGrid(
                modifier = Modifier.heightIn(max = 200.dp),
                selectedOption = grade,
                list = data.grades,
                onItemSelected = { gradeID.value = it.id }
            )
            // Boards apply only to grades flagged hasBoards; under any other grade the board
            // picker is hidden and the save drops the board.
            if (grade?.hasBoards == true) {
                BoardsGrid(
                    modifier = Modifier.heightIn(max = 200.dp),
                    selectedOption = data.boards.firstOrNull { it.id == boardID.value },
                    list = data.boards,
                    onItemSelected = { boardID.value = it.id }
                )
            }
        }
        // Shows the last validation or save error; a save that passes the email check clears it.
        error.value?.let { PrimaryRegularText(text = it, fontSize = 14.sp, color = tertiaryColor) }
        // On tap, nothing happens until the profile has loaded. An empty email is allowed and
        // saved as null. The trimmed name is split at its first space: "First Middle Last" gives
        // fName "First" and lName "Middle Last", a single word leaves lName null, and an empty
        // name gives fName "". If no grade matches, the old grade id is kept. A board is kept only
        // under a grade that has boards, and its name is sent empty when no board matches.
        PrimaryButton(
            title = stringResource(R.string.saveChanges),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorPrimary),
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            onClick = {
                val current = profile.value ?: return@PrimaryButton
                val typedEmail = email.value.trim()
                if (typedEmail.isNotEmpty() && !viewModel.isEmailValid(typedEmail)) {
                    // A non-empty invalid email stops the save here, before any analytics event is
                    // sent or any update is requested.
                    error.value = invalidEmail
                    return@PrimaryButton
                }
                error.value = null
                val grade = current.grades.firstOrNull { it.id == gradeID.value }
                val board = if (grade?.hasBoards == true) boardID.value else null
                val parts = name.value.trim().split(" ", limit = 2)
                val user = current.userModel.copy(
                    fName = parts[0],
                    lName = parts.getOrNull(1),
                    email = typedEmail.ifEmpty { null },
                    userGradeGroupID = grade?.id ?: current.userModel.userGradeGroupID,
                    boardID = board
                )
                viewModel.saveProfile(
                    user,
                    grade?.name.orEmpty(),
                    current.boards.firstOrNull { it.id == board }?.name.orEmpty()
                ).observe(owner) {
                    // Success leaves the screen, Error shows the message above the button, and
                    // Loading changes nothing.
                    when (it) {
                        is RequestResponse.Success -> navController.popBackStack()
                        is RequestResponse.Error -> error.value = it.message
                        is RequestResponse.Loading -> {}
                    }
                }
            }
        )
    }
}
