/*
 * Holds static UI helpers in the companion: a navigator-driven animated screen switch, an
 * enter/exit visibility wrapper that builds a child transition and lays out its own node, and a
 * text-field selection handle. It also has small utilities for HTTP headers, bit counting, calling
 * a stored composable and spotting getsockname assertion failures. The three composable helpers
 * share one flow. Each opens a restart group, folds the caller's change flags and the composer's
 * own comparisons into a dirty bitmask, and skips when nothing changed. Otherwise it reads and
 * writes remembered values in a fixed order, since each rememberedValue call takes the next slot,
 * and ends by storing an update block that reruns the same call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.player.ui

import animation.AnimateEnterExitUpdate
import animation.DisposeCheckBlock
import animation.EnterExitState
import animation.EnterTransition
import animation.ExitTransition
import animation.OffsetLambda
import animation.VisibilityMeasurePolicy
import animation.VisibilityScope
import box.BoxLayout
import collections.ItemList
import content.AnimatedContents
import direction.ResolvedDirection
import dragging.DragObserver
import effects.EffectLambda
import encoding.StructureEncoder
import encoding.ValueEncoder
import errors.ComposeErrors
import http.MessageBuilder
import input.PointerInput
import lambda.ComposableLambdas
import lambdas.BoundLambda
import lambdas.StateLambda
import layout.NodeUpdates
import navigator.Navigator
import node.NodeSetters
import ranges.TextRanges
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Effects
import runtime.EqualityPolicies
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.StateProducerTask
import saveable.Saver
import screen.Screen
import selection.HandleDragObserver
import selection.HandleOffsetProvider
import selection.HandlePointerInput
import selection.OffsetProvider
import selection.SelectionHandleUpdate
import selection.SelectionManager
import shared.SharedValue
import snackbar.ShowSnackbarsUpdate
import snackbar.SlideOffsetLambda
import snackbar.SnackbarItem
import snackbar.SnackbarItemContent
import state.StateFunctions
import transition.AnimateAsState
import transition.AnimationSpecs
import transition.Easings
import transition.MutableTransitionState
import transition.Transition
import transition.TransitionLambda
import transitions.DefaultScreenContent
import transitions.SaverInit
import transitions.SaverRestore
import transitions.SaverSave
import transitions.TransitionContent
import transitionui.RenderTransitionUpdate
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unnamed.SnackbarAnimation
import util.ComposeUtils
import kotlin.math.abs

/**
 * Abstract, and every member shown lives in the companion, so the helpers are called statically
 * without an instance.
 */
abstract class ComposeHelpers : ValueEncoder, StructureEncoder {

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var sharedValue: SharedValue? = null

