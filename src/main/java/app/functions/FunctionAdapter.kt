/*
 * Routes a one-argument function call to one of many small actions, picked by the integer `id`
 * fixed at construction, and runs that action against the captured `receiver` and `extra` objects
 * and the call argument. Most branches cast these three values and forward them to collaborators:
 * they attach composition content, cache typeface outcomes, format edit commands, merge bounds,
 * build disposable effects and screen transitions, evict cache entries, merge headers, match
 * element names, write XML values and react to completion throwables. The largest path,
 * `resolveFont`, picks candidate fonts from a list family by style and weight and loads them
 * synchronously or from cache. If needed it launches an async loader for the rest, and it falls
 * back to platform typefaces otherwise. No state is kept between calls beyond the three
 * constructor values, so each invocation is independent.
 */
package app.functions

import activity.LauncherDisposer
import activity.ResultLauncher
import android.graphics.Typeface
import android.os.Bundle
import app.runtime.DisposeAction
import animation.TransitionScope
import animation.TransitionScopeImpl
import animation.TransitionSpec
import caching.CacheEntry
import caching.EvictingCache
import caching.TrackedSet
import client.ClientCall
import common.StyleUtils
import content.RequestContent
import coroutines.Builders
import deferral.DeferScope
import descriptors.ElementDescriptor
import disk.DiskStore
import diskcache.StoreEditor
import entries.EntryList
import font.AsyncCache
import font.CacheKey
import font.CachedResult
import font.DefaultFamily
import font.FallbackListLoader
import font.FamilyResolver
import font.FontEntry
import font.GenericFamily
import font.ListFamily
import font.LoadJob
import font.LoadableFont
import font.PendingOutcome
import font.ReadyOutcome
import font.RequestCache
import font.Styles
import font.TypefaceOutcome
import font.TypefaceQuery
import font.Weight
import font.WeightedFont
import foundation.EffectDisposer
import geometry.Bounds
import http.HeaderBuilder
import http.HeaderValues
import input.CommitTextCommand
import input.DeleteAllCommand
import input.DeleteSurroundingTextCommand
import input.DeleteSurroundingTextInCodePointsCommand
import input.EditCommand
import input.EditProcessor
import input.FinishComposingTextCommand
import input.SetComposingRegionCommand
import input.SetComposingTextCommand
import input.SetSelectionCommand
import javax.xml.namespace.QName
import jobs.StartMode
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import loading.BlockingLoader
import logging.RequestLogger
import navigator.Navigator
import node.BoundsNode
import permissions.PermissionState
import popup.PopupDisposer
import popup.PopupSettings
import popup.PopupView
import runtime.EffectResult
import runtime.EffectScope
import screen.Screen
import screenlifecycle.EmptyDispose
import screenlifecycle.ParentObserver
import screenlifecycle.ScreenLifecycle
import screens.TransitionImpl
import serialization.ValueSerializer
import state.CallStatus
import synthesis.TypefaceSynthesis
import transitions.ScreenTransition
import typeface.TypefaceFactory
import unnamed.ObserverRemoval
import xml.TagEncoder
import xmldescriptors.XmlElementDescriptor
import xmlserial.QNameWriter

/**
 * One adapter instance serves one behaviour: `id` must match the runtime types of `receiver`,
 * `extra` and the argument expected by its branch, otherwise the casts throw `ClassCastException`;
 * arity 1 is passed to `Lambda`.
 */
