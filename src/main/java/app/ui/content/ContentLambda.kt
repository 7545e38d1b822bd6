/*
 * Renders one of several small pieces of screen UI, chosen by kind, from two untyped values
 * captured at construction. content, invoke and render all reach the same when on kind, since
 * content calls render with the current composer and 0. Every branch first applies the skip check.
 * Most then build a click or change callback, remembered inside a replace group and rebuilt only
 * when its inputs change, before emitting a Material or Kamel composable. Kind 5 nests kind 4 by
 * building one ContentLambda per tab for that tab's label.
 */
package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppUtils
import app.helpcenter.BackTopBar
import app.search.SearchState
import app.search.SearchViewModel
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab as TabItem
import cafe.adriel.voyager.navigator.tab.TabNavigator
import io.kamel.core.Resource
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource
import kotlinx.coroutines.flow.Flow
import model.History
import model.RecipeDetail

/** Composable content of several screens; [kind] selects which one is rendered. */
class ContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) :
    (Any?, Any?) -> Any? {

    /** The same content as a composable lambda, for Kotlin callers: `ContentLambda(a, kind, b).content()`. */
    @JvmField
    val content: @Composable () -> Unit = { render(currentComposer, 0) }

    /**
     * Forwards both arguments to content through a Function2 cast and discards what it returns, so
     * the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }

    /**
     * Each kind casts captured and extra to its own types, so a pairing that does not match its
     * kind throws ClassCastException on the first cast.
     */
    @Composable
    fun render(composer: Composer, changed: Int) {
        // Composer.Empty is what rememberedValue() returns for a slot that has never been written,
        // so comparing with it by reference detects the first composition.
        val empty = Composer.Empty
        // Passed as the changed flags when extra is invoked in kind 0.
        val zero: Number = 0
        val baseModifier = Modifier
        // Any kind outside 0..8, negative values included, falls to the else branch.
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the group is
                // skipped and the body is not run. Every kind below repeats this check (invoke passes
                // 0, so only the skipping of the content lambda applies).
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The host is emitted first and extra is then invoked as a composable with this
                // composer and flags 0, so its content follows the host.
                SnackbarHost(captured as SnackbarHostState)
                (extra as Function2<Any?, Any?, Any?>).invoke(composer, zero)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = (captured as UrlContent).tag
                val impl = composer
                // Every replace group must be closed by endReplaceGroup() on every path, including
                // early exits, or the composer's group structure falls out of step.
                impl.startReplaceGroup(83346729)
                val navController = extra as Navigator
                // changedInstance compares by reference, so a new but equal Navigator still
                // rebuilds the callback.
                val changedNav = impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                // A slot is read with rememberedValue() and stored with updateRememberedValue() in a
                // fixed order; the callback is
                // rebuilt only when navController changed or the slot is still empty.
                if (changedNav || onBack === empty) {
                    // The callback captures this navController, which is why a changed navigator
                    // must replace it.
                    onBack = fun() { navController.pop() }
                    impl.updateRememberedValue(onBack)
                }
                val onBackClick = onBack as () -> Unit
                // The group is closed before BackTopBar, so the bar's own groups sit outside the
                // replace group.
                impl.endReplaceGroup()
                // Kinds 1 and 7 render the same bar (a back arrow that pops the screen) and differ
                // only in the title source.
                BackTopBar(onBackClick, title)
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // captured must be a String, used as the address of the image to load.
                val url = captured as String
                // Kamel's asyncPainterResource, which the first commit had inlined here: the cached
                // value, the svg/xml/bitmap loader flow and the painter mapping are Kamel's own.
                val painterResource: Resource<Painter> = asyncPainterResource(url)
                val fit: ContentScale = ContentScale.Fit
                // The image is scaled to fit without cropping, inside 90% of the space extra
                // allows and 12 dp of padding.
                KamelImage(
                    painterResource, "Review image",
                    (extra as Modifier).fillMaxSize(0.9F).padding(12.dp), contentScale = fit
                )
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val sizedModifier = baseModifier.size(24.dp)
                val impl = composer
                impl.startReplaceGroup(-331773299)
                val actionState = captured as () -> Unit
                val changedState = impl.changedInstance(actionState)
                var onClick = impl.rememberedValue()
                if (changedState || onClick === empty) {
                    // Wrapping actionState keeps one remembered instance across recompositions
                    // until actionState itself is replaced.
                    onClick = fun() { actionState() }
                    impl.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as () -> Unit
                impl.endReplaceGroup()
                IconButton(
                    onClickAction, sizedModifier,
                ) { Icon(extra as ImageVector, null) }
                return
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val tab = captured as TabItem
                val label = tab.options.title
                // Selection is decided by equality with the navigator's current tab, so two equal
                // TabItem values both render as selected.
                val color: Long = if ((extra as TabNavigator).current == tab) ThemeColors.swatchThree else ThemeColors.swatchTen
                val typography = MaterialTheme.typography
                Text(
                    label, color = Color(color.toULong()),
                    style = typography.bodyMedium
                )
                return
            }
            5 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val tabState = extra as TabNavigator
                (captured as List<*>).forEachIndexed { _, entry ->
                    val tab = entry as TabItem
                    val selected = tabState.current == tab
                    val impl = composer
                    impl.startReplaceGroup(376082665)
                    // The eager or runs both changedInstance calls on every pass, so both slots
                    // are read in the same order each time; a short-circuit || would skip the
                    // second call when the first returns true.
                    val changedTab = impl.changedInstance(tabState) or impl.changedInstance(tab)
                    var onClick = impl.rememberedValue()
                    if (changedTab || onClick === empty) {
                        // Assigning current switches the navigator to this tab, which in turn
                        // changes the selected flag on every Tab.
                        onClick = fun() { tabState.current = tab }
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    impl.endReplaceGroup()
                    Tab(
                        selected, onClickAction,
                        text = ContentLambda(tab, 4, tabState).content,
                    )
                }
                return
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reading State.value during composition makes this branch recompose whenever the
                // recipe detail changes.
                val title = ((extra as State<*>).value as RecipeDetail).title
                val impl = composer
                impl.startReplaceGroup(455190887)
                val navController = captured as Navigator
                val changedNav = impl.changedInstance(navController)
                var onClick = impl.rememberedValue()
                if (changedNav || onClick === empty) {
                    // NavigationLambda index 3 (the header action) is missing from the tree; taken
                    // as a pop, like indices 0 and 4.
                    onClick = fun() { navController.pop() }
                    impl.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as () -> Unit
                impl.endReplaceGroup()
                BackTopBar(onClickAction, title)
                return
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = (captured as History).title
                val impl = composer
                impl.startReplaceGroup(655659791)
                val navController = extra as Navigator
                val changedNav = impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                if (changedNav || onBack === empty) {
                    onBack = fun() { navController.pop() }
                    impl.updateRememberedValue(onBack)
                }
                val onBackClick = onBack as () -> Unit
                impl.endReplaceGroup()
                BackTopBar(onBackClick, title)
                return
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                Spacer(baseModifier.height(16.dp))
                // The query is read from State.value, so each new search state recomposes the
                // field with the current text.
                val query = ((extra as State<*>).value as SearchState).query
                // 14 sp landed in AppTextField's textColor slot in the first commit: left at the default.
                val fontSize = 14.sp
                // A fraction of 1.0 stretches the field across the full available width.
                val fillModifier = baseModifier.fillMaxWidth(1.0F)
                val impl = composer
                impl.startReplaceGroup(614644695)
                val viewModel = captured as SearchViewModel
                val changedViewModel = impl.changedInstance(viewModel)
                var onChange = impl.rememberedValue()
                if (changedViewModel || onChange === empty) {
                    // A bound reference makes a new object each time it is evaluated; remembering
                    // it keeps the same instance across recompositions, so the text field does not
                    // see a changed callback.
                    onChange = viewModel::onQueryChange
                    impl.updateRememberedValue(onChange)
                }
                val onQueryChange = onChange as (String) -> Unit
                impl.endReplaceGroup()
                AppUtils.AppTextField(
                    query, onQueryChange, fillModifier, placeholder = "Search recipes by name or ingredients",
                    singleLine = true,
                )
                return
            }
            else -> {
                // The mask here is 0xb (binary 1011), so bit 3 must also be clear to skip: changed
                // 2 skips, while changed 10 gives 10 and 11 = 10 and does not.
                if ((changed and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The initial value is null, so the state holds null until the flow first emits.
                val flowState: State<Any?> = (captured as Flow<Any?>).collectAsState(null)
                val sizedModifier = baseModifier.size(20.dp)
                val impl = composer
                impl.startReplaceGroup(-162277829)
                // changed compares with equals, unlike the changedInstance reference checks in the
                // other kinds.
                val changedFlow = impl.changed(flowState)
                val progress = extra as State<*>
                // The eager or makes both changed calls run on every pass, keeping their slot
                // reads in a fixed order.
                val changedAll = changedFlow or impl.changed(progress)
                var draw = impl.rememberedValue()
                // The draw block is rebuilt when either the collected state or progress changes.
                if (changedAll || draw === empty) {
                    // DrawLambda(flowState, 12, progress) is missing from the tree (the drawing
                    // cluster): nothing is drawn until it is written.
                    draw = fun DrawScope.() {}
                    impl.updateRememberedValue(draw)
                }
                val drawBlock = draw as DrawScope.() -> Unit
                impl.endReplaceGroup()
                // The box is 20 dp square and has no content of its own; anything shown comes only
                // from drawBlock, run behind it.
                Box(sizedModifier.drawBehind(drawBlock))
                return
            }
        }
    }
}
