/*
 * Draws one of several Compose screen parts from two untyped captured values, with the integer
 * variant choosing both the layout and the types those values are cast to. invoke handles variants
 * 0, 1 and 3 itself: an image preview with a remove icon, a lock button row, and a tab indicator.
 * Every other variant goes to renderContent with the argument cast to PaddingValues, which draws
 * the register form (2), the help center form (4), the profile editor (5), or a change-password
 * form. For 4, 5 and the password fallback, state holds the view model and viewModel holds the
 * observed State, the reverse of the register variant. The caller must pair each variant with
 * values of the matching types, or a cast throws during composition.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.account.ActionButtonContent
import app.account.FieldValidator
import app.account.LoginViewModel
import app.account.RegisterState
import app.account.StateStringGetter
import app.account.ViewModelAction
import app.helpcenter.HelpCenterState
import app.helpcenter.HelpCenterStateLambda
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.ScreenLoadContinuation
import app.helpcenter.SendButtonComposable
import app.password.PasswordFormState
import app.password.ChangePasswordViewModel
import app.profile.ProfileActions
import app.profile.ProfileCallbacks
import app.profile.ProfileComposables
import app.profile.ProfileState
import app.profile.ProfileViewModel
import app.ui.components.AppIconButton
import app.ui.components.PasswordRequirementRow
import app.ui.components.PasswordRequirements
import app.ui.palette.ThemeColors
import app.ui.style.ScreenStyle
import cafe.adriel.voyager.navigator.tab.TabNavigator
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

// Renders one of several screen contents, chosen by variant, from the two captured values.
internal class AccountScreenContent(
    val state: Any,
    val variant: Int,
    val viewModel: Any
) : @Composable (Any?) -> Unit {

    /**
     * Lays out the four register fields in a padded column, followed by a submit button. Every
     * value shown is read from registerState, so a field displays only what the view model writes
     * back after its validator runs. The integer passed to each helper object picks which field or
     * action it serves.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderRegisterContent(padding: PaddingValues) {
        // The register variant expects state as RegisterState and viewModel as LoginViewModel.
        // Text changes go through the view model's FieldValidator, which validates each field as
        // it changes; each field shows its message under it.
        val registerState = state as RegisterState
        // A mismatched pairing fails here with ClassCastException on the first composition, not
        // later when a field is used.
        val loginViewModel = viewModel as LoginViewModel
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Each keystroke builds a new FieldValidator for index 0 and calls it with the full
            // text. When StateStringGetter returns null, supportingText stays null, so no message
            // slot is drawn under the field.
            OutlinedTextField(
                value = registerState.username,
                onValueChange = { FieldValidator(loginViewModel, 0)(it) },
                label = { Text("Username") },
                singleLine = true,
                supportingText = StateStringGetter(registerState, 0)()?.let { { Text(it as String) } }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Same pattern as the username field with index 1 for both the validator and the
            // message getter.
            OutlinedTextField(
                value = registerState.email,
                onValueChange = { FieldValidator(loginViewModel, 1)(it) },
                label = { Text("Email") },
                singleLine = true,
                supportingText = StateStringGetter(registerState, 1)()?.let { { Text(it as String) } }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the other fields, the message comes straight from isPasswordValid.first, the
            // text half of the same pair whose second half gates the Register button. The trailing
            // icon comes from ActionButtonContent with index 0, called with the current composer
            // and 0. isPasswordVisible switches between plain and masked text.
            OutlinedTextField(
                value = registerState.password,
                onValueChange = { FieldValidator(loginViewModel, 2)(it) },
                label = { Text("Password") },
                trailingIcon = { ActionButtonContent(loginViewModel, registerState, 0)(currentComposer, 0) },
                singleLine = true,
                visualTransformation = if (registerState.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                supportingText = registerState.isPasswordValid.first?.let { { Text(it) } }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Receives the raw password on every recomposition, so the requirement list follows
            // each keystroke.
            PasswordRequirements(password = registerState.password)
            Spacer(modifier = Modifier.height(8.dp))
            // The indices differ per helper: validator 3, action button 1, message getter 2.
            // Changing one means checking each helper's own numbering.
            OutlinedTextField(
                value = registerState.confirmPassword,
                onValueChange = { FieldValidator(loginViewModel, 3)(it) },
                label = { Text("Confirm Password") },
                trailingIcon = { ActionButtonContent(loginViewModel, registerState, 1)(currentComposer, 0) },
                singleLine = true,
                visualTransformation = if (registerState.isConfirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                supportingText = StateStringGetter(registerState, 2)()?.let { { Text(it as String) } }
            )
            // The button below submits through ViewModelAction with index 1. It is tinted with the
            // swatchThree value, passed to Color as a packed ULong, like the other accent colors
            // in this class.
            Spacer(modifier = Modifier.height(24.dp))
            // All four validity flags must be true. Each is set when its field changes, so the
            // confirm-password flag is not re-checked when the password changes afterwards.
            Button(
                onClick = { ViewModelAction(loginViewModel, 1)() },
                modifier = Modifier.fillMaxWidth(),
                enabled = registerState.isUsernameValid.second &&
                    registerState.isEmailValid.second &&
                    registerState.isPasswordValid.second &&
                    registerState.isConfirmPasswordValid.second,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
                contentPadding = PaddingValues(8.dp)
            ) {
                Text("Register")
            }
        }
    }

    /**
     * Dispatches on variant for the padded screen contents. The padding is the scaffold inset that
     * invoke passes in. Called from invoke, it never sees 0, 1 or 3, so the fallback branch is
     * reached by any variant that is not 0 through 5. For example, variant 6 goes through invoke's
     * else, then this else, and draws the change-password form.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent(padding: PaddingValues) {
        when (variant) {
            2 -> renderRegisterContent(padding)
            4 -> {
                // Here state is the view model and viewModel is the State wrapper, the reverse of
                // the register variant.
                val helpCenterViewModel = state as HelpCenterViewModel
                val helpCenterState = viewModel as State<HelpCenterState>
                Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp, vertical = 12.dp)) {
                    Text(text = "Write down you issue", style = MaterialTheme.typography.bodyLarge)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The text reads helpCenterState.value, so each edit sent through
                    // HelpCenterStateLambda with index 0 shows up once the view model updates that
                    // state. minLines = 8 gives the box its fixed starting height.
                    OutlinedTextField(
                        value = helpCenterState.value.message,
                        onValueChange = { HelpCenterStateLambda(helpCenterViewModel, 0)(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Please describe your issue") },
                        minLines = 8
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The click hands load a ScreenLoadContinuation built from the same view
                    // model. The cast to Function1 checks only the raw function type at runtime,
                    // because generics are erased. The button is enabled only when the message has
                    // a non-whitespace character, so "   " keeps it disabled.
                    Button(
                        onClick = { helpCenterViewModel.load(ScreenLoadContinuation(helpCenterViewModel) as Function1<Any?, Any?>) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = helpCenterState.value.message.isNotBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong()))
                    ) {
                        // The button label comes from a shared composable lambda, called with this
                        // RowScope, the current composer and 0.
                        SendButtonComposable.sendButtonLambda(this, currentComposer, 0)
                    }
                }
            }
            5 -> {
                val profileViewModel = state as ProfileViewModel
                val profileState = viewModel as State<ProfileState>
                // The fixed 24/8 dp padding is applied before the scaffold padding here. Paddings
                // add up, so the total inset is the same either way: a 64 dp top inset plus 8
                // gives 72 dp.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 8.dp).padding(padding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 100 dp box stacks the avatar and the edit icon. The icon is drawn
                    // second, so it sits on top at the bottom-end corner.
                    Box(modifier = Modifier.size(100.dp)) {
                        if (profileState.value.newAvatar == null) {
                            // No locally picked avatar: load the stored one from its URL
                            val avatarUrl = profileState.value.user?.avatar ?: ""
                            KamelImage(
                                resource = asyncPainterResource(data = avatarUrl),
                                contentDescription = "Avatar",
                                modifier = Modifier.size(100.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // newAvatar holds encoded image bytes, and Skia's makeFromEncoded
                            // decodes them. runCatching turns bytes that fail to decode into null.
                            // The result is not remembered, so decoding runs again on every
                            // recomposition of this branch.
                            val avatar = profileState.value.newAvatar?.let { runCatching { org.jetbrains.skia.Image.makeFromEncoded(it).toComposeImageBitmap() }.getOrNull() }
                            // If decoding failed, the box shows only the edit icon, with no
                            // placeholder.
                            if (avatar != null) {
                                Image(
                                    bitmap = avatar,
                                    contentDescription = "Avatar",
                                    modifier = Modifier.size(100.dp).clip(CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        // Clicking the icon runs ProfileActions with index 1. The update button
                        // below uses the same class with index 2.
                        Image(
                            painter = rememberVectorPainter(Icons.Default.Edit),
                            contentDescription = "Edit",
                            modifier = Modifier.size(36.dp).align(Alignment.BottomEnd).clickable { ProfileActions(profileViewModel, 1)() },
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // Username and email edits go through ProfileCallbacks with indices 2 and 3.
                    // As in the other forms, the displayed value comes back from profileState.
                    OutlinedTextField(
                        value = profileState.value.username,
                        onValueChange = { ProfileCallbacks(profileViewModel, 2)(it) },
                        label = { Text("Username") },
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    OutlinedTextField(
                        value = profileState.value.email,
                        onValueChange = { ProfileCallbacks(profileViewModel, 3)(it) },
                        label = { Text("Email") },
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Both fields must contain non-whitespace text. For example, username "user1"
                    // with an empty email keeps the button disabled.
                    Button(
                        onClick = { ProfileActions(profileViewModel, 2)() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = profileState.value.username.isNotBlank() && profileState.value.email.isNotBlank()
                    ) {
                        // The button content is a shared composable, called with this RowScope,
                        // the current composer and 0.
                        ProfileComposables.updateProfileButtonContent(this, currentComposer, 0)
                    }
                }
            }
            else -> {
                // The fallback branch for any variant other than 2, 4 and 5 that reaches this
                // method. It calls ChangePasswordViewModel methods directly instead of going
                // through indexed helper objects.
                val passwordViewModel = state as ChangePasswordViewModel
                val passwordState = viewModel as State<PasswordFormState>
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 12.dp).padding(padding)) {
                    // The same passwordVisible flag picks both the icon and the masking. While the
                    // text is visible the icon shows VisibilityOff, the state a click switches to.
                    OutlinedTextField(
                        value = passwordState.value.password,
                        onValueChange = { passwordViewModel.onPasswordChange(it) },
                        label = { Text("Password") },
                        trailingIcon = {
                            IconButton(onClick = { passwordViewModel.togglePasswordVisibility() }) {
                                Icon(
                                    imageVector = if (passwordState.value.passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                    contentDescription = null
                                )
                            }
                        },
                        visualTransformation = if (passwordState.value.passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // This field mirrors the password field but uses its own
                    // confirmPasswordVisible flag, so each field can be revealed separately.
                    OutlinedTextField(
                        value = passwordState.value.confirmPassword,
                        onValueChange = { passwordViewModel.onConfirmPasswordChange(it) },
                        label = { Text("Confirm Password") },
                        trailingIcon = {
                            IconButton(onClick = { passwordViewModel.toggleConfirmPasswordVisibility() }) {
                                Icon(
                                    imageVector = if (passwordState.value.confirmPasswordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                    contentDescription = null
                                )
                            }
                        },
                        visualTransformation = if (passwordState.value.confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(text = "Password must be fulfilled with:", style = MaterialTheme.typography.titleSmall)
                    Spacer(modifier = Modifier.height(8.dp))
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // Each row reflects one requirement's isFulfilled. The same flags gate the
                        // Change Password button below.
                        items(passwordState.value.requirements) { requirement ->
                            PasswordRequirementRow(requirement = requirement)
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // All four conditions must hold. For "abc" and "abc" with one requirement
                    // unfulfilled, the button stays disabled. all returns true on an empty
                    // requirements list, so then only non-emptiness and equality matter.
                    // isNotEmpty, unlike isNotBlank, accepts "   ".
                    Button(
                        onClick = { passwordViewModel.changePassword() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = passwordState.value.password.isNotEmpty() &&
                            passwordState.value.confirmPassword.isNotEmpty() &&
                            passwordState.value.password == passwordState.value.confirmPassword &&
                            passwordState.value.requirements.all { it.isFulfilled }
                    ) {
                        Text("Change Password")
                    }
                }
            }
        }
    }

    /**
     * How arg is used depends on variant. Variants 0 and 1 ignore it, variant 3 needs the tab
     * positions list, and every other variant needs PaddingValues. A null arg there makes the cast
     * throw.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // state is the bitmap to show and viewModel is the removal callback.
                val image = state as ImageBitmap
                val onRemove = viewModel as (ImageBitmap) -> Unit
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        bitmap = image,
                        contentDescription = "Review image",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The close icon is drawn after the image, so it lies over the top-end corner.
                    // Its click passes back the same bitmap instance, which tells the callback
                    // which image to remove.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.padding(6.dp).size(24.dp).align(Alignment.TopEnd).clickable { onRemove(image) },
                        tint = Color(ThemeColors.swatchThree.toULong())
                    )
                }
            }
            1 -> {
                // state supplies the icon color and size, and viewModel is a no-argument callback
                // run on click.
                val style = state as ScreenStyle
                val onLock = viewModel as () -> Unit
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The Row's End arrangement pushes the single button to the right edge, 16 dp
                    // in from it.
                    AppIconButton(
                        icon = Icons.Default.Lock,
                        contentDescription = "Lock",
                        tint = style.iconColor,
                        size = style.iconSize,
                        onClick = { onLock() }
                    )
                }
            }
            3 -> {
                // The indicator follows the navigator's current tab, found by its position in
                // tabs. For tabs [A, B, C] with B current, indexOf gives 1, so the indicator uses
                // tabPositions[1]. tabs must list the tabs in the same order as tabPositions and
                // must contain the current tab. Otherwise indexOf gives -1 and the indexing
                // throws.
                val tabPositions = arg as List<TabPosition>
                val tabs = state as List<Any?>
                val navigator = viewModel as TabNavigator
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[tabs.indexOf(navigator.current)]),
                    color = Color(ThemeColors.swatchThree.toULong())
                )
            }
            else -> renderContent(arg as PaddingValues)
        }
    }
}
