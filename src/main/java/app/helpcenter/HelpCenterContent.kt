package app.helpcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.palette.ThemeColors

/**
 * The help-center form (AccountScreenContent's variant 4): the issue text and the Send button,
 * enabled once the text is not blank; sending posts it through the view model.
 */
@Composable
fun HelpCenterContent(padding: PaddingValues, state: HelpCenterState, viewModel: HelpCenterViewModel) {
    Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp, vertical = 12.dp)) {
        Text("Write down you issue", style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = state.message,
            onValueChange = { HelpCenterStateLambda(viewModel, 0).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Please describe your issue") },
            minLines = 8,
        )
        Spacer(Modifier.height(16.dp))
        @Suppress("UNCHECKED_CAST")
        Button(
            onClick = { viewModel.load(ScreenLoadContinuation(viewModel) as Function1<Any?, Any?>) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.message.isNotBlank(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
            content = { SendButtonComposable.sendButtonLambda(this, currentComposer, 0) },
        )
    }
}

/** A top bar with [title] and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(onBackClick: () -> Unit, title: String = "") {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } },
    )
}
