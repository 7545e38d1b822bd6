/*
 * Holds static helpers: three functions that take a composer and integer change flags (a camera
 * preview, a screen lifecycle wrapper and a pager layout), plus a socket stream wrapper, a
 * constraint calculation and a suspend function that stores a response. The three composer
 * functions share one pattern. Each casts the composer to s_2 and folds the caller's changed bits
 * into a dirty mask. It then either calls P() or runs its body, and finally hands t()'s scope an
 * object built from the same arguments. Inside the bodies, each derived object is read with K()
 * and compared with the empty marker s0.n_2.X. It is rebuilt and passed to f0 only when it is
 * empty or its own invalidation test says so.
 */
package app.player.ui

import D.r_2
import E0.q_2
import G7.m_2
import W.m1_2
import Y6.k_2
import Z.X_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.w_2
import b0.U_2
import b0.b0_2
import s0.K0_2
import s0.l0_2
import s0.o_2
import s0.s_2
import s0.u1_2
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.logging.Logger

abstract class ComposeHelpers : h8.d_2, h8.b_2 {

    companion object {

        @JvmField
        var cachedInstance: R0.f_2? = null

        /**
         * Builds a controller and a preview view from cameraConfiguration, builds a callback from
         * them and onCameraControllerReady, and hands a view factory and modifier to the view
         * interop call. changed keeps one field per parameter: modifier at 0x6,
         * cameraConfiguration at 0x30, onCameraControllerReady at 0x180.
         */
        @JvmStatic
        fun CameraPreview(
            modifier: q_2,
            cameraConfiguration: z7.c_2,
            onCameraControllerReady: z7.c_2,
            composer: o_2,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(-1923222454)
            var dirty: Int
            // A zero field is filled from g or i: true gives 4, false gives 2, shifted per field
            // (32 or 16 for the second, 256 or 128 for the third). A non-zero field is kept from
            // changed, so no field of dirty ends up zero.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(cameraConfiguration)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onCameraControllerReady)) 256 else 128)
            }
            // 0x93 is 147, and a result of 146 needs bit 0 clear and bits 0x2, 0x10 and 0x80 set.
            // Example: fields 2, 16 and 128 give 146, so P() runs if A() is true; a
            // cameraConfiguration field of 32 makes dirty 162, and 162 and 147 is 130, so the body
            // runs.
            if ((dirty and 0x93) == 146 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // Context and lifecycleOwner are used only inside the branches below that build
                // the controller and the preview view.
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                val lifecycleOwner = composerImpl.l(e2.b_2.a_2) as w_2
                composerImpl.V(15410195)
                var flagValue = composerImpl.K()
                val empty = s0.n_2.X
                if (flagValue === empty) {
                    flagValue = r_2.C0(java.lang.Boolean.FALSE, u1_2.a)
                    composerImpl.f0(flagValue)
                }
                val flagState = flagValue as l0_2
                var controllerValue = r.j_2.e(composerImpl, false, 15412292)
                // The controller is built only while this slot holds the empty marker, and nothing
                // here checks cameraConfiguration for this slot, so later configuration changes do
                // not rebuild it. cameraConfiguration.b fills the builder before any of its fields
                // are checked.
                if (controllerValue === empty) {
                    val builder = r4.a(context, lifecycleOwner)
                    cameraConfiguration.b(builder)
                    // A missing image format or directory throws A.m_2 with the shown message, so
                    // cameraConfiguration must set both.
                    val imageFormat = builder.d ?: throw A.m_2("ImageFormat must be set.")
                    val directory = builder.e ?: throw A.m_2("Directory must be set.")
                    val flashMode = builder.a_2
                    // Only the pair of flash ON and t4.a.FRONT is rejected; ON with any other
                    // camera value, or any other flash mode with FRONT, passes.
                    if (flashMode == t4.c_2.ON && builder.b == t4.a.FRONT) {
                        throw A.m_2("Flash mode ON is not supported with the front camera.")
                    }
                    val plugins = builder.f
                    val controller = s4.b_2(
                        context, lifecycleOwner, flashMode, builder.b, builder.c, imageFormat, directory, plugins
                    )
                    val iterator = plugins.iterator()
                    if (iterator.hasNext()) {
                        A.d_2.w(iterator.next())
                        throw NullPointerException()
                    }
                    composerImpl.f0(controller)
                    controllerValue = controller
                }
                val controller = controllerValue as s4.b_2
                var previewValue = r.j_2.e(composerImpl, false, 15417682)
                // The preview view follows the same empty-marker rule as the controller and is
                // built from context alone.
                if (previewValue === empty) {
                    previewValue = O.j_2(context)
                    composerImpl.f0(previewValue)
                }
                val previewView = previewValue as O.j_2
                composerImpl.r(false)
                composerImpl.V(15420052)
                // Rebuilds when i reports a change for controller or previewView, or when the
                // callback's field reads exactly 256 (4 shifted by six). A field of 128 or 384
                // does not force a rebuild.
                val callbackInvalid = composerImpl.i(controller) or composerImpl.i(previewView) or
                        ((dirty and 0x380) == 256)
                var callbackValue = composerImpl.K()
                if (callbackInvalid || callbackValue === empty) {
                    callbackValue = w4.a(controller, previewView, onCameraControllerReady, 0)
                    composerImpl.f0(callbackValue)
                }
                val bindCallback = callbackValue as z7.c_2
                composerImpl.r(false)
                // bindCallback was built from controller, previewView and onCameraControllerReady,
                // so all three reach s0.t_2.b together with previewView.
                s0.t_2.b(previewView, bindCallback, composerImpl)
                composerImpl.V(15427360)
                val previewChanged = composerImpl.i(previewView)
                var factoryValue = composerImpl.K()
                // The factory is built from previewView only, so a change reported for previewView
                // is the only thing that rebuilds it once the slot is filled.
                if (previewChanged || factoryValue === empty) {
                    factoryValue = D3.z_2(3, previewView)
                    composerImpl.f0(factoryValue)
                }
                val viewFactory = factoryValue as z7.c_2
                composerImpl.r(false)
                // (dirty shl 3) and 0x70 moves modifier's field from 0x6 to 0x30 and drops the
                // rest; for example, 4 becomes 32.
                androidx.compose.ui.viewinterop.a.a((dirty shl 3) and 0x70, 4, composerImpl, modifier, viewFactory, null)
            }
            // Runs on both branches; the stored object gets the original changed, not dirty.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = w4.b_2(changed, 0, modifier, cameraConfiguration, onCameraControllerReady)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openSocketStreams(socket: Socket): Q8.e_2 {
            val logger: Logger = Q8.z_2.a
            // The one Q8.I_2 built from the socket is passed both to the source wrapping the input
            // stream and to the returned Q8.e_2. getInputStream's IOException propagates to the
            // caller.
            val timeout = Q8.I_2(socket)
            val inputStream: InputStream = socket.getInputStream()
            val source = Q8.e_2(inputStream, timeout)
            return Q8.e_2(timeout, source)
        }

