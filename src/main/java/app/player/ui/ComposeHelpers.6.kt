/*
 * Groups static helpers of three kinds: composable functions, a Vorbis header check, and text and
 * URL utilities. The three composable functions pack a changed/unchanged state per argument into
 * bit flags, skip their body when every argument reads unchanged, and register a restart block
 * that replays the call with the original flags. checkVorbisHeader consumes bytes from a
 * ByteReader as it checks them. The text helpers slice a TextInputValue around its selection.
 * findOffsetInRectOnLine first fills a float array with left/right edges for each character of one
 * line, read back through getPairSecond, then walks bidi runs and SegmentFinder segments until
 * inclusionTest accepts one. The composable helpers require a GroupComposerImpl and keep each
 * start call paired with its end call on every path.
 */
package app.player.ui

import app.compose.cache.LambdaCache
import app.encoding.StructureEncoder
import app.encoding.ValueEncoder
import app.flow.ComposeModifier
import app.flow.ComposeModifiers
import app.media.error.StreamException
import app.media.io.ByteReader
import app.navigation.ScreenNavigator
import app.runtime.GroupComposer
import app.runtime.GroupComposerImpl
import app.runtime.SlotMarkers
import app.runtime.lambda.LambdaFactories
import app.screen.AppScreen
import app.screen.transition.DefaultTransitionContent
import app.screen.transition.ScreenTransitionRestartLambda
import app.screen.transition.TransitionLambdas
import app.screen.transition.TransitionStyle
import app.text.RichText
import app.text.TextRanges
import app.text.input.TextInputValue
import app.text.layout.BidiRun
import app.text.layout.HorizontalPositionCache
import app.text.layout.ParagraphBidiHelper
import app.text.layout.TextLayoutInfo
import app.text.segment.SegmentFinder
import app.ui.border.BorderStrokeSpec
import app.ui.button.StyledButton
import app.ui.compose.BinaryCallback
import app.ui.compose.ScreenContentLambda
import app.ui.content.ButtonContent
import app.ui.fallback.FallbackSlotLambda
import app.ui.graphics.SolidColorBrush
import app.ui.internal.ButtonStyles
import app.ui.internal.ComposeBlockLambda
import app.ui.internal.RestartSlotLambda
import app.ui.label.LabelContentLambda
import app.ui.palette.ThemeColors
import app.ui.restart.RestartLambda
import app.ui.shape.RoundedShapes
import app.ui.slots.ScreenSlotLambda
import app.ui.slots.SlotHost
import app.ui.vector.PathClose
import app.ui.vector.PathMove
import app.ui.vector.RelativeArc
import app.ui.vector.RelativeMove
import app.ui.vector.RelativeSmoothCurve
import app.ui.vector.VectorIcon
import app.ui.vector.VectorIconBuilder
import app.url.UrlParts
import android.graphics.RectF
import android.text.Layout
import androidx.compose.ui.graphics.Color
import java.text.Bidi
import java.util.ArrayList

/**
 * Declares ValueEncoder and StructureEncoder as supertypes but adds no instance members of its
 * own; everything callable sits in the companion.
 */
abstract class ComposeHelpers : ValueEncoder, StructureEncoder {

