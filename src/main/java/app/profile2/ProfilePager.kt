/*
 * Draws the profile tab and wires its actions and lifecycle. ProfilePager renders one lazy list
 * from the profile state: a header with the avatar and username, one item per menu section, and a
 * logout button. Entry clicks go through SettingsNavAction and the logout click goes through
 * ActionCallbacks, both with the navigator and target screens passed in. ModelAction lets the
 * scaffold call the model's onDispose. LifecycleEffect adds a ProfileEventDispatcher observer to
 * the lifecycle while the effect is active.
 */
package app.profile2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.lifecycle.LifecycleRegistry
import app.settings.SettingsSection
import app.ui.compose.ActionCallbacks
import app.ui.compose.SettingsNavAction
import app.ui.content.BaseViewModel
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

/**
 * The profile list (what ProfileContentBuilder kind 0 builds): the avatar and name, one item per
 * menu section (SettingsNavAction opens an entry; [sectionScreen] is the change-password screen it
 * pushes for type 1) and the logout button (ActionCallbacks kind 3), which logs out and replaces the
 * stack with [loginScreen].
 */
@Composable
fun ProfilePager(
    profile: State<ProfileState>,
    navigator: Navigator,
    sectionScreen: Screen,
    viewModel: ProfileViewModel,
    loginScreen: Screen,
) {
    // The horizontal padding applies to every item, and the 64dp top content padding offsets only
    // the header. Each item lambda reads profile.value, so the list redraws when the state
    // changes.
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), contentPadding = PaddingValues(top = 64.dp)) {
        item {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                AvatarComposable(profile, 0)()
                Spacer(Modifier.height(8.dp))
                Text(profile.value.username, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(4.dp))
            }
        }
        // The cast assumes every section is a SettingsSection, and another element type fails once
        // section.title is read. Each whole section, with all its entries, is a single lazy item,
        // so its entries are composed together.
        @Suppress("UNCHECKED_CAST")
        items(profile.value.sections as List<SettingsSection>, contentType = SectionKeyLambda.INSTANCE_1) { section ->
            Text(
                section.title,
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                style = MaterialTheme.typography.titleSmall,
                color = Color(ThemeColors.swatchThree.toULong()),
            )
            // Clickable comes before the padding, so the 12dp vertical padding is part of the tap
            // target. Tapping any entry runs SettingsNavAction kind 1, which gets sectionScreen
            // for types that push a screen.
            section.items.forEach { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { SettingsNavAction(item, navigator, sectionScreen, 1).invoke() }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the title all the width the arrow does not need, which keeps
                    // the arrow at the row's right edge.
                    Text(item.title, modifier = Modifier.weight(1f))
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
                // A divider follows every entry, including the last one of a section.
                HorizontalDivider()
            }
        }
        item {
            Spacer(Modifier.height(24.dp))
            // The button uses the same colour as the section titles, and its label comes from the
            // shared logoutButtonLambda.
            Button(
                onClick = { ActionCallbacks(viewModel, navigator, loginScreen, 3).invoke() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
            ) { ComposableSingletons.logoutButtonLambda(this, currentComposer, 0) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** A model action the tab's scaffold runs; every kind resets the request state once its error was shown. */
class ModelAction(private val kind: Int, private val model: BaseViewModel) : () -> Unit {
    /**
     * The kind is not read, so every instance runs the model's onDispose.
     */
    override fun invoke() = model.onDispose()
}

/**
 * The tab's DisposableEffect (ActionHandler kind 6): observes [lifecycle] and reloads the profile
 * on every resume through ProfileEventDispatcher kind 0; the observer is removed on dispose.
 */
class LifecycleEffect(
    private val lifecycle: LifecycleRegistry,
    private val kind: Int,
    private val model: ProfileViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made on each run of the effect. The dispose lambda removes that same
        // instance, so a re-run never leaves two observers attached.
        val observer = ProfileEventDispatcher(model, 0)
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.observers.remove(observer) }
    }
}