        @JvmStatic
        fun renderTransition(
            navigator: Navigator,
            transition: (Any?) -> Any?,
            modifier: Modifier?,
            disposeAfterTransition: Boolean,
            content: ((Any?, Any?, Any?, Any?) -> Any?)?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1018558290)
            // Bits of dirty record which arguments changed since the last composition.
            var dirty: Int
            // Bit 0 of defaults means navigator was not supplied, so its slot is forced to 6
            // without a comparison.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (impl.changed(navigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changedInstance(transition)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            val disposeDefault = defaults and 8
            var dispose = disposeAfterTransition
            if (disposeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(dispose)) 2048 else 1024)
            }
            val contentDefault = defaults and 0x10
            var currentContent = content
            if (contentDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 16384 else 8192)
            }
            // Skips only if the composer allows it and the masked bits read exactly the unchanged
            // bit of each of the five slots; with all five unchanged the word is
            // 2+16+128+1024+8192 = 9362, while any changed report or extra masked bit forces
            // recomposition.
            if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // Defaults are substituted only on the recomposing path, after the skip check has
                // used the default bits.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if (disposeDefault != 0) {
                    dispose = false
                }
                if (contentDefault != 0) {
                    currentContent = DefaultScreenContent.INSTANCE
                }
                val noInputs = arrayOf<Any?>()
                val save = SaverSave.INSTANCE
                val restore = SaverRestore.INSTANCE
                // The saveable state is created through SaverInit and saved and restored through
                // SaverSave and SaverRestore; with no inputs it keeps its value across
                // recompositions, and the same holder is passed to both the dispose effect and the
                // screen content.
                val stateHolder = ComposeUtils.rememberSaveable(
                    noInputs, Saver(save, restore), null, SaverInit.INSTANCE, impl, 3144, 4
                ) as MutableState<*>
                val items = navigator.items()
                // The conditional effect sits in its own replaceable group so that the slots after
                // it line up whether or not dispose is set.
                impl.startReplaceableGroup(527503254)
                if (dispose) {
                    // Keyed on the navigator's item list, so the effect is disposed and rerun
                    // whenever that list changes.
                    Effects.disposableEffect(items, EffectLambda(navigator, stateHolder, items, 20), impl)
                }
                impl.end(false)
                // The target state is the navigator's last item cast to Screen; a last item of
                // another type fails on the cast.
                AnimatedContents.animatedContent(
                    navigator.lastItem.value as Screen, currentModifier, BoundLambda(transition, 9, navigator),
                    null, null, null,
                    ComposableLambdas.composableLambda(
                        impl, 1201832343, TransitionContent(dispose, navigator, stateHolder, currentContent)
                    ),
                    impl, ((dirty shr 3) and 0x70) or 0x180008, 56
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The block is given the already resolved modifier, dispose flag and content
                // together with the original flags, so a restart repeats this call without redoing
                // the comparisons above.
                scope.updateBlock = RenderTransitionUpdate(
                    navigator, transition, currentModifier, dispose, currentContent, changed, defaults, 1
                )
            }
        }

        @JvmStatic
        fun MessageBuilder.appendIfNotNull(name: String, value: String?) {
            if (value != null) {
                headers().append(name, value.toString())
            }
        }

        @JvmStatic
        fun animateEnterExit(
            transition: Transition,
            visible: (Any?) -> Boolean,
            modifier: Modifier,
            enter: EnterTransition,
            exit: ExitTransition,
            shouldDisposeBlock: (Any?, Any?) -> Any?,
            content: (Any?, Any?, Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-891967166)
            // Eight two-bit slots at 3n+1 and 3n+2, with the same unchanged and changed meaning as
            // in renderTransition.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(visible)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(enter)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(exit)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changedInstance(shouldDisposeBlock)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                // The seventh slot compares a constant null; bit 0x200000 of changed picks
                // instance comparison over equality.
                dirty = dirty or
                    (if (if ((0x200000 and changed) == 0) impl.changed(null) else impl.changedInstance(null)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 8388608 else 4194304)
            }
            // Requires bit 0 clear and the lower bit of all eight slots set:
            // 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
            if ((0x492493 and dirty) == 4793490 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else if (!visible(transition.targetStateHolder.value) && !visible(transition.currentState()) &&
                !transition.isSeeking() && !transition.hasInitialValueAnimations()
            ) {
                impl.startReplaceGroup(1790262234)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1787977937)
                val transitionBits = dirty and 0xe
                val childFlags = transitionBits or 0x30
                val childTransitionBits = childFlags and 0xe
                // Recomputed when the caller reported transition as changed (bits 4), or when it
                // gave no report (bits 0, since 0 xor 6 = 6 > 4) and the composer sees a new
                // transition; bits 2 and 6 keep the memo.
                val stateInvalid = ((childTransitionBits xor 6) > 4 && impl.changed(transition)) || (childFlags and 6) == 4
                var stateMemo = impl.rememberedValue()
                val empty = Composers.EMPTY
                if (stateInvalid || stateMemo === empty) {
                    stateMemo = transition.currentState()
                    impl.updateRememberedValue(stateMemo)
                }
                // While seeking, the live current state is used instead of the remembered one, so
                // the child starts from where the parent actually is.
                val initialInput = if (transition.isSeeking()) transition.currentState() else stateMemo
                impl.startReplaceGroup(-466616829)
                val initialState = targetEnterExit(transition, visible, initialInput, impl)
                impl.end(false)
                val targetValue = transition.targetStateHolder.value
                impl.startReplaceGroup(-466616829)
                val targetState = targetEnterExit(transition, visible, targetValue, impl)
                impl.end(false)
                // Because childFlags always holds 0x30, this evaluates to transitionBits or 0xc00,
                // so parentBits is transitionBits xor 6 and the same invalidation rule as above
                // applies.
                val childTransitionFlags = childTransitionBits or ((childFlags shl 6) and 0x1c00)
                val parentBits = (childTransitionFlags and 0xe) xor 6
                val childInvalid = (parentBits > 4 && impl.changed(transition)) || (childTransitionFlags and 6) == 4
                var childMemo = impl.rememberedValue()
                if (childInvalid || childMemo === empty) {
                    childMemo = Transition(
                        MutableTransitionState(initialState), transition, "${transition.label} > EnterExitTransition"
                    )
                    impl.updateRememberedValue(childMemo)
                }
                val childTransition = childMemo as Transition
                // The dispose callback is rebuilt when either the parent or the child transition
                // changes, and the effect is keyed on the child.
                val disposeInvalid =
                    ((parentBits > 4 && impl.changed(transition)) || (childTransitionFlags and 6) == 4) or
                        impl.changed(childTransition)
                var disposeMemo = impl.rememberedValue()
                if (disposeInvalid || disposeMemo === empty) {
                    disposeMemo = TransitionLambda(transition, 3, childTransition)
                    impl.updateRememberedValue(disposeMemo)
                }
                Effects.disposableEffect(childTransition, disposeMemo as (Any?) -> Any?, impl)
                // Seeking follows the parent's play time between the two mapped states; otherwise
                // the child is retargeted and its seeking flag cleared so it animates on its own.
                if (transition.isSeeking()) {
                    childTransition.seek(transition.playTimeNanos, initialState, targetState)
                } else {
                    childTransition.updateTarget(targetState)
                    childTransition.seekingFlag.value = false
                }
                // Wrapping the block in updated state lets the remembered producer read the newest
                // block without being rebuilt when only the lambda instance differs.
                val updatedDisposeBlock = StateFunctions.rememberUpdatedState(shouldDisposeBlock, impl)
                val childCurrent = childTransition.currentState()
                val childTarget = childTransition.targetStateHolder
                // Computed on every pass but used only to seed the state the first time it is
                // created.
                val initialDispose = shouldDisposeBlock(childCurrent, childTarget.value)
                val producerInvalid = impl.changed(childTransition) or impl.changed(updatedDisposeBlock)
                var producerMemo = impl.rememberedValue()
                if (producerInvalid || producerMemo === empty) {
                    producerMemo = DisposeCheckBlock(childTransition, updatedDisposeBlock, null)
                    impl.updateRememberedValue(producerMemo)
                }
                val producer = producerMemo as (Any?, Any?) -> Any?
                var shouldDisposeMemo = impl.rememberedValue()
                // Created once with structural equality, so later changes come only from the
                // producer task, not from recomposition.
                if (shouldDisposeMemo === empty) {
                    shouldDisposeMemo = StateFunctions.mutableStateOf(initialDispose, EqualityPolicies.STRUCTURAL)
                    impl.updateRememberedValue(shouldDisposeMemo)
                }
                val shouldDispose = shouldDisposeMemo as MutableState<*>
                val effectKey = Unit
                val producerChanged = impl.changedInstance(producer)
                var taskMemo = impl.rememberedValue()
                if (producerChanged || taskMemo === empty) {
                    taskMemo = StateProducerTask(producer, shouldDispose, null)
                    impl.updateRememberedValue(taskMemo)
                }
                // The key is Unit, which never changes between compositions.
                Effects.launchedEffect(effectKey, taskMemo as (Any?, Any?) -> Any?, impl)
                val currentAfterEffects = childTransition.currentState()
                val postExit = EnterExitState.PostExit
                // Once fully exited and disposed, nothing is laid out.
                if (currentAfterEffects === postExit && childTarget.value === postExit && shouldDispose.value as Boolean) {
                    impl.startReplaceGroup(1790256282)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1788869559)
                    // Rebuilt only when the caller explicitly reported transition as changed (bits
                    // 4), not when the composer compared it.
                    val scopeInvalid = transitionBits == 4
                    var scopeMemo = impl.rememberedValue()
                    if (scopeInvalid || scopeMemo === empty) {
                        scopeMemo = VisibilityScope(childTransition)
                        impl.updateRememberedValue(scopeMemo)
                    }
                    val scope = scopeMemo as VisibilityScope
                    // Shifting right by 6 moves enter (bits 10-12) to 0x70 and exit (bits 13-15)
                    // to 0x380, matching their positions as the callee's second and third
                    // arguments.
                    val shifted = dirty shr 6
                    val animationModifier = androidx.compose.animation.a.a(
                        childTransition, enter, exit, impl, (shifted and 0x380) or ((shifted and 0x70) or 0x6000)
                    )
                    impl.startReplaceGroup(1581766416)
                    impl.end(false)
                    // Order matters: the caller's modifier is applied first, then the animation
                    // modifier.
                    val combinedModifier = modifier.then(animationModifier.then(EmptyModifier.INSTANCE))
                    var policyMemo = impl.rememberedValue()
                    // Created only on the first composition and kept afterwards.
                    if (policyMemo === empty) {
                        policyMemo = VisibilityMeasurePolicy(scope)
                        impl.updateRememberedValue(policyMemo)
                    }
                    val measurePolicy = policyMemo as VisibilityMeasurePolicy
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = StateFunctions.materializeModifier(impl, combinedModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Node creation needs an Applier; otherwise the error helper runs and a
                    // NullPointerException is thrown so control never reaches node setup.
                    if (impl.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // On first insertion a new node is built; on recomposition the existing node
                    // is reused and only its properties are updated.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNodeProperty(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeUtils.setNodeProperty(impl, locals, NodeSetters.SET_LOCALS)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs,
                    // avoiding a redundant node update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(impl, materialized, NodeSetters.SET_MODIFIER)
                    // Shifting right by 18 moves the content slot down to 0x70; a changed content,
                    // 8388608, arrives as 32.
                    content(scope, impl, (dirty shr 18) and 0x70)
                    // Closes the node group (true), then the replace group opened before the
                    // visibility scope.
                    impl.end(true)
                    impl.end(false)
                }
                // Closes the group opened for the visible branch; the invisible branch closes its
                // own group at once.
                impl.end(false)
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AnimateEnterExitUpdate(
                    transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed, defaults
                )
            }
        }

        /** Number of bits needed to represent [height]; 0 for zero or negative values. Examples: 2 -> 2; 4 -> 3; 8 -> 4. */
        @JvmStatic
        fun getBinaryHeight(height: Int): Int {
            var count = 0
            var value = height
            // Each shift drops the lowest bit, so the loop runs once per bit up to the highest set
            // one; 5 (binary 101) gives 3.
            while (value > 0) {
                count++
                value = value shr 1
            }
            return count
        }

        @JvmStatic
        fun invokeComposable(composer: Composer, composable: Function2<*, *, *>?) {
            (composable as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        @JvmStatic
        fun textFieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedDirection,
            manager: SelectionManager,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1344558920)
            // Three slots: isStartHandle, direction and manager, using the same bit meanings as
            // the other helpers.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedBoolean(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(manager)) 256 else 128)
            }
            // 146 is 2+16+128, every slot unchanged, with bit 0 (also in mask 0x93) clear.
            if ((dirty and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val startBits = dirty and 0xe
                // The drag observer and offset provider both depend on which handle this is and on
                // the manager, so either change rebuilds them.
                val observerInvalid = (startBits == 4) or impl.changed(manager)
                var observerMemo = impl.rememberedValue()
                val empty = Composers.EMPTY
                if (observerInvalid || observerMemo === empty) {
                    observerMemo = HandleDragObserver(manager, isStartHandle)
                    impl.updateRememberedValue(observerMemo)
                }
                val observer = observerMemo as DragObserver
                val providerInvalid = impl.changedInstance(manager) or (startBits == 4)
                var providerMemo = impl.rememberedValue()
                if (providerInvalid || providerMemo === empty) {
                    providerMemo = HandleOffsetProvider(manager, isStartHandle)
                    impl.updateRememberedValue(providerMemo)
                }
                val offsetProvider = providerMemo as OffsetProvider
                // A reversed selection means the handles have crossed, which the handle drawing
                // receives as a flag.
                val handlesCrossed = TextRanges.isReversed(manager.textValue().selection)
                val baseModifier = EmptyModifier.INSTANCE
                val observerChanged = impl.changedInstance(observer)
                var inputMemo = impl.rememberedValue()
                // The pointer input block is rebuilt only when the observer instance changes, and
                // the modifier is keyed on that observer.
                if (observerChanged || inputMemo === empty) {
                    inputMemo = HandlePointerInput(observer, null)
                    impl.updateRememberedValue(inputMemo)
                }
                val handleModifier = PointerInput.pointerInput(baseModifier, observer, inputMemo as Function2<*, *, *>)
                // Shifting left by 3 moves isStartHandle (0xe) to 0x70 and direction (0x70) to
                // 0x380, their slots in the selectionHandle call where offsetProvider comes first.
                val shifted = dirty shl 3
                ComposeUtils.selectionHandle(
                    offsetProvider, isStartHandle, direction, handlesCrossed, 0L, handleModifier, impl,
                    (shifted and 0x70) or (shifted and 0x380), 16
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SelectionHandleUpdate(isStartHandle, direction, manager, changed)
            }
        }

        /** True when [error] has a cause and its message reports a failed getsockname call. */
        @JvmStatic
        fun isGetsocknameError(error: AssertionError): Boolean {
            // The message alone decides the match, but only when a cause is present; an error with
            // no cause always returns false.
            val cause = error.cause
            var result = false
            if (cause != null) {
                val message = error.message
                // The match is case-sensitive and may occur anywhere in the message.
                if (message != null && message.contains("getsockname failed", ignoreCase = false)) {
                    result = true
                }
            }
            return result
        }
    }
}
