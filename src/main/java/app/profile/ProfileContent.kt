package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.profile2.ProfileLambdas
import app.ui.palette.ThemeColors
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

/**
 * The edit-profile form (AccountScreenContent's variant 5): the avatar (a newly picked one over
 * the stored one) with the edit icon that opens the picker, Username and Email, and Update
 * Profile, enabled when both fields have text.
 */
@Composable
fun ProfileContent(padding: PaddingValues, state: ProfileState, viewModel: ProfileViewModel) {
    Column(
        Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(100.dp)) {
            val picked = remember(state.newAvatar) {
                state.newAvatar?.let { org.jetbrains.skia.Image.makeFromEncoded(it).toComposeImageBitmap() }
            }
            if (picked == null) {
                KamelImage(
                    resource = asyncPainterResource(data = state.user?.avatar.orEmpty()),
                    contentDescription = "Avatar",
                    modifier = Modifier.size(100.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    onFailure = ProfileLambdas.imageFailure,
                )
            } else {
                Image(picked, "Avatar", Modifier.size(100.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            }
            Icon(
                Icons.Default.Edit,
                contentDescription = "Edit",
                tint = Color.White,
                modifier = Modifier.size(32.dp).align(Alignment.BottomEnd).clip(CircleShape)
                    .background(Color(ThemeColors.swatchThree.toULong())).clickable { ProfileActions(viewModel, 1).invoke() }.padding(6.dp),
            )
        }
        Spacer(Modifier.height(32.dp))
        OutlinedTextField(
            value = state.username,
            onValueChange = { ProfileCallbacks(viewModel, 2).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Username") },
            singleLine = true,
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = state.email,
            onValueChange = { ProfileCallbacks(viewModel, 3).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email") },
            singleLine = true,
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { ProfileActions(viewModel, 2).invoke() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.username.isNotBlank() && state.email.isNotBlank(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
            content = { ProfileComposables.updateProfileButtonContent(this, currentComposer, 0) },
        )
    }
}