        @JvmStatic
        fun ScreenLifecycleContent(
            screenLifecycleContentProviders: List<*>,
            provideSaveableState: z7.g_2,
            content: z7.e_2,
            composer: o_2,
            changed: Int
        ) {
            val composerImpl = composer as s_2
            composerImpl.X(1115004036)
            // A non-empty list goes to renderOptionalContent. B2's result feeds U1, whose value
            // must be an M3.k_2 or the cast throws, and it is also wrapped in c0.c_2(1, ...). An
            // empty list calls content directly.
            if (!screenLifecycleContentProviders.isEmpty()) {
                composerImpl.W(-441238046)
                val activeProviders = m7.r_2.B2(screenLifecycleContentProviders)
                // The flags keep provideSaveableState's field at 0x70 and content's at 0x380, and
                // clear the list's field at 0xe.
                renderOptionalContent(
                    m7.q_2.U1(activeProviders) as M3.k_2,
                    provideSaveableState,
                    content,
                    c0.c_2(1, activeProviders),
                    composerImpl,
                    (changed and 0x70) or (changed and 0x380)
                )
            } else {
                composerImpl.W(-441237704)
                // (changed shr 6) and 0xe moves content's field from 0x380 down to 0xe; for
                // example, 0x100 becomes 4.
                content.j(composerImpl, (changed shr 6) and 0xe)
            }
            // One r(false) closes whichever W group the branch opened; the two groups use
            // different keys.
            composerImpl.r(false)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = b0_2(changed, 7, screenLifecycleContentProviders, provideSaveableState, content)
            }
        }

        @JvmStatic
        fun computeMainAxisConstraints(
            mainAxisConstraints: Long,
            isVertical: Boolean,
            orientation: Int,
            viewPortSize: Float
        ): Long {
            // Kotlin precedence reads this as (!isVertical && !J(orientation, 2)) || !e(...).
            // Whatever the name says, the value is Int.MAX_VALUE only in those cases and i's
            // result otherwise. Example: isVertical false and J false give Int.MAX_VALUE without
            // calling e.
            val infiniteIntConstraint =
                if (!isVertical && !m9.e_2.J(orientation, 2) || !w1.a.e(mainAxisConstraints)) Int.MAX_VALUE
                else w1.a.i(mainAxisConstraints)

            // When k's result already equals infiniteIntConstraint, that value is kept; otherwise
            // C receives P(viewPortSize), k's result and infiniteIntConstraint.
            val fixedViewPortSize =
                if (w1.a.k(mainAxisConstraints) != infiniteIntConstraint)
                    io.ktor.utils.io.w_2.C(m_2.P(viewPortSize), w1.a.k(mainAxisConstraints), infiniteIntConstraint)
                else infiniteIntConstraint

            // Only fixedViewPortSize and h's result reach the returned value; the two zeros are
            // fixed arguments.
            return C1.f_2.r(
                0,
                fixedViewPortSize,
                0,
                w1.a.h(mainAxisConstraints)
            )
        }

        @JvmStatic
        suspend fun storeResponse(storage: M6.c_2, response: T6.c_2, varyKeys: Map<String, String>): M6.d_2 {
            // url, the key given to storage.c, is read before the body; requestUrl uses the same
            // chain after r_2.Q.
            val url = response.C().c().a0()
            val channel = response.b()
            // Suspends while k_2.f1 reads response.b(); the result, after S8.a.b0, is the stored
            // body.
            val body = S8.a.b0(k_2.f1(channel))
            // r_2.Q runs after the body is read and before the remaining fields are taken, so
            // moving lines changes which state those reads see.
            r_2.Q(response)
            val requestUrl = response.C().c().a0()
            val status = response.e()
            val requestTime = response.c()
            val headers = response.a()
            val version = response.g()
            val responseTime = response.d()
            val expires = m_2.L(response, false)
            // The constructor order differs from the reads above: responseTime comes before
            // version, and varyKeys goes in unchanged just before body.
            val data = M6.d_2(requestUrl, status, requestTime, responseTime, version, expires, headers, varyKeys, body)
            // The entry is passed to storage.c before being returned, so the caller gets the same
            // stored M6.d_2 object.
            storage.c(url, data)
            return data
        }

        @JvmStatic
        fun PagerLayout(
            modifier: q_2,
            state: c0.M_2,
            contentPadding: X_2,
            reverseLayout: Boolean,
            orientation: W.g0_2,
            flingBehavior: m1_2,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: c0.n_2,
            nestedScrollConnection: V0.a,
            key: z7.c_2,
            horizontalAlignment: E0.c_2,
            verticalAlignment: E0.d_2,
            snapPosition: X.n_2,
            pageContent: z7.g_2,
            composer: o_2,
            changed: Int,
            changed1: Int,
            changed2: Int
        ) {
            // These are mutable copies so that defaults can replace them in the body; the scope
            // object at the end receives the copies.
            var pageCount = beyondViewportPageCount
            var spacing = pageSpacing
            val composerImpl = composer as s_2
            composerImpl.X(538371694)
            var dirty: Int
            // changed2 has one bit per parameter in order, 1 for modifier up to 0x8000 for
            // pageContent. A set bit forces that field to 6; otherwise the field is filled from g,
            // h, e, d or i as in CameraPreview. changed covers the first ten parameters and
            // changed1 the last six.
            if ((changed2 and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed2 and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
            }
            if ((changed2 and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
            }
            if ((changed2 and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(reverseLayout)) 2048 else 1024)
            }
            if ((changed2 and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(orientation)) 16384 else 8192)
            }
            if ((changed2 and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed2 and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 1048576 else 524288)
            }
            val pageCountDefault = changed2 and 0x80
            if (pageCountDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.e(pageCount)) 8388608 else 4194304)
            }
            val spacingDefault = changed2 and 0x100
            if (spacingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.d(spacing)) 67108864 else 33554432)
            }
            if ((changed2 and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(pageSize)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed2 and 0x400) != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = (if (composerImpl.i(nestedScrollConnection)) 4 else 2) or changed1
            } else {
                dirty1 = changed1
            }
            if ((changed2 and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(key)) 32 else 16)
            }
            if ((changed2 and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(horizontalAlignment)) 256 else 128)
            }
            if ((changed2 and 0x2000) != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(verticalAlignment)) 2048 else 1024)
            }
            if ((changed2 and 0x4000) != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(snapPosition)) 16384 else 8192)
            }
            if ((changed2 and 0x8000) != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(pageContent)) 131072 else 65536)
            }
            // This is the same skip test over ten fields of dirty and six of dirty1: 0x12492492
            // (306783378) and 0x12492 (74898) require the 0x2 bit of each field set and bit 0
            // clear.
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composerImpl.A()) {
                composerImpl.P()
            } else {
                // Defaults are applied only after the skip test: beyondViewportPageCount falls
                // back to 0 and pageSpacing to 0f.
                if (pageCountDefault != 0) {
                    pageCount = 0
                }
                if (spacingDefault != 0) {
                    spacing = 0f
                }
                // A negative count throws IllegalArgumentException whether it was passed or not; 0
                // is accepted.
                if (pageCount < 0) {
                    val message = Q_2.j(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected ",
                        pageCount
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // stateDirty == 32 holds only when state's field reads exactly 4; a field of 16 or
                // 48 keeps the c0.g_2(state, 1) provider.
                val stateDirty = dirty and 0x70
                val stateChanged = stateDirty == 32
                var pageCountValue = composerImpl.K()
                val empty = s0.n_2.X
                if (stateChanged || pageCountValue === empty) {
                    pageCountValue = c0.g_2(state, 1)
                    composerImpl.f0(pageCountValue)
                }
                val pageCountProvider = pageCountValue as z7.a
                val stateShifted = dirty shr 3
                val stateBits = stateShifted and 0xe
                val snapShifted = dirty1 shr 12
                // Puts state's field at 0xe, pageContent's (dirty1 0x70000 shifted down 12) at
                // 0x70 and key's (dirty1 0x70 shifted up 3) at 0x380. Nothing lands in 0x1c00, so
                // the pageCountProvider clause below always calls g.
                val itemProviderDirty = stateBits or (snapShifted and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = r_2.K0(pageContent, composerImpl)
                val latestKey = r_2.K0(key, composerImpl)
                // Each field test reads ((f xor 6) > 4 && g(x)) || (f and 6) == 4. With f = 4 it
                // rebuilds. With f = 2 it gives 4, which is not above 4, and with f = 6 it gives
                // 0, so neither rebuilds. With f = 0 it gives 6 and leaves the answer to g.
                // latestContent and latestKey are always checked with g.
                val itemProviderInvalid =
                    ((((itemProviderDirty and 0xe) xor 6) > 4 && composerImpl.g(state)) || (itemProviderDirty and 6) == 4) or
                            composerImpl.g(latestContent) or
                            composerImpl.g(latestKey) or
                            ((((itemProviderDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(pageCountProvider)) ||
                                    (itemProviderDirty and 0xc00) == 2048)
                var itemProviderValue = composerImpl.K()
                if (itemProviderInvalid || itemProviderValue === empty) {
                    // Both r_2.Y calls use K0_2.a; the second is built from the first, and only
                    // the second reaches a0.m_2.
                    val policy = K0_2.a
                    val intervalContentState = r_2.Y(policy, U.r_2(latestContent, latestKey, pageCountProvider, 2))
                    val itemProviderState = r_2.Y(policy, unnamed.j_2(intervalContentState, 2, state))
                    itemProviderValue = a0.m_2(1, itemProviderState)
                    composerImpl.f0(itemProviderValue)
                }
                val itemProvider = itemProviderValue as G7.f_2
                val scopeValue = composerImpl.K()
                // When the slot is empty the scope object comes from s0.t_2.k through A.d_2.p;
                // either way its X field is the coroutineScope used below.
                val coroutineScope = ((if (scopeValue === empty) A.d_2.p(s0.t_2.k(composerImpl), composerImpl) else scopeValue)
                        as s0.D_2).X
                val stateChangedForCount = stateDirty == 32
                var currentCountValue = composerImpl.K()
                if (stateChangedForCount || currentCountValue === empty) {
                    currentCountValue = c0.g_2(state, 0)
                    composerImpl.f0(currentCountValue)
                }
                val currentCountProvider = currentCountValue as z7.a
                // In measureDirty, contentPadding (0x380), state (0x70), reverseLayout (0x1c00)
                // and orientation (0xe000) keep their places. pageCount, spacing and pageSize move
                // down six bits to 0x70000, 0x380000 and 0x1c00000. horizontalAlignment and
                // verticalAlignment move up 18 bits from dirty1 to 0xe000000 and 0x70000000.
                val reverseDirty = dirty and 0x1c00
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                // Change bits laid out as the measure-policy function expects them.
                val measureDirty = (dirty and 0x380) or stateDirty or reverseDirty or (dirty and 0xe000) or
                        (shifted6 and 0x70000) or (shifted6 and 0x380000) or (shifted6 and 0x1c00000) or
                        (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
                // The state test uses the two-bit position 0x30; a field of 0 gives 0 xor 0x30 =
                // 48, which is above 32, so g(state) decides.
                val stateInvalid = (((measureDirty and 0x70) xor 0x30) > 32 && composerImpl.g(state)) ||
                        (measureDirty and 0x30) == 32
                val layoutInvalid =
                    ((((measureDirty and 0x380) xor 0x180) > 256 && composerImpl.g(contentPadding)) || (measureDirty and 0x180) == 256) or
                            stateInvalid or
                            ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(reverseLayout)) || (measureDirty and 0xc00) == 2048) or
                            ((((measureDirty and 0xe000) xor 0x6000) > 16384 && composerImpl.g(orientation)) || (measureDirty and 0x6000) == 16384)
                val horizontalInvalid =
                    (((0xe000000 and measureDirty) xor 0x6000000) > 67108864 && composerImpl.g(horizontalAlignment)) ||
                            (measureDirty and 0x6000000) == 67108864
                val alignmentInvalid = horizontalInvalid or layoutInvalid
                val verticalInvalid =
                    (((0x70000000 and measureDirty) xor 0x30000000) > 536870912 && composerImpl.g(verticalAlignment)) ||
                            (measureDirty and 0x30000000) == 536870912
                val spacingInvalid = alignmentInvalid or verticalInvalid or
                        ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.d(spacing)) || (measureDirty and 0x180000) == 1048576)
                val pageSizeInvalid =
                    (((0x1c00000 and measureDirty) xor 0xc00000) > 8388608 && composerImpl.g(pageSize)) ||
                            (measureDirty and 0xc00000) == 8388608
                val snapInvalid = spacingInvalid or pageSizeInvalid or
                        ((((snapShifted and 0xe) xor 6) > 4 && composerImpl.g(snapPosition)) || (snapShifted and 6) == 4) or
                        composerImpl.g(currentCountProvider)
                val pageCountInvalid =
                    (((measureDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.e(pageCount)) ||
                            (measureDirty and 0x30000) == 131072
                // currentCountProvider and coroutineScope have no field and are always checked
                // with g; any one of these tests rebuilds the c0.C_2 policy.
                val measurePolicyInvalid = snapInvalid or pageCountInvalid or composerImpl.g(coroutineScope)
                var measurePolicyValue = composerImpl.K()
                if (measurePolicyInvalid || measurePolicyValue === empty) {
                    measurePolicyValue = c0.C_2(
                        state, orientation, contentPadding, reverseLayout, spacing, pageSize, itemProvider,
                        currentCountProvider, verticalAlignment, horizontalAlignment, pageCount, snapPosition, coroutineScope
                    )
                    composerImpl.f0(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as z7.e_2
                val vertical = W.g0_2.Vertical
                val isVertical = orientation == vertical
                // Orientation reaches semanticState only through this Boolean, checked with h.
                val semanticsInvalid =
                    (((stateBits xor 6) > 4 && composerImpl.g(state)) || (stateShifted and 6) == 4) or composerImpl.h(isVertical)
                var semanticsValue = composerImpl.K()
                if (semanticsInvalid || semanticsValue === empty) {
                    semanticsValue = a0.e_2(state, isVertical, 1)
                    composerImpl.f0(semanticsValue)
                }
                val semanticState = semanticsValue as U_2
                // Only flingBehavior's and state's fields decide here, each by reading exactly 4;
                // no g call is made for either.
                val flingInvalid = ((dirty and 0x70000) == 131072) or (stateDirty == 32)
                var flingValue = composerImpl.K()
                if (flingInvalid || flingValue === empty) {
                    flingValue = c0.T_2(flingBehavior, state)
                    composerImpl.f0(flingValue)
                }
                val pagerFling = flingValue as c0.T_2
                val bringIntoViewSpec = composerImpl.l(W.h_2.a) as W.e_2
                val stateChangedForSpec = stateDirty == 32
                // bringIntoViewSpec is read with l and checked with g on every pass that runs the
                // body.
                val specInvalid = composerImpl.g(bringIntoViewSpec) or stateChangedForSpec
                var specValue = composerImpl.K()
                if (specInvalid || specValue === empty) {
                    specValue = c0.p_2(state, bringIntoViewSpec)
                    composerImpl.f0(specValue)
                }
                val pagerBringIntoView = specValue as c0.p_2
                // modifier is chained with state.x and then state.v before the lazy-layout
                // modifier adds itemProvider, semanticState and the scroll flags.
                val layoutModifier = androidx.compose.foundation.lazy.layout.a.j(
                    modifier.h(state.x).h(state.v), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val isVerticalPager = orientation == vertical
                val emptyModifier = E0.n_2.b
                // With scrolling disabled only E0.n_2.b is chained, so no c0.u_2 object is built.
                val scrollModifier = if (userScrollEnabled) {
                    layoutModifier.h(h1.l_2.a(emptyModifier, false, c0.u_2(isVerticalPager, state, coroutineScope)))
                } else {
                    layoutModifier.h(emptyModifier)
                }
                // Puts state's field at 0xe and pageCount's field (dirty 0x1c00000 shifted down
                // 18) at 0x70.
                val beyondBoundsDirty = stateBits or ((dirty shr 18) and 0x70)
                val beyondBoundsInvalid =
                    ((((beyondBoundsDirty and 0xe) xor 6) > 4 && composerImpl.g(state)) || (beyondBoundsDirty and 6) == 4) or
                            ((((beyondBoundsDirty and 0x70) xor 0x30) > 32 && composerImpl.e(pageCount)) || (beyondBoundsDirty and 0x30) == 32)
                var beyondBoundsValue = composerImpl.K()
                if (beyondBoundsInvalid || beyondBoundsValue === empty) {
                    beyondBoundsValue = c0.o_2(state, pageCount)
                    composerImpl.f0(beyondBoundsValue)
                }
                // The modifier is built from the inside out: scrollModifier, then a.i with the
                // beyond-bounds object, then foundation.a.l with pagerFling and
                // pagerBringIntoView, then W0.G_2, then nestedScrollConnection. The flags for a.i
                // are 0x200, reverseLayout's field, orientation moved from 0xe000 to 0x70000, and
                // userScrollEnabled at 0x380000.
                androidx.compose.foundation.lazy.layout.a.a(
                    itemProvider,
                    androidx.compose.ui.input.nestedscroll.a.a(
                        androidx.compose.foundation.a.l(
                            androidx.compose.foundation.lazy.layout.a.i(
                                scrollModifier,
                                beyondBoundsValue as c0.o_2,
                                state.u,
                                reverseLayout,
                                composerImpl.l(c1.w0_2.l) as w1.k_2,
                                orientation,
                                userScrollEnabled,
                                composerImpl,
                                0x200 or reverseDirty or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                            ),
                            state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q,
                            pagerBringIntoView, composerImpl, 0
                        ).h(W0.G_2.a(emptyModifier, state, c0.j_2(state, null))),
                        nestedScrollConnection,
                        null
                    ),
                    state.t,
                    measurePolicy,
                    composerImpl,
                    0,
                    0
                )
            }
            // Runs whether or not the body ran; c0.f_2 gets pageCount and spacing after any
            // default substitution, plus all three original flag words.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = c0.f_2(
                    modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled,
                    pageCount, spacing, pageSize, nestedScrollConnection, key, horizontalAlignment, verticalAlignment,
                    snapPosition, pageContent, changed, changed1, changed2
                )
            }
        }
    }
}