public class FunctionAdapter(
    val receiver: Any?,
    val id: Int,
    val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Any id not listed explicitly, including negative values or values of 24 and above, lands in
     * the final disk-store branch.
     */
    override operator fun invoke(p: Any?): Any? = when (id) {
        0 -> {
            val owners = p as LifecycleOwners
            val wrapper: ComposeWrapper = receiver as ComposeWrapper
            // A disposed wrapper is left untouched and the call just returns Unit.
            if (!wrapper.disposed) {
                val registry: androidx.lifecycle.y_2 = owners.lifecycleOwner.g()
                @Suppress("UNCHECKED_CAST")
                val content = extra as Function2<Any?, Any?, Any?>
                // The content is saved on the wrapper before the lifecycle check, so the most
                // recent content is kept even when it is not set right away.
                wrapper.lastContent = content

                // The first call only stores the registry and passes the wrapper to `registry.a`;
                // a later call sets content only when `registry.d` compares at or above `CREATED`.
                if (wrapper.lifecycle == null) {
                    wrapper.lifecycle = registry
                    registry.a(wrapper)
                } else if (registry.d >= androidx.lifecycle.o_2.CREATED) {
                    val composition = wrapper.composition
                    // The content is wrapped in a `ContentFunction` with id 1 and then in a
                    // `RestartableLambda` with a fixed key before being handed to the composition.
                    val block = ContentFunction(wrapper, content, 1)
                    composition.setContent(RestartableLambda(-2000640158, block, true))
                }
            }
            Unit
        }
        1 -> resolveFont(p)
        2 -> {
            val outcome = p as TypefaceOutcome
            val cache = receiver as RequestCache
            val lock = cache.lock
            val request = extra as TypefaceQuery
            // Put and remove happen under the cache's own lock so other code holding that lock
            // never sees a half-updated map.
            synchronized(lock) {
                // A non-cacheable outcome removes any earlier entry for the same query, so a later
                // lookup cannot return a stale result.
                if (outcome.isCacheable()) {
                    cache.results.put(request, outcome)
                } else {
                    cache.results.remove(request)
                }
            }
            Unit
        }
        3 -> {
            val command = p as EditCommand
            // Identity, not equality, selects the marker; both prefixes are three characters so
            // lines stay aligned, e.g. the current command prints as " > DeleteAllCommand...",
            // others as "   DeleteAllCommand...".
            val prefix = if ((receiver as EditCommand) === command) " > " else "   "
            val builder = StringBuilder().append(prefix)
            extra as EditProcessor
            // Text-carrying commands print only the text length and cursor position; the other
            // known commands rely on their own `toString`.
            val description = when (command) {
                is CommitTextCommand ->
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand ->
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingRegionCommand, is DeleteSurroundingTextCommand,
                is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand,
                is FinishComposingTextCommand, is DeleteAllCommand -> command.toString()
                else -> {
                    // `simpleName` is null for anonymous classes, which is why the placeholder
                    // name is needed.
                    val name = command::class.simpleName
                    "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }
        4 -> {
            val bounds = p as Bounds
            (receiver as BoundsNode).updateBounds(bounds.merge(extra as Bounds))
            Unit
        }
        5, 6, 7, 10, 12 -> disposableEffect(p as EffectScope)
        8, 9 -> transition(p as TransitionScope)
        11 -> {
            val granted = p as Boolean
            val state = receiver as PermissionState
            // The permission status is refreshed and published before the callback runs, so the
            // callback observes the updated state.
            val status = state.currentStatus()
            state.statusState.value = status
            @Suppress("UNCHECKED_CAST")
            (extra as (Any?) -> Any?).invoke(granted)
            Unit
        }
        13 -> {
            // Entries are removed from both the list and the key store's map so the two stay in
            // step; the walk stops at the first entry that should not be evicted, leaving
            // everything after it unexamined, and an empty list does nothing.
            val iterator = (receiver as EntryList).iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as CacheEntry
                val cache = extra as EvictingCache
                if (!cache.shouldEvict(entry)) {
                    break
                }
                cache.keyStore.map.remove(entry.key)
                iterator.remove()
            }
            Unit
        }
        14 -> {
            val set = receiver as TrackedSet
            val element = extra
            val removed = set.remove(element)
            // `onRemoved` is called whether or not the element was present.
            TrackedSet.onRemoved(set, element)
            // Returns true when the element was not in the set, e.g. removing an absent element
            // yields `!false` = true.
            !removed
        }
        15, 17, 18, 19 -> onCompletion(p as Throwable?)

        16 -> {
            val headers = p as HeaderBuilder
            // The captured header values are appended first and the content's own headers after
            // them, so both sets end up in the builder in that order.
            headers.appendAll(receiver as HeaderValues)
            headers.appendAll((extra as RequestContent).headers())
            Unit
        }

        20, 21 -> matchesAt((p as Number).toInt())

        22, 23 -> defer(p as DeferScope)

        else -> {
            val store = receiver as DiskStore
            val editor = extra as StoreEditor
            // The editor is detached while holding the store's monitor, so other code
            // synchronizing on the same store cannot interleave.
            synchronized(store) {
                editor.detach()
            }
            Unit
        }
    }

    /**
     * Resolution has two stages: for a `ListFamily` it selects matching fonts and tries to produce
     * a typeface from them; if that stage is skipped, `outcome` stays null and the platform stage
     * builds a default or generic typeface or throws.
     */
    private fun resolveFont(p: Any?): TypefaceOutcome {
        @Suppress("UNCHECKED_CAST")
        val onAsyncCompletion = p as (Any?) -> Any?
        val resolver = receiver as FamilyResolver
        val listResolver = resolver.listResolver
        val request = extra as TypefaceQuery
        val loader = resolver.loader
        val fallback = resolver.fallback
        val family = request.family
        var outcome: TypefaceOutcome? = null
        // Families that are not `ListFamily` skip straight to the platform stage below.
        if (family is ListFamily) {
            var fonts: List<Any?> = family.fonts
            val weight = request.weight
            val style = request.style
            // First pass keeps only fonts whose weight equals the request and whose style matches.
            var matching: MutableList<Any?> = ArrayList(fonts.size)
            for (font in fonts) {
                val f = font as WeightedFont
                if (f.weight == weight && Styles.matches(f.style, style)) {
                    matching.add(font)
                }
            }
            if (matching.isEmpty()) {
                // No exact match: narrow to the requested style, then pick the closest weight
                val sameStyle = ArrayList<Any?>(fonts.size)
                for (font in fonts) {
                    if (Styles.matches((font as WeightedFont).style, style)) {
                        sameStyle.add(font)
                    }
                }
                // If no font has the requested style, all fonts stay candidates rather than none.
                if (!sameStyle.isEmpty()) fonts = sameStyle
                val target = weight.value
                // Example with target 300 and fonts at 200 and 500: 200 becomes `lighter`, 500
                // becomes `heavier`, and 200 wins; with only 500 and 700, `lighter` stays null and
                // the nearest heavier, 500, is used.
                if (weight.compareTo(Weight.NORMAL) < 0) {
                    // Light requests prefer the closest lighter weight
                    var lighter: Weight? = null
                    var heavier: Weight? = null
                    for (font in fonts) {
                        val candidate = (font as WeightedFont).weight
                        if (candidate.value < target) {
                            if (lighter == null || candidate.value > lighter.value) {
                                lighter = candidate
                            }
                        } else {
                            // In this branch the candidate is already at or above the target, so
                            // this test passes only for an exact weight, which ends the search at
                            // once.
                            if (candidate.value <= target) {
                                lighter = candidate
                                heavier = lighter
                                break
                            }
                            if (heavier == null || candidate.value < heavier.value) {
                                heavier = candidate
                            }
                        }
                    }
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // Every font whose weight equals the chosen weight is kept, so several styles
                    // or sources of that weight can remain candidates.
                    matching = ArrayList(fonts.size)
                    for (font in fonts) {
                        if ((font as WeightedFont).weight == lighter) {
                            matching.add(font)
                        }
                    }
                } else {
                    val upper = Weight.MEDIUM
                    // Example with target 800 and fonts at 600 and 900: `heavier` is 900 and
                    // replaces `lighter`; with only 600 present, `heavier` stays null and 600 is
                    // used.
                    if (weight.compareTo(upper) > 0) {
                        // Heavy requests prefer the closest heavier weight
                        var lighter: Weight? = null
                        var heavier: Weight? = null
                        for (font in fonts) {
                            val candidate = (font as WeightedFont).weight
                            if (candidate.value < target) {
                                if (lighter == null || candidate.value > lighter.value) {
                                    lighter = candidate
                                }
                            } else {
                                if (candidate.value <= target) {
                                    lighter = candidate
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || candidate.value < heavier.value) {
                                    heavier = candidate
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matching = ArrayList(fonts.size)
                        for (font in fonts) {
                            if ((font as WeightedFont).weight == lighter) {
                                matching.add(font)
                            }
                        }
                    } else {
                        // Middle range: look up to the upper bound first
                        var lighter: Weight? = null
                        var heavier: Weight? = null
                        for (font in fonts) {
                            val candidate = (font as WeightedFont).weight
                            // Only weights at or below `MEDIUM` are considered here; among them
                            // the nearest weight at or above the target is preferred, then the
                            // nearest lighter one.
                            if (candidate.value <= upper.value) {
                                if (candidate.value < target) {
                                    if (lighter == null || candidate.value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidate.value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidate.value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matching = ArrayList(fonts.size)
                        for (font in fonts) {
                            if ((font as WeightedFont).weight == lighter) {
                                matching.add(font)
                            }
                        }
                        // Reached only when no font at or below `MEDIUM` exists; the same
                        // nearest-heavier-first rule is applied to weights at or above `MEDIUM`.
                        if (matching.isEmpty()) {
                            // Then above the upper bound
                            val minimum: Weight? = Weight.MEDIUM
                            var below: Weight? = null
                            var above: Weight? = null
                            for (font in fonts) {
                                val candidate = (font as WeightedFont).weight
                                if (minimum == null || candidate.value >= minimum.value) {
                                    if (candidate.value < target) {
                                        if (below == null || candidate.value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidate.value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidate.value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matching = ArrayList(fonts.size)
                            for (font in fonts) {
                                if ((font as WeightedFont).weight == below) {
                                    matching.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Candidates are tried in order until one yields a typeface; an empty candidate list
            // goes straight to the fallback below.
            val cache = listResolver.cache
            val count = matching.size
            var pending: MutableList<FontEntry>? = null
            var index = 0
            while (true) {
                val result: Pair<MutableList<FontEntry>?, Any?>
                if (index < count) {
                    val font = matching[index] as FontEntry
                    val strategy = (font as LoadableFont).loadingStrategy
                    // Strategy 0 loads synchronously and fails hard; 1 loads synchronously but
                    // skips the font on failure or null; 2 uses only cached results and queues
                    // uncached fonts; any other value throws.
                    if (strategy != 0) {
                        if (strategy == 1) {
                            // The short-lived result cache is checked before the permanent one,
                            // both under the cache lock.
                            val cached = synchronized(cache.lock) {
                                val key = CacheKey(font)
                                var entry = cache.resultCache.get(key) as CachedResult?
                                if (entry == null) {
                                    entry = cache.permanentCache.get(key) as CachedResult?
                                }
                                entry
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.value
                            } else {
                                // Optional fonts: a failed load counts as missing
                                typeface = runCatching { (loader as BlockingLoader).load(font) }.getOrNull()
                                // The load result, null included, is passed to `AsyncCache.put` so
                                // the same font is not reloaded on the next request.
                                AsyncCache.put(cache, font, loader, typeface)
                            }
                            if (typeface == null) {
                                index++
                                continue
                            }
                            // The first usable typeface ends the scan; `pending` carries the async
                            // fonts that appeared earlier in the list but were not yet cached.
                            result = Pair(
                                pending,
                                TypefaceSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                            )
                        } else {
                            if (strategy != 2) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = CacheKey(font)
                            val cached = synchronized(cache.lock) {
                                var entry = cache.resultCache.get(key) as CachedResult?
                                if (entry == null) {
                                    entry = cache.permanentCache.get(key) as CachedResult?
                                }
                                entry
                            }
                            // An uncached async font does not stop the scan, so a later font can
                            // still supply an immediate typeface while the async ones load.
                            if (cached == null) {
                                // Not loaded yet: load it asynchronously later
                                if (pending == null) {
                                    pending = mutableListOf(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val typeface: Any? = cached.value
                            // A cached null for an async font means it is known to be unavailable,
                            // so it is skipped rather than queued again.
                            if (typeface == null) {
                                index++
                                continue
                            }
                            result = Pair(
                                pending,
                                TypefaceSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                            )
                        }
                    } else {
                        val cached = synchronized(cache.lock) {
                            val key = CacheKey(font)
                            var entry = cache.resultCache.get(key) as CachedResult?
                            if (entry == null) {
                                entry = cache.permanentCache.get(key) as CachedResult?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.value
                        } else {
                            // A required font turns any load exception into an
                            // `IllegalStateException` that keeps the original cause.
                            typeface = try {
                                (loader as BlockingLoader).load(font)
                            } catch (e: Exception) {
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            AsyncCache.put(cache, font, loader, typeface)
                        }
                        if (typeface == null) throw IllegalStateException(
                            "Unable to load font $font"
                        )
                        result = Pair(
                            pending,
                            TypefaceSynthesis.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                        )
                    }
                } else {
                    // When no candidate produced a typeface, the fallback builds the initial value
                    // from the whole request.
                    result = Pair(pending, fallback.invoke(request))
                }
                val remaining = result.first
                val initial: Any? = result.second
                // With nothing pending the result is final; e.g. [async A uncached, blocking B]
                // gives pending = [A] and B's typeface, so the code below runs instead.
                if (remaining == null) {
                    outcome = ReadyOutcome(initial, true)
                    break
                }
                // The loader gets the remaining fonts, the typeface to show meanwhile, the shared
                // cache and the caller's completion callback.
                val listLoader = FallbackListLoader(
                    remaining, initial, request,
                    listResolver.cache, onAsyncCompletion, loader
                )
                // The job is started undispatched in the list resolver's scope, so it begins
                // running on the current thread before `launch` returns.
                Builders.launch(
                    listResolver.scope,
                    null, StartMode.UNDISPATCHED,
                    LoadJob(listLoader, null), 1
                )
                outcome = PendingOutcome(listLoader)
                break
            }
        }
        // Platform stage: runs for any family that the list stage did not handle.
        if (outcome == null) {
            val platformResolver = (receiver as FamilyResolver).platformResolver
            val query = extra as TypefaceQuery
            val queryFamily = query.family
            val typefaces = platformResolver.typefaces
            val style = query.style
            val weight = query.weight
            // A null or `DefaultFamily` family gets the unnamed default typeface; kind 0 builds it
            // by weight, any other kind builds it by name.
            val ready: ReadyOutcome? = if (queryFamily == null || queryFamily is DefaultFamily) {
                val typeface = if (typefaces.kind == 0) {
                    TypefaceFactory.createWithWeight(null, weight, style)
                } else {
                    TypefaceFactory.createByName(null, weight, style)
                }
                ReadyOutcome(typeface, true)
            } else if (queryFamily !is GenericFamily) {
                // Any other non-generic family yields null here, which makes `checkNotNull` below
                // throw `IllegalStateException` with "Could not load font".
                null
            } else {
                val typeface = if (typefaces.kind == 0) {
                    TypefaceFactory.createWithWeight("sans-serif", weight, style)
                } else {
                    // The weight is bucketed by hundreds: 300 gives 3 and "sans-serif-light", 650
                    // gives 6 and "sans-serif", 1000 gives 10 and "sans-serif-black", and 1100 or
                    // more hits the else branch.
                    val i = weight.value / 100
                    val str = when (i) {
                        0, 1 -> "sans-serif-thin"
                        2, 3 -> "sans-serif-light"
                        4 -> "sans-serif"
                        5 -> "sans-serif-medium"
                        6, 7 -> "sans-serif"
                        8, 9, 10 -> "sans-serif-black"
                        else -> "sans-serif"
                    }
                    // Drop the named typeface if the platform silently fell back to the default
                    val typeface1: Typeface? = if (str.isEmpty()) {
                        null
                    } else {
                        val t = TypefaceFactory.createByName(str, weight, style)
                        // When the named typeface equals the default typeface for the same style,
                        // or the unnamed one, it is treated as missing and the plain "sans-serif"
                        // family is used instead.
                        if (t == Typeface.create(
                                Typeface.DEFAULT,
                                StyleUtils.typefaceStyle(weight, style)
                            ) ||
                            t == TypefaceFactory.createByName(null, weight, style)
                        ) {
                            null
                        } else {
                            t
                        }
                    }
                    typeface1 ?: TypefaceFactory.createByName("sans-serif", weight, style)
                }
                ReadyOutcome(typeface, true)
            }
            outcome = checkNotNull(ready) { "Could not load font" }
        }
        return outcome
    }

    /**
     * Builds the enter and exit transitions for a navigation step from the navigator's last event.
     */
    fun transition(scope: TransitionScope): TransitionSpec = when (id) {
        8 -> {
            val screenTransition = receiver as TransitionImpl
            val navigator = extra as Navigator
            val event = navigator.lastEvent()
            val enter = screenTransition.enter(event)
            // The last event is read again for the exit part rather than reusing `event`.
            val exit = screenTransition.exit(navigator.lastEvent())
            TransitionSpec(enter, exit)
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val base = (receiver as (Any?) -> Any?).invoke(scope) as TransitionSpec
            val navigator = extra as Navigator
            // Ordinals 1 and 2 take the screen from the initial state; every other ordinal takes
            // it from the target state.
            val ordinal = navigator.lastEvent().ordinal
            val screen = (if (ordinal != 1 && ordinal != 2) {
                (scope as TransitionScopeImpl).targetState()
            } else {
                (scope as TransitionScopeImpl).initialState()
            }) as Screen
            // A screen with its own transition overrides the default one
            val screenTransition = if (screen is ScreenTransition) screen else null
            val enter = if (screenTransition != null) {
                (screenTransition as TransitionImpl).enter(navigator.lastEvent())
            } else {
                base.enter
            }
            val exit = if (screenTransition != null) {
                (screenTransition as TransitionImpl).exit(navigator.lastEvent())
            } else {
                base.exit
            }
            TransitionSpec(enter, exit)
        }
    }

    /**
     * True when the element name at the given index equals the captured string; id 20 reads an
     * `ElementDescriptor`, any other id an `XmlElementDescriptor`.
     */
    fun matchesAt(index: Int): Boolean = when (id) {
        20 -> (receiver as ElementDescriptor).elementName(index) == extra as String
        else -> (receiver as XmlElementDescriptor).elementNameAt(index) == extra as String
    }

    /**
     * Each branch performs its setup immediately and returns the object that represents its
     * disposal.
     */
    fun disposableEffect(scope: EffectScope): EffectResult = when (id) {
        5 -> {
            val popup = receiver as PopupView
            popup.properties = extra as PopupSettings
            // The settings are stored on the popup before `applyProperties` runs, so they take
            // effect right away.
            popup.applyProperties()
            PopupDisposer()
        }
        6 -> {
            val owner = receiver as ScreenLifecycle
            val bundle = extra as Bundle
            // The parent owner may be gone, in which case no observer is registered and the empty
            // disposal is used.
            val lifecycleOwner = owner.parentOwner.get() as androidx.lifecycle.w_2?
            val dispose: Lambda<*>
            if (lifecycleOwner != null) {
                val observer = ParentObserver(owner, bundle)
                val registry = lifecycleOwner.g()
                registry.a(observer)
                // The removal object keeps the registry and the observer so the same observer can
                // later be handed back to that registry.
                dispose = ObserverRemoval(registry, 20, observer)
            } else {
                dispose = EmptyDispose.instance
            }
            val events = ScreenLifecycle.startEvents
            // Exactly the first two start events are emitted in order, so `startEvents` must hold
            // at least two entries.
            for (i in 0 until 2) {
                ScreenLifecycle.emit(owner.registry, events[i])
            }
            // The returned action bundles the disposal with the owner and bundle it concerns.
            DisposeAction(dispose, owner, bundle, 2)
        }
        7 -> EffectDisposer(receiver as Navigator, 9, extra as List<*>)
        10 -> {
            val state = receiver as PermissionState
            // The launcher is stored on the state for the effect's lifetime; the returned disposer
            // also holds the state.
            state.launcher = extra as ResultLauncher
            LauncherDisposer(14, state)
        }
        else -> {
            val lifecycle = receiver as androidx.lifecycle.p_2
            val observer = extra as androidx.lifecycle.u_2
            // The observer is passed to `lifecycle.a` when the effect starts, and the returned
            // disposer keeps the same lifecycle and observer.
            lifecycle.a(observer)
            EffectDisposer(lifecycle, 13, observer)
        }
    }

    /**
     * Id 22 serializes a null value through the captured serializer into the encoder in `extra`;
     * any other id writes the captured `QName` to the captured encoder.
     */
    fun defer(scope: DeferScope) {
        when (id) {
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val serializer = receiver as ValueSerializer<Any?>
                serializer.serialize(extra as TagEncoder, null)
            }
            else -> QNameWriter.write(receiver as TagEncoder, extra as QName)
        }
    }

    /**
     * Completion callbacks: most branches act only when a throwable is present, so normal
     * completion is a no-op for them.
     */
    fun onCompletion(e: Throwable?) {
        when (id) {
            15 -> {
                // Only a failed completion marks the call as `FAILED`; normal completion leaves
                // the status unchanged.
                if (e != null) {
                    (receiver as ClientCall).status.update(CallStatus.FAILED)
                }
            }

            17 -> {
                val logger = receiver as RequestLogger
                // The log text is trimmed, given a single newline and flushed whether or not the
                // request failed.
                val requestLog = (extra as StringBuilder).toString()
                val str = requestLog.trim()
                logger.buffer.append(str).append('\n')
                logger.flush()
            }

            18 -> {
                if (e != null) {
                    // The same throwable is passed to `j` on both captured channels, receiver
                    // first.
                    val channel = receiver as io.ktor.utils.io.q_2
                    channel.j(e)
                    val channel2 = extra as io.ktor.utils.io.q_2
                    channel2.j(e)
                }
            }

            else -> {
                if (e != null) {
                    // Here `h` is called on both channels instead of `j`, again with the receiver
                    // first.
                    val channel = receiver as io.ktor.utils.io.q_2
                    channel.h(e)
                    val channel2 = extra as io.ktor.utils.io.q_2
                    channel2.h(e)
                }
            }
        }
    }
}
