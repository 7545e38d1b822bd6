package com.kylix.beukmm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.startup.StartupScreen
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.Navigator
import org.koin.compose.KoinContext

/** The activity the host starts: shows the root content, a navigator at the start screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KoinContext {
                MaterialTheme(colorScheme = ThemeColors.palette) {
                    Navigator(StartupScreen())
                }
            }
        }
    }
}
