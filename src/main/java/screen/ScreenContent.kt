package screen

import A3.k_2
import D.r_2
import G7.m_2
import M3.j_2
import Y3.p_2
import kotlin.reflect.typeOf
import p0.Y0_2
import p0.w0_2
import s0.B0_2
import s0.n_2
import s0.o_2
import s0.r1_2
import s0.s_2
import s0.t_2

class ScreenContent : P3.a, j_2 {

    override fun a(composer: o_2, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.X(1392121327)
        // When bits 1–2 of changed are unset, dirty is derived from whether this instance changed:
        // 4 if it did, 2 if not.
        val dirty = if ((changed and 6) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
        // With dirty bits equal to 2 and skipping allowed, the previous output is reused.
        if ((dirty and 3) == 2 && composerImpl.A()) {
            composerImpl.P()
        } else {
            // Screen model lookup: tag, store and the keyed model are remembered across recompositions
            composerImpl.V(881439824)
            val koin = X8.b_2.a(composerImpl)
            composerImpl.V(-318714072)
            composerImpl.r(false)
            composerImpl.V(-318712305)
            val tagInvalid = composerImpl.g(null) or composerImpl.g(koin)
            var rememberedTag = composerImpl.K()
            val empty = n_2.X
            // An invalidated or never-filled slot stores null, which becomes "default" in the
            // model key.
            if (tagInvalid || rememberedTag === empty) {
                composerImpl.f0(null)
                rememberedTag = null
            }
            val tag = rememberedTag as String?
            composerImpl.r(false)
            composerImpl.W(781010217)
            composerImpl.W(1157296644)
            val screenInvalid = composerImpl.g(this)
            var rememberedStore = composerImpl.K()
            if (screenInvalid || rememberedStore === empty) {
                // The store is created once per screen instance and then taken from the slot.
                rememberedStore = M3.o_2.a(this, typeOf<N3.d_2>(), ScreenModelStoreFactory.INSTANCE) as N3.d_2
                composerImpl.f0(rememberedStore)
            }
            composerImpl.r(false)
            // The key joins screen key, model class name and tag, so two screens with the same
            // model class get separate models.
            val modelKey = getKey() + ':' + ContentScreenModel::class.java.name + ':' + (tag ?: "default")
            composerImpl.W(1157296644)
            val keyInvalid = composerImpl.g(modelKey)
            var rememberedModel = composerImpl.K()
            if (keyInvalid || rememberedModel === empty) {
                // Built the same way as modelKey, so the cache and the remembered slot stay in
                // step.
                val storeKey = getKey() + ':' + ContentScreenModel::class.java.name + ':' + (tag ?: "default")
                N3.d_2.a0.j(storeKey)
                val screenModels = N3.d_2.Y
                var cached = screenModels.X.get(storeKey)
                // A model is created only when the store has none under this key. An existing one
                // is reused, so it outlives recompositions and slot resets.
                if (cached == null) {
                    cached = koin.a(ContentScreenModel::class) as N3.b_2
                    screenModels.put(storeKey, cached)
                }
                rememberedModel = cached as ContentScreenModel
                composerImpl.f0(rememberedModel)
            }
            composerImpl.r(false)
            composerImpl.r(false)
            composerImpl.r(false)
            val model = rememberedModel as ContentScreenModel

            val uiState: r1_2 = r_2.P(model.uiState, composerImpl, 0)
            val refreshState: r1_2 = r_2.P(model.refreshState, composerImpl, 0)
            val sheetState: Y0_2 = w0_2.f(false, null, composerImpl, 0, 3)
            val navigator = R3.j_2.e(R3.j_2.a, composerImpl) as R3.c_2
            val messageHost = composerImpl.l(I5.j_2.a) as I5.h_2
            val topBar = A0.c_2.c(1070219199, A4.e_2(navigator, 4), composerImpl)
            val refresh = refreshState.value as A3.j_2
            composerImpl.V(1838405720)
            // The callback is rebuilt only when the model instance changes, keeping its identity
            // stable between recompositions.
            val refreshInvalid = composerImpl.i(model)
            var rememberedRefresh = composerImpl.K()
            if (refreshInvalid || rememberedRefresh === empty) {
                rememberedRefresh = ScreenModelAction(model, 0)
                composerImpl.f0(rememberedRefresh)
            }
            val onRefresh = rememberedRefresh as Function0<*>
            composerImpl.r(false)
            K0.c_2.u(
                null, topBar, null, null, null, null, 0, 0L, 0L, null, refresh, onRefresh, 0L, 0L,
                A0.c_2.c(-1758653528, p_2(uiState, navigator, model, 6), composerImpl),
                composerImpl, 48, 24576, 13309
            )

            // Bottom sheet for the selected item
            composerImpl.V(1838444013)
            // The sheet needs both the flag and a non-null item.
            if ((uiState.value as ContentUiState).showSheet && (uiState.value as ContentUiState).sheetItem != null) {
                val modifier = E0.n_2.b
                val sheetItem = (uiState.value as ContentUiState).sheetItem!!
                composerImpl.V(1838452638)
                val dismissInvalid = composerImpl.i(model)
                var rememberedDismiss = composerImpl.K()
                if (dismissInvalid || rememberedDismiss === empty) {
                    rememberedDismiss = ScreenModelAction(model, 1)
                    composerImpl.f0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Function0<*>
                composerImpl.r(false)
                m_2.x(modifier, sheetState, sheetItem, onDismiss, composerImpl, 6, 0)
            }
            composerImpl.r(false)

            composerImpl.V(1838457149)
            // The effect is rebuilt when either the model or the message host changes.
            val effectInvalid = composerImpl.i(model) or composerImpl.i(messageHost)
            var rememberedEffect = composerImpl.K()
            if (effectInvalid || rememberedEffect === empty) {
                rememberedEffect = a4.b_2(messageHost, 8, model)
                composerImpl.f0(rememberedEffect)
            }
            val effect = rememberedEffect as Function1<*, *>
            composerImpl.r(false)
            t_2.b(Unit, effect, composerImpl)
        }
        val scope: B0_2? = composerImpl.t()
        if (scope != null) {
            // Re-runs this content on recomposition
            scope.d = k_2(changed, 16, this)
        }
    }

    override fun d(screen: P3.a) {
    }

    override fun getKey(): String = K0.c_2.e1(this)
}
