package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resource.common.CommonFonts
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource

/** The app's Poppins family: the common module's font of each weight. */
@Composable
fun appFontFamily(): FontFamily = FontFamily(
    Font(CommonFonts.Poppins_Light.value as FontResource, FontWeight.Light),
    Font(CommonFonts.Poppins_Regular.value as FontResource, FontWeight.Normal),
    Font(CommonFonts.Poppins_Medium.value as FontResource, FontWeight.Medium),
    Font(CommonFonts.Poppins_SemiBold.value as FontResource, FontWeight.SemiBold),
    Font(CommonFonts.Poppins_Bold.value as FontResource, FontWeight.Bold),
    Font(CommonFonts.Poppins_Black.value as FontResource, FontWeight.Black),
)