    companion object {
        @JvmField
        var cachedEyeIcon: VectorIcon? = null

        @JvmField
        var cachedSetting: Boolean? = null

        @JvmField
        var spareIconCache: VectorIcon? = null

        @JvmField
        var extraIconCache: VectorIcon? = null

        // Shows the host produced by hostFactory if there is one, otherwise the fallback slot
        @JvmStatic
        fun ResolvedSlotContent(
            host: SlotHost,
            content: Function<*>,
            fallback: Function<*>,
            hostFactory: () -> Any?,
            composer: GroupComposer,
            changed: Int
        ) {
            // The cast throws ClassCastException if a caller passes any other GroupComposer, so
            // this helper works only with the concrete implementation.
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startRestartGroup(1467702800)
            // Each argument owns a 3-bit slot in changed: host bits 0-2, content 3-5, fallback
            // 6-8, hostFactory 9-11. A slot the caller left at zero is filled here with the
            // comparison result: 4/32/256/2048 for changed, 2/16/128/1024 for unchanged.
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(host)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(fallback)) 256 else 128)
            }
            val flags = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.changedInstance(hostFactory)) 2048 else 1024) else dirty
            // The mask keeps the low two bits of each of the four slots plus bit 12, and 1170 is
            // 2+16+128+1024, so the body is skipped only when all four arguments read unchanged,
            // bit 12 is clear and the composer reports it is skipping.
            if ((flags and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val keys = arrayOf<Any?>(host, content, fallback, hostFactory)
                composerImpl.startReplaceableGroup(-568225417)
                // Uses or rather than ||, so changed() runs for every one of the four keys on each
                // pass, even after one has already reported a change.
                var anyChanged = false
                for (i in 0 until 4) {
                    anyChanged = anyChanged or composerImpl.changed(keys[i])
                }
                var remembered = composerImpl.rememberedValue()
                // The factory runs again only when a key changed or the slot is still empty on the
                // first pass; otherwise the stored host is reused, so hostFactory is not invoked
                // on every recomposition.
                if (anyChanged || remembered === SlotMarkers.EMPTY) {
                    // The factory result must be a SlotHost or null; any other type fails this
                    // cast with ClassCastException.
                    remembered = hostFactory.invoke() as SlotHost?
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val resolvedHost = remembered as SlotHost?
                if (resolvedHost != null) {
                    composerImpl.startReplaceableGroup(586454009)
                    val screenContent = LambdaFactories.composableLambda(
                        composerImpl, -201295924,
                        ScreenContentLambda(resolvedHost, content, fallback, hostFactory, 1)
                    )
                    host.render(
                        LambdaFactories.composableLambda(composerImpl, 1050024488, ScreenSlotLambda(content, 0, screenContent)),
                        LambdaFactories.composableLambda(composerImpl, -666683194, ComposeBlockLambda(3, screenContent)),
                        composerImpl,
                        ((flags shl 6) and 0x380) or 0x36
                    )
                } else {
                    composerImpl.startReplaceableGroup(586454584)
                    host.render(
                        LambdaFactories.composableLambda(composerImpl, 260867377, FallbackSlotLambda(2, content)),
                        LambdaFactories.composableLambda(composerImpl, -393432241, ComposeBlockLambda(4, fallback)),
                        composerImpl,
                        ((flags shl 6) and 0x380) or 0x36
                    )
                }
                composerImpl.end(false)
            }
            // A restart block is attached only when endRestartGroup returns a scope. It carries
            // the original changed value, not the computed flags, so a replay repeats the
            // comparisons.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartSlotLambda(host, content, fallback, hostFactory, changed)
            }
        }

        /**
         * horizontalBounds stores two floats per character, left then right, starting at
         * arrayStart; this returns the right edge. For example, index 12 with arrayStart 10 reads
         * array[(12-10)*2+1] = array[5].
         */
        @JvmStatic
        fun getPairSecond(index: Int, arrayStart: Int, array: FloatArray): Float {
            return array[(index - arrayStart) * 2 + 1]
        }

        // Returns false instead of throwing when quiet is set
        @JvmStatic
        @Throws(StreamException::class)
        fun checkVorbisHeader(type: Int, stream: ByteReader, quiet: Boolean): Boolean {
            // Seven bytes are one type byte plus the six letters of "vorbis". The available()
            // check runs before anything is read, so a short stream consumes no bytes.
            if (stream.available() < 7) {
                if (!quiet) {
                    throw StreamException.create("too short header: ${stream.available()}", null)
                }
                return false
            }
            // Bytes are compared unsigned, so type must be given in 0..255. The type byte is
            // consumed even when it does not match.
            if (stream.readUnsignedByte() != type) {
                if (!quiet) {
                    throw StreamException.create("expected header type ${Integer.toHexString(type)}", null)
                }
                return false
            }
            // The && chain stops at the first mismatch, so the number of bytes consumed varies
            // between 2 and 7, and the stream is left mid-header on failure.
            if (stream.readUnsignedByte() == 'v'.code &&
                stream.readUnsignedByte() == 'o'.code &&
                stream.readUnsignedByte() == 'r'.code &&
                stream.readUnsignedByte() == 'b'.code &&
                stream.readUnsignedByte() == 'i'.code &&
                stream.readUnsignedByte() == 's'.code) {
                return true
            }
            if (!quiet) {
                throw StreamException.create("expected characters 'vorbis'", null)
            }
            return false
        }

        @JvmStatic
        fun UrlParts.toPathString(): String {
            // No segments give "", a single empty segment gives "/", a single non-empty segment is
            // returned as is, and two or more are joined with "/". For example, ["", "a"] gives
            // "/a" and ["a", "b"] gives "a/b".
            return if (segments.isEmpty())
                ""
            else if (segments.size == 1)
                if (segments.first().isEmpty())
                    "/"
                else
                    segments.first()
            else
                segments.joinToString("/")
        }

        // Full-width outlined button with a 4dp rounded shape
        @JvmStatic
        fun FullWidthButton(
            modifier: ComposeModifier?,
            label: ButtonContent,
            onClick: () -> Any?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startRestartGroup(534829627)
            // Bit 1 of defaults marks modifier, bit 2 label and bit 4 onClick as not supplied. A
            // defaulted argument is treated as unchanged by forcing its slot to 6, 0x30 or 0x180.
            val modifierDefaulted = defaults and 1
            var dirty: Int
            var actualModifier: ComposeModifier?
            if (modifierDefaulted != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(label)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            // 0x93 keeps the low two bits of the three slots plus bit 0, and 146 is 2+16+128, so
            // the button is skipped only when modifier, label and onClick all read unchanged and
            // bit 0 is clear.
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The substitution happens only inside the non-skip branch, so on a skip
                // actualModifier keeps the passed value, and that value goes into the restart
                // block.
                if (modifierDefaulted != 0) {
                    actualModifier = ComposeModifiers.none
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.d(actualModifier, 1.0f)
                composerImpl.startReplaceGroup(656808096)
                // A freshly computed slot reads 256 when onClick changed. A slot the caller
                // supplied is compared as is, and a defaulted onClick (0x180) never equals 256.
                val onClickChanged = (dirty and 0x380) == 256
                val cached = composerImpl.rememberedValue()
                // The click wrapper from LambdaCache.create is rebuilt only when onClick changed
                // or nothing is stored yet; otherwise the remembered instance is reused.
                @Suppress("UNCHECKED_CAST")
                val clickAction = (if (onClickChanged || cached === SlotMarkers.EMPTY) LambdaCache.create(21, onClick, composerImpl) else cached) as () -> Any?
                composerImpl.end(false)
                val clickableModifier = androidx.compose.foundation.a.i(fullWidth, false, null, clickAction, 7)
                val colors = ButtonStyles.colors(ThemeColors.buttonBackground, composerImpl, 0)
                val outlineColor = ThemeColors.outlineColor
                // The border is one unit wide in the theme outline colour and is passed alongside
                // the button-background colours and a 4-unit rounded shape.
                val border = BorderStrokeSpec(1, SolidColorBrush(outlineColor))
                StyledButton.show(
                    clickableModifier,
                    RoundedShapes.rounded(4),
                    colors,
                    ButtonStyles.defaults(0, 62),
                    border,
                    LambdaFactories.rememberComposableLambda(1604388653, LabelContentLambda(6, label), composerImpl),
                    composerImpl,
                    196608,
                    0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Records actualModifier rather than the modifier argument, together with the
                // original changed and defaults, so a replay sees the same default bits.
                scope.block = RestartLambda(actualModifier, label, onClick, changed, defaults, 8)
            }
        }

        @JvmStatic
        fun ScreenTransition(
            navigator: ScreenNavigator,
            defaultTransition: TransitionStyle,
            modifier: ComposeModifier?,
            flag: Boolean,
            content: Function<*>?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startRestartGroup(-1541727826)
            var dirty: Int
            // Defaults bits 1, 2, 4, 8 and 16 mark navigator, defaultTransition, modifier, flag
            // and content as not supplied, and each defaulted slot is forced to its unchanged
            // value (6, 0x30, 0x180, 0xc00, 0x6000).
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(defaultTransition)) 32 else 16)
            }
            val modifierDefaulted = defaults and 4
            var actualModifier: ComposeModifier?
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x380) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            } else {
                actualModifier = modifier
            }
            val flagDefaulted = defaults and 8
            var actualFlag = flag
            if (flagDefaulted != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(flag)) 2048 else 1024)
            }
            val contentDefaulted = defaults and 0x10
            var actualContent: Function<*>?
            if (contentDefaulted != 0) {
                dirty = dirty or 0x6000
                actualContent = content
            } else if ((changed and 0xe000) == 0) {
                actualContent = content
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            } else {
                actualContent = content
            }
            // 9362 is 2+16+128+1024+8192, one unchanged value per slot for all five arguments. The
            // mask also requires bit 0 and bit 15 to be clear before skipping.
            if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are substituted only when the body runs: an empty modifier, false for
                // the flag, and the shared DefaultTransitionContent.content lambda.
                if (modifierDefaulted != 0) {
                    actualModifier = ComposeModifiers.none
                }
                if (flagDefaulted != 0) {
                    actualFlag = false
                }
                if (contentDefaulted != 0) {
                    actualContent = DefaultTransitionContent.content
                }
                renderScreenTransition(
                    navigator,
                    TransitionLambdas(defaultTransition, 8, navigator),
                    actualModifier,
                    actualFlag,
                    actualContent,
                    composerImpl,
                    8 or (dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000),
                    0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenTransitionRestartLambda(navigator, defaultTransition, actualModifier, actualFlag, actualContent, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun TextInputValue.selectedText(): RichText {
            // Uses TextRanges.min and TextRanges.max of the selection as the start and end, so the
            // slice is taken between the two as returned regardless of their order in the
            // selection.
            return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
        }

        // Finds the first (or, with fromStart unset, the last) segment on the line whose bounds pass inclusionTest against rect
        @JvmStatic
        fun findOffsetInRectOnLine(
            layoutInfo: TextLayoutInfo,
            layout: Layout,
            bidiHelper: ParagraphBidiHelper,
            line: Int,
            rect: RectF,
            segmentFinder: SegmentFinder,
            inclusionTest: BinaryCallback,
            fromStart: Boolean
        ): Int {
            // The result is a character offset on the given line, or -1 when nothing on the line
            // is accepted. fromStart returns the start of the matched segment; otherwise the end.
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An empty line has no characters to test, so it returns at once.
            if (lineStart == lineEnd) {
                return -1
            }
            // Holds a left/right pair for every character up to lineEnd. Only characters before
            // lineContentEnd are filled, so any trailing pairs keep the zero a new FloatArray
            // starts with.
            val size = (lineEnd - lineStart) * 2
            val horizontalBounds = FloatArray(size)
            val infoLayout = layoutInfo.layout
            var offset = infoLayout.getLineStart(line)
            val contentEnd = layoutInfo.lineContentEnd(line)
            // Guards the fill loop below: it writes (contentEnd - offset) pairs, which must fit
            // into the array sized from lineStart and lineEnd.
            require(size >= (contentEnd - offset) * 2) {
                "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2"
            }
            val positions = HorizontalPositionCache(layoutInfo)
            // Which edge comes from offset and which from offset+1 depends on both the paragraph
            // direction and the character's own direction, giving the four branches below.
            val paragraphLtr = infoLayout.getParagraphDirection(line) == 1
            var index = 0
            while (offset < contentEnd) {
                val rtl = infoLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                // In an LTR paragraph an LTR character's left edge is the position at its own
                // offset and its right edge the position at offset+1; an RTL character swaps the
                // two.
                if (paragraphLtr && !rtl) {
                    left = positions.position(offset, false, false, true)
                    right = positions.position(offset + 1, true, true, true)
                } else if (paragraphLtr && rtl) {
                    right = positions.position(offset, false, false, false)
                    left = positions.position(offset + 1, true, true, false)
                } else if (rtl) {
                    right = positions.position(offset, false, false, true)
                    left = positions.position(offset + 1, true, true, true)
                } else {
                    left = positions.position(offset, false, false, false)
                    right = positions.position(offset + 1, true, true, false)
                }
                // Pairs are written in offset order, so a character at offset o is later found at
                // (o - lineStart)*2. This depends on the fill starting at the line's first offset.
                horizontalBounds[index] = left
                horizontalBounds[index + 1] = right
                index += 2
                offset++
            }
            val bidiLayout = bidiHelper.layout
            val runLineStart = bidiLayout.getLineStart(line)
            val runLineEnd = bidiLayout.getLineEnd(line)
            // Bidi is computed per paragraph, so the line's bounds are shifted to be relative to
            // the paragraph start before createLineBidi is called.
            val paragraph = bidiHelper.paragraphForOffset(runLineStart, false)
            val paragraphStart = bidiHelper.paragraphStart(paragraph)
            val paragraphBidi: Bidi? = bidiHelper.paragraphBidi(paragraph)
            val lineBidi: Bidi? = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            // Run bounds from lineBidi are relative to the line and are shifted back by
            // runLineStart; an odd embedding level marks RTL. For example, with runLineStart 10, a
            // run 0..4 at level 1 becomes BidiRun(10, 14, true).
            val runs: Array<BidiRun> = if (lineBidi != null) {
                Array(lineBidi.runCount) { i ->
                    BidiRun(
                        lineBidi.getRunStart(i) + runLineStart,
                        lineBidi.getRunLimit(i) + runLineStart,
                        lineBidi.getRunLevel(i) % 2 == 1
                    )
                }
            } else {
                // Without a paragraph Bidi, the whole line becomes one run whose direction is
                // taken from its first character.
                arrayOf(BidiRun(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart)))
            }
            // With three runs, fromStart visits 0, 1, 2 and otherwise 2, 1, 0. The check below
            // also covers an empty progression, where first is past last.
            val runOrder: IntProgression = if (fromStart) 0..runs.size - 1 else runs.size - 1 downTo 0
            var runIndex = runOrder.first
            val lastRun = runOrder.last
            val step = runOrder.step
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    val bidiRun = runs[runIndex]
                    val isRtl = bidiRun.isRtl
                    var runStart = bidiRun.start
                    var runEnd = bidiRun.end
                    // For an RTL run, offsets advance leftward, so the run's left edge is the left
                    // of its last character and its right edge the right of its first character;
                    // an LTR run is the reverse.
                    val runLeft = if (isRtl) {
                        horizontalBounds[(runEnd - 1 - lineStart) * 2]
                    } else {
                        horizontalBounds[(runStart - lineStart) * 2]
                    }
                    val runRight = if (isRtl) {
                        getPairSecond(runStart, lineStart, horizontalBounds)
                    } else {
                        getPairSecond(runEnd - 1, lineStart, horizontalBounds)
                    }
                    val found: Int = if (fromStart) {
                        run searchRun@{
                            val left = rect.left
                            // A run that does not overlap rect horizontally is skipped with -1
                            // before any segment lookup.
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    val startInRun: Int
                                    // If rect already covers the run's leading edge (left for LTR,
                                    // right for RTL), the search starts at the run's first offset
                                    // without a binary search.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        startInRun = runStart
                                    } else {
                                        var low = runStart
                                        var high = runEnd
                                        // Narrows [low, high) to one step by comparing midpoint
                                        // left edges with rect.left. For an LTR run 10..20 with
                                        // rect.left inside character 14: mid 15 gives high=15,
                                        // then 12, 13 and 14 each give low, ending at 14.
                                        while (high - low > 1) {
                                            val mid = (high + low) / 2
                                            val midLeft = horizontalBounds[(mid - lineStart) * 2]
                                            if (!isRtl && midLeft > rect.left || isRtl && midLeft < rect.right) {
                                                high = mid
                                            } else {
                                                low = mid
                                            }
                                        }
                                        // LTR keeps the last offset whose left edge is not past
                                        // rect.left; RTL keeps high, the first offset whose left
                                        // edge lies left of rect.right.
                                        startInRun = if (isRtl) high else low
                                    }
                                    // Takes the segment that ends after the start offset and its
                                    // start. A segment starting before the run is clamped to the
                                    // run, and one ending past the run is cut at runEnd.
                                    var segmentEnd = segmentFinder.nextEndBoundary(startInRun)
                                    if (segmentEnd != -1) {
                                        val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd
                                            }
                                            // Only the horizontal edges are recomputed per
                                            // segment; top and bottom stay at the line's bounds
                                            // for every test.
                                            val bounds = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            while (true) {
                                                bounds.left = if (isRtl) {
                                                    horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                                } else {
                                                    horizontalBounds[(runStart - lineStart) * 2]
                                                }
                                                val segmentRight: Float
                                                if (isRtl) {
                                                    segmentRight = getPairSecond(runStart, lineStart, horizontalBounds)
                                                } else {
                                                    // For LTR, segmentEnd becomes the segment's last
                                                    // character so its right edge can be read; it is
                                                    // reassigned below before the next pass.
                                                    segmentEnd--
                                                    segmentRight = getPairSecond(segmentEnd, lineStart, horizontalBounds)
                                                }
                                                bounds.right = segmentRight
                                                // inclusionTest receives the segment bounds first
                                                // and rect second, and must return a Boolean or the
                                                // cast fails.
                                                if (inclusionTest.call(bounds, rect) as Boolean) {
                                                    return@searchRun runStart
                                                }
                                                // runStart now tracks the current segment start; the
                                                // walk ends when the finder returns -1 or the next
                                                // segment begins at or after the run's end.
                                                runStart = segmentFinder.nextStartBoundary(runStart)
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break
                                                }
                                                segmentEnd = segmentFinder.nextEndBoundary(runStart)
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        }
                    } else {
                        run searchRun@{
                            val left = rect.left
                            if (runRight >= left) {
                                val right = rect.right
                                if (runLeft <= right) {
                                    val endInRun: Int
                                    // Mirrors the forward search from the trailing side: if rect
                                    // covers the run's trailing edge, the search starts at the
                                    // run's last character.
                                    if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                        endInRun = runEnd - 1
                                    } else {
                                        var low = runStart
                                        var high = runEnd
                                        // Same halving as the forward case, compared against
                                        // rect.right for LTR and rect.left for RTL.
                                        while (high - low > 1) {
                                            val mid = (high + low) / 2
                                            val midLeft = horizontalBounds[(mid - lineStart) * 2]
                                            if (!isRtl && midLeft > rect.right || isRtl && midLeft < rect.left) {
                                                high = mid
                                                continue
                                            }
                                            low = mid
                                        }
                                        endInRun = if (isRtl) high else low
                                    }
                                    // Looks up the segment containing endInRun. It is clamped to
                                    // the run's start, and runEnd is pulled in to the segment end
                                    // when that end falls inside the run.
                                    var segmentStart = segmentFinder.previousStartBoundary(endInRun + 1)
                                    if (segmentStart != -1) {
                                        val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd
                                            }
                                            val bounds = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                            // runEnd now tracks the current segment's exclusive
                                            // end, and that value is returned on a match.
                                            while (true) {
                                                bounds.left = if (isRtl) {
                                                    horizontalBounds[(runEnd - 1 - lineStart) * 2]
                                                } else {
                                                    horizontalBounds[(segmentStart - lineStart) * 2]
                                                }
                                                // For LTR, segmentStart is moved to the segment's
                                                // last character to read its right edge; the next
                                                // pass sets it again from previousStartBoundary.
                                                if (!isRtl) {
                                                    segmentStart = runEnd - 1
                                                }
                                                bounds.right = getPairSecond(segmentStart, lineStart, horizontalBounds)
                                                if (inclusionTest.call(bounds, rect) as Boolean) {
                                                    return@searchRun runEnd
                                                }
                                                // Steps back one segment; the walk ends when the
                                                // finder returns -1 or the new end is at or before
                                                // the run's start.
                                                runEnd = segmentFinder.previousEndBoundary(runEnd)
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break
                                                }
                                                segmentStart = segmentFinder.previousStartBoundary(runEnd)
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            -1
                        }
                    }
                    // The first run that yields an offset wins, so the visit order set by
                    // fromStart decides between matches in different runs.
                    if (found >= 0) {
                        return found
                    }
                    if (runIndex == lastRun) {
                        return -1
                    }
                    runIndex += step
                }
            }
            return -1
        }

        @JvmStatic
        fun TextInputValue.textAfterSelection(maxChars: Int): RichText {
            val selectionEnd = TextRanges.max(selection)
            // The end is clamped to the text length. For example, with selectionEnd 8, maxChars 5
            // and a length of 10, this yields subSequence(8, 10).
            return text.subSequence(selectionEnd, Math.min(selectionEnd + maxChars, text.raw.length))
        }

        @JvmStatic
        fun TextInputValue.textBeforeSelection(maxChars: Int): RichText {
            val selectionStart = TextRanges.min(selection)
            // The start is clamped at zero. For example, with selectionStart 3 and maxChars 5,
            // this yields subSequence(0, 3).
            return text.subSequence(Math.max(0, selectionStart - maxChars), selectionStart)
        }
    }
}
