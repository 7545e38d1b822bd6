/*
 * Renders one onboarding page as a column centred on the screen: a looping Lottie animation, then
 * the page's title and description with fixed gaps. The animation is read as a JSON resource from
 * the class loader. The file also offers a JVM-named wrapper for Kotlin's parameter null check.
 */
@file:JvmName("CommonUi")

package io.ktor.utils.io

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.OnBoardContent
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

/** One onboarding page: its Lottie animation (a JSON resource at lottiePath), looping, over its title and description. */
@Composable
fun OnBoardScreen(content: OnBoardContent) {
    // The lottiePath is passed as the key, so the resource is read again only when the page's path
    // changes.
    val composition by rememberLottieComposition(content.lottiePath) {
        // Reads the whole file as text; the !! throws if the class loader finds no resource at
        // that path.
        LottieCompositionSpec.JsonString(OnBoardContent::class.java.classLoader.getResource(content.lottiePath)!!.readText())
    }
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        // IterateForever makes the animation loop; the null content description leaves the image
        // out of accessibility, so the title below describes the page.
        Image(rememberLottiePainter(composition, iterations = Compottie.IterateForever), null, Modifier.size(240.dp))
        Spacer(Modifier.height(32.dp))
        // Title and description are centred, so long lines wrap around the middle of the column
        // inside its 24 dp padding.
        Text(content.title, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(content.description, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}

/** Kotlin's parameter null check as UrlContent calls it, handed on to Intrinsics. */
@JvmName("checkNotNull")
fun checkNotNullArgument(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
