package app.ui.content

import V6.J_2
import actions.ActionItem
import actions.ActionLambda
import actions.ActionState
import actions.IconLambda
import detail.Detail
import drawing.DrawLambda
import header.HeaderState
import s0.o_2
import s0.r1_2
import s0.s_2
import search.SearchLambda
import search.SearchState
import search.SearchViewModel
import tabbar.TabLambda
import tabs.TabItem
import tabs.TabState
import theme.AppColors

/** Composable content of several screens; [kind] selects which one is rendered. */
class ContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) :
    z7.e_2 {

    override fun j(p1: Any?, p2: Any?): Any? {
        render(p1 as o_2, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: o_2, changed: Int) {
        val empty = s0.n_2.X
        val zero: Number = 0
        val baseModifier = E0.n_2.b
        // Each kind expects fixed runtime types for captured and extra, so constructing this class
        // with the wrong kind fails with a ClassCastException on the first render.
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and A() reports true, P() is called and
                // the body is not run. Every kind below repeats this check.
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The child content is invoked with changed = 0, so it never takes its own skip
                // path on this call.
                E.f_2.w(captured as unnamed.g_2, null, composer, 0, 2)
                (extra as z7.e_2).j(composer, zero)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val title = (captured as TitledRoute).title
                val impl = composer as s_2
                // Every V or W group must be closed by r(false) on every path, including early
                // exits, or the composer's group structure falls out of step.
                impl.V(83346729)
                val navController = extra as R3.c_2
                val changedNav = impl.i(navController)
                var onBack = impl.K()
                // A slot is read with K() and stored with f0 in a fixed order; the callback is
                // rebuilt only when navController changed or the slot is still empty.
                if (changedNav || onBack === empty) {
                    onBack = NavigationLambda(navController, 0)
                    impl.f0(onBack)
                }
                val onBackClick = onBack as z7.a
                impl.r(false)
                // Kinds 1 and 7 render the same bar and differ only in the title source and the
                // NavigationLambda index (0 versus 4).
                E.f_2.f(title, 0L, null, 0L, null, 0L, onBackClick, null, 0L, impl, 24576, 430)
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val url = captured as String
                val data: Any = url
                val impl = composer as s_2
                impl.W(-1308714139)
                impl.W(-1127567032)
                val config = impl.l(C6.a.a) as x6.a
                val density = impl.l(c1.w0_2.f) as w1.b_2
                impl.W(773894976)
                impl.W(-492369756)
                val remembered = impl.K()
                val scopeHolder = if (remembered === empty) A.d_2.p(s0.t_2.k(impl), impl) else remembered
                impl.r(false)
                val scope: O7.E_2 = (scopeHolder as s0.D_2).X
                // The density check is combined with the url check, so the resource config is
                // rebuilt when either one changes.
                val changedDensity = r.j_2.l(impl, false, -1754513447, url) or impl.g(density)
                var resourceConfig = impl.K()
                if (changedDensity || resourceConfig === empty) {
                    val builder = x6.f_2(scope.f())
                    builder.a(density)
                    resourceConfig = x6.e_2(builder)
                    impl.f0(resourceConfig)
                }
                val resourceConfigValue = resourceConfig as x6.e_2
                val changedUrl = r.j_2.l(impl, false, -1754506749, url)
                var cached = impl.K()
                if (changedUrl || cached === empty) {
                    val parsed: J_2? = if (data is J_2) {
                        data
                    } else {
                        // A parse failure becomes null, and the raw url string is then used as the
                        // path.
                        runCatching { G7.m_2.C(url.toString()) }.getOrNull() as J_2?
                    }
                    var path: String? = parsed?.a()
                    if (path == null) {
                        path = url.toString()
                    }
                    // The value compared against "svg" and "xml" selects config member f, e or d;
                    // for example a path ending in ".svg" uses f.
                    val extension = I7.n_2.G2(path, path)
                    cached = S8.a.V(
                        config, url,
                        if (extension == "svg") (config as x6.c_2).f
                        else if (extension == "xml") (config as x6.c_2).e else (config as x6.c_2).d
                    )
                    impl.f0(cached)
                }
                val cachedResource = cached as u6.p_2?
                val changedConfig = r.j_2.l(impl, false, -1754494746, url) or impl.g(resourceConfigValue)
                // The flow uses the same svg/xml/other test as the cached value above, so the two
                // choices stay aligned for one url.
                var flow = impl.K()
                if (changedConfig || flow === empty) {
                    val parsed: J_2? = if (data is J_2) {
                        data
                    } else {
                        runCatching { G7.m_2.C(url.toString()) }.getOrNull() as J_2?
                    }
                    var path: String? = parsed?.a()
                    if (path == null) {
                        path = url.toString()
                    }
                    val extension = I7.n_2.G2(path, path)
                    flow = if (extension == "svg") {
                        S8.a.Y(config, url, resourceConfigValue)
                    } else if (extension == "xml") {
                        S8.a.X(config, url, resourceConfigValue)
                    } else {
                        S8.a.W(config, url, resourceConfigValue)
                    }
                    impl.f0(flow)
                }
                val resourceFlow = flow as R7.e_2
                impl.r(false)
                // Starts from the cached value when present, otherwise from an empty u6.n_2.
                val state: r1_2 = D.r_2.O(resourceFlow, cachedResource ?: u6.n_2(), resourceConfigValue.b, impl, 584)
                val current = state.value as u6.p_2
                val resource: u6.p_2
                if (current is u6.n_2) {
                    impl.W(1445734251)
                    (state.value as u6.n_2).a_2
                    impl.W(-230807003)
                    m9.e_2.C(B6.d_2())
                    impl.r(false)
                    resource = state.value as u6.p_2
                    impl.r(false)
                } else if (current is u6.o_2) {
                    impl.W(-1754470249)
                    impl.r(false)
                    resource = state.value as u6.p_2
                } else {
                    // Any state other than n_2, o_2 or m_2 throws, but only after closing the
                    // group it just opened.
                    if (current !is u6.m_2) {
                        impl.W(-1754480139)
                        impl.r(false)
                        throw l7.x_2()
                    }
                    impl.W(1446050730)
                    (state.value as u6.m_2).a_2
                    impl.W(1211743426)
                    m9.e_2.C(B6.d_2())
                    impl.r(false)
                    resource = state.value as u6.p_2
                    impl.r(false)
                }
                // Map the loaded value to a painter before it is drawn.
                val painterResource: u6.p_2
                // Each case is rewrapped with b kept unchanged; only o_2 has its payload turned
                // into a painter.
                if (resource is u6.n_2) {
                    painterResource = u6.n_2(resource.a_2, resource.b)
                } else if (resource is u6.o_2) {
                    val loaded = resource.a_2
                    val painter: Q0.b_2
                    if (loaded is R0.f_2) {
                        impl.W(-1637469949)
                        painter = A7.h_2.r(loaded, impl)
                    } else {
                        if (loaded is L0.J_2) {
                            impl.W(778099864)
                            impl.W(-1637467990)
                            val changedImage = impl.g(loaded)
                            var bitmapPainter = impl.K()
                            // The bitmap painter is rebuilt only when the loaded image changes.
                            if (changedImage || bitmapPainter === empty) {
                                bitmapPainter = E.f_2.g(loaded, 1)
                                impl.f0(bitmapPainter)
                            }
                            painter = bitmapPainter as Q0.a
                        } else {
                            impl.W(778216951)
                            impl.W(-1637464213)
                            val changedData = impl.g(loaded)
                            var plainPainter = impl.K()
                            if (changedData || plainPainter === empty) {
                                plainPainter = loaded as Q0.b_2
                                impl.f0(plainPainter)
                            }
                            painter = plainPainter as Q0.b_2
                        }
                        // The non-R0.f_2 paths open two groups and close one here, while the
                        // R0.f_2 path opens one. The shared r(false) below therefore leaves both
                        // paths balanced.
                        impl.r(false)
                    }
                    impl.r(false)
                    painterResource = u6.o_2(painter, resource.b)
                } else {
                    if (resource !is u6.m_2) {
                        throw l7.x_2()
                    }
                    painterResource = u6.m_2(resource.a_2, resource.b)
                }
                // These close the two outermost groups opened at the start of this kind, before
                // config was read.
                impl.r(false)
                impl.r(false)
                val fit: C8.G_2 = Z0.m_2.b
                S8.a.k(
                    painterResource, "Review image",
                    androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.d_2.c(extra as E0.q_2, 0.9F), 12
                    ), null, fit, 0.0F, null, null, null, null, null, impl, 24624, 0, 2024
                )
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val sizedModifier = androidx.compose.foundation.layout.d_2.h(baseModifier, 24)
                val impl = composer as s_2
                impl.V(-331773299)
                val actionState = captured as ActionState
                val changedState = impl.i(actionState)
                var onClick = impl.K()
                // The click handler is rebuilt only when actionState changes.
                if (changedState || onClick === empty) {
                    onClick = ActionLambda(actionState, 2)
                    impl.f0(onClick)
                }
                val onClickAction = onClick as z7.a
                impl.r(false)
                D.r_2.k(
                    onClickAction, sizedModifier, false, null, null,
                    A0.c(750769529, IconLambda(0, extra as ActionItem), impl), impl, 196656, 28
                )
                return
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val tab = captured as TabItem
                val label = tab.label(composer).text
                // Selection is decided by equality with selected(), so two equal TabItem values
                // both render as selected.
                val color: Long = if ((extra as TabState).selected() == tab) AppColors.selectedText else AppColors.unselectedText
                val typography: s0.s1_2 = p0.T1_2.a
                p0.P1_2.b(
                    label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as s_2).l(typography) as p0.S1_2).k, composer, 0, 0, 65530
                )
                return
            }
            5 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val tabState = extra as TabState
                (captured as List<*>).forEachIndexed { _, entry ->
                    val tab = entry as TabItem
                    val selected = tabState.selected() == tab
                    val impl = composer as s_2
                    impl.V(376082665)
                    // Each tab's callback is keyed on both tabState and the tab itself, so
                    // changing either one rebuilds it.
                    val changedTab = impl.i(tabState) or impl.i(tab)
                    var onClick = impl.K()
                    if (changedTab || onClick === empty) {
                        onClick = TabLambda(tabState, tab, 0)
                        impl.f0(onClick)
                    }
                    val onClickAction = onClick as z7.a
                    impl.r(false)
                    p0.E1_2.b(
                        selected, onClickAction, null, false,
                        A0.c(-1134182346, ContentLambda(tab, 4, tabState), impl), null, 0L, 0L, null,
                        impl, 24576, 492
                    )
                }
                return
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val title = ((extra as r1_2).value as HeaderState).title
                val impl = composer as s_2
                impl.V(455190887)
                val navController = captured as R3.c_2
                val changedNav = impl.i(navController)
                var onClick = impl.K()
                if (changedNav || onClick === empty) {
                    // Index 3 selects the NavigationLambda variant used for the header action.
                    onClick = NavigationLambda(navController, 3)
                    impl.f0(onClick)
                }
                val onClickAction = onClick as z7.a
                impl.r(false)
                E.f_2.k(null, title, onClickAction, impl, 0, 1)
                return
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val title = (captured as Detail).title
                val impl = composer as s_2
                impl.V(655659791)
                val navController = extra as R3.c_2
                val changedNav = impl.i(navController)
                var onBack = impl.K()
                if (changedNav || onBack === empty) {
                    onBack = NavigationLambda(navController, 4)
                    impl.f0(onBack)
                }
                val onBackClick = onBack as z7.a
                impl.r(false)
                E.f_2.f(title, 0L, null, 0L, null, 0L, onBackClick, null, 0L, impl, 24576, 430)
                return
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                androidx.compose.foundation.layout.a.e(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 16), composer
                )
                val query = ((extra as r1_2).value as SearchState).query
                val fontSize: Long = N5.Y_2.M(14)
                val fillModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F)
                val impl = composer as s_2
                impl.V(614644695)
                val viewModel = captured as SearchViewModel
                val changedViewModel = impl.i(viewModel)
                var onChange = impl.K()
                // The query callback is rebuilt only when the view model instance changes.
                if (changedViewModel || onChange === empty) {
                    onChange = SearchLambda(viewModel, 0)
                    impl.f0(onChange)
                }
                val onQueryChange = onChange as z7.c_2
                impl.r(false)
                S8.a.b(
                    query, onQueryChange, fillModifier, 0.0F, 0.0F, "Search recipes by name or ingredients", fontSize,
                    null, null, false, false, null, null, true, 0, 0, null, null, null, null, null, null, null, false,
                    composer, 1769856, 3072, 0, 16768920
                )
                return
            }
            else -> {
                // This branch masks with 0xb instead of 3, so bit 3 also blocks skipping; for
                // example changed = 10 (0b1010) gives 10, not 2, so it renders, whereas a mask of
                // 3 would give 2.
                if ((changed and 0xb) == 2) {
                    val impl = composer as s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The flow is collected on every composition, and the result feeds the draw
                // block's key below.
                val flowState: s0.l0_2 = D.r_2.K0(captured as p8.j_2, composer)
                val sizedModifier = androidx.compose.foundation.layout.d_2.h(baseModifier, 20)
                val impl = composer as s_2
                impl.V(-162277829)
                val changedFlow = impl.g(flowState)
                val progress = extra as r1_2
                val changedAll = changedFlow or impl.g(progress)
                var draw = impl.K()
                // The draw block is rebuilt when either the collected state or progress changes.
                // The 12 is passed through unchanged.
                if (changedAll || draw === empty) {
                    draw = DrawLambda(flowState, 12, progress)
                    impl.f0(draw)
                }
                val drawBlock = draw as z7.c_2
                impl.r(false)
                Z.s_2.a(androidx.compose.ui.draw.a.d(sizedModifier, drawBlock), impl, 0)
                return
            }
        }
    }
}
