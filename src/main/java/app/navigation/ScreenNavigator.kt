/*
 * Holds the screen stack for one navigation level and renders a screen inside lifecycle owners and
 * a saveable-state scope. Stack edits go to stack.a and the kind of edit to stack.b, which
 * lastAction reads. RenderScreen records per-screen keys in activeKeys. disposeScreen removes the
 * entries kept under the screen's key and hands that screen's recorded keys to stateHolder.
 */
package app.navigation

import B0.f_2
import D.r_2
import M3.n_2
import M3.o_2
import R3.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ScreenNavigator(
    screens: List<P3.a>,
    val screenKey: String,
    val stateHolder: f_2,
    val disposeBehavior: d_2,
    val parent: ScreenNavigator?
) {
    val stack = Q3.b_2(screens)

    val items: List<P3.a>
        get() = stack.c.value as List<P3.a>

    val lastAction: Q3.c_2
        get() = stack.b.value as Q3.c_2

    /**
     * A root navigator has depth 0, its child 1 and a grandchild 2.
     */
    val depth: Int = if (parent == null) 0 else parent.depth + 1

    val activeKeys = L3.b_2<String>()

    val currentScreenState = r_2.Z { items.last() }

    val screenStores = L3.a<String, Any>()

    fun disposeScreen(screen: P3.a) {
        (o_2.a.X.remove(screen.key) as n_2?)?.d(screen)
        (o_2.b.X.remove(screen.key) as L3.a<*, *>?)?.forEach { (_, value) -> (value as M3.j_2).d(screen) }
        // RenderScreen builds keys as screen.key plus ':' plus its own key, so this prefix match
        // sends every key recorded for the screen to stateHolder.e and drops it from activeKeys.
        activeKeys.filter { it.startsWith(screen.key) }.forEach {
            stateHolder.e(it)
            activeKeys.remove(it)
        }
    }

    fun pop(): Boolean {
        // The item is removed and Pop recorded only when stack.a() returns true, and that Boolean
        // is returned unchanged.
        val didPop = stack.a()
        if (didPop) {
            stack.a.removeLast()
            stack.b.value = Q3.c_2.Pop
        }
        return didPop
    }

    fun push(item: P3.a) {
        stack.a.add(item)
        stack.b.value = Q3.c_2.Push
    }

    fun replace(item: P3.a) {
        val stackItems = stack.a
        if (stackItems.isEmpty()) {
            stack.a.add(item)
            stack.b.value = Q3.c_2.Push
        } else {
            stackItems[stackItems.lastIndex] = item
        }
        // On an empty stack Push is set first and then overwritten here, so lastAction ends as
        // Replace in both branches.
        stack.b.value = Q3.c_2.Replace
    }

    fun replaceAll(item: P3.a) {
        val stackItems = stack.a
        stackItems.clear()
        stackItems.add(item)
        stack.b.value = Q3.c_2.Replace
    }

    @Composable
    fun RenderScreen(
        key: String,
        screen: P3.a = currentScreenState.value as P3.a,
        content: @Composable () -> Unit
    ) {
        val compositeKey = "${screen.key}:$key"
        activeKeys.add(compositeKey)

        val defaultLifecycleOwner: n_2 = remember(screen.key) { M3.b_2.X }

        M3.h_2.a.current
        val androidLifecycleOwners =
            remember(screen.key) {
                listOf(o_2.a(screen, K3.d_2::class, K3.a.Y) as K3.d_2)
            }

        // Android-specific owners first, the screen's default owner last
        val lifecycleOwners =
            remember(defaultLifecycleOwner, androidLifecycleOwners) {
                androidLifecycleOwners + listOf(defaultLifecycleOwner)
            }

        K0.c_2.U(
            lifecycleOwners,
            { activeKeys.add(compositeKey) },
            { stateHolder.SaveableStateProvider(compositeKey, content) }
        )
    }
}
