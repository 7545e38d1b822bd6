/*
 * Bundles many small one-argument callbacks into one class. The constructor stores a variant
 * number and three captured objects, and invoke switches on the variant to cast its argument and
 * those objects to the types that branch expects. The branches cover graphics-layer values, scale
 * pivots, placement, text-field updates and key-bound editing, semantics, swipe settling,
 * drag-and-drop and focus walks, channel shutdown, socket reads, header lookup and XML output.
 * Variants 0, 1, 14 and 20 go to produceResult, 8 and 18 to drawContent, and 4 to 6 to drawLayer,
 * all keyed on the same final field. Every Throwable leaves through sneakyThrow unwrapped.
 */
package app.compose;

import android.graphics.Canvas;
import android.view.View;

import app.ui.internal.AnimationSlide;
import app.ui.internal.AnimationTransition;
import animation.DisposeAction;
import animation.EntryHandle;
import animation.SelectionPainter;
import animation.SizeInfo;
import app.ui.internal.VisibilityState;

import app.session.DefaultHeaders;

import backnav.BackDispatcher;

import channels.ClosedMarker;
import channels.MessageChannel;

import collections.EmptyItems;
import collections.Joining;

import content.OutgoingBody;

import coroutines.LaunchScope;

import dragdrop.DropEvent;
import dragdrop.DropTarget;
import dragdrop.DropTargetNode;

import drawing.DrawingScope;
import drawing.FillStyle;
import drawing.PaintStyle;

import dsl.ElementScope;

import errors.Errors;
import errors.PropertyRef;

import focus.FocusNode;

import functions.Action;
import functions.BinaryFunction;
import functions.UnaryFunction;

import geometry.RectValue;
import geometry.Rects;

import graphics.BrushValue;
import graphics.CanvasBridge;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.GraphicsScope;
import graphics.LayerProperties;
import graphics.PaintHandle;
import graphics.PivotOrigin;
import graphics.ShadowSpec;

import host.ComposeHostView;
import host.DropTargets;

import http.HeaderNames;
import http.MediaType;

import input.CommandProcessor;
import input.CommitText;
import input.EditingBuffer;
import input.ImeActionValue;
import input.OffsetTranslator;
import input.TextEditState;

import interop.ViewHolder;

import io.ktor.utils.io.w_2;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import lang.UnitValue;
import lang.UnreachableError;

import launch.Launcher;

import layout.OffsetNode;
import layout.OffsetProviderNode;
import layout.PaddingNode;

import listeners.ListenerHost;

import lists.Lists;

import markup.MarkupBuilder;

import measure.MeasureContext;
import measure.PlaceableItem;
import measure.Placer;

import net.ReadableChannel;

import node.NodeOwner;
import node.Nodes;
import node.TraversalAction;
import node.TreeNode;
import node.WalkableNode;

import org.w3c.dom.Document;

import panel.PanelAction;
import panel.PanelState;
import panel.PanelValue;

import position.Offsets;

import request.RequestData;

import runtime.Coordinates;
import runtime.FunctionBase;
import runtime.MutableFlag;
import runtime.MutableInt;
import runtime.MutableRef;

import saveable.SaveEntry;
import saveable.SaveRegistry;

import selection.PreparedSelection;
import selection.SelectionState;

import semantics.ActionEntry;
import semantics.SemanticsAccessors;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import state.EditableState;
import state.EffectResult;
import state.EffectScope;
import state.MutableComposeState;

import swipe.SettleCallback;
import swipe.SettleTask;
import swipe.SwipeModel;

import text.AnnotatedText;
import text.LayoutInput;
import text.SpanAttributes;
import text.TextLayoutResult;
import text.TextRange;

import textfield.EditAction;
import textfield.EditOperation;
import textfield.TextFieldConfig;
import textfield.TextFieldController;
import textfield.TextFieldState;
import textfield.TextHistory;
import textfield.TextLayoutInfo;

import textlayout.OverflowModes;

import textstyle.Decoration;
import textstyle.ForegroundStyle;
import textstyle.UnspecifiedForeground;

import textutil.Boundaries;

import timeout.Timeouts;

import transactions.FocusSession;

import units.DensityScale;
import units.PixelOffset;

import util.StackNode;

import work.ChannelWorker;

import xmlwriter.XmlEmitter;

/**
 * One instance is one callback: variant picks the branch, and receiver, target and handler hold
 * the values that branch reads; their meaning differs per variant, as the casts inside each branch
 * show.
 */
public final class DispatchLambda extends FunctionBase implements UnaryFunction {
    /**
     * Selects the branch in invoke, produceResult, drawContent and drawLayer; being final, it
     * never changes after construction, so an instance always runs the same branch.
     */
    public final int variant;
    /**
     * First captured value; for example the alpha state in variant 2, the command processor in 9,
     * the EditAction in 10 and the request body in 22.
     */
    public final Object receiver;
    /**
     * Second captured value; for example the scale state in variant 2, the TextFieldController in
     * 10 and the SwipeModel in 13.
     */
    public final Object target;
    /**
     * Third captured value; for example the transform-origin state in variant 2, the MutableFlag
     * in 15 and the per-element handler in 19.
     */
    public final Object handler;

    /**
     * Stores the variant and the three values without checking their types; a mismatch with the
     * variant only surfaces as a ClassCastException when the branch runs.
     */
    public DispatchLambda(Object receiver, Object target, Object handler, int variant) {
        super(1);
        this.variant = variant;
        this.receiver = receiver;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Casts obj to what the variant expects and returns UnitValue.INSTANCE for side-effect
     * branches, or a PivotOrigin, TraversalAction, Boolean, String or EffectResult for the others.
     */
    @Override
    public final Object invoke(Object obj) {
        // Wraps every branch so that any Throwable, checked or not, leaves through sneakyThrow
        // without being wrapped.
        try {
            // Default traversal answer for variants 15 and 16; each of those branches replaces it
            // only in its skip or cancel case.
            TraversalAction action = TraversalAction.ContinueTraversal;
            UnitValue unit = UnitValue.INSTANCE;
            // Answer for variant 17 when the visited node is the one held in receiver.
            boolean result = false;
            // origin and found are written by variant 3, and found also by 45 and 46 for the
            // history entry; found stays null until a branch locates a value.
            PivotOrigin origin = null;
            Object found = null;
            switch (variant) {
                case 0:
                    // Variants 0, 1, 14 and 20 build disposal handles in produceResult, which
                    // switches on the same variant field.
                    return produceResult((EffectScope) obj);
                case 1:
                    return produceResult((EffectScope) obj);
                case 2:
                    {
                        // Copies animated values into the graphics layer each time the layer block
                        // runs; a null state leaves that property at its neutral value.
                        GraphicsScope graphicsScope = (GraphicsScope) obj;
                        MutableComposeState alphaState = (MutableComposeState) receiver;
                        // Alpha falls back to 1.0, fully opaque, when receiver holds no state.
                        float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                        LayerProperties layer = (LayerProperties) graphicsScope;
                        layer.setAlpha(alpha);
                        MutableComposeState scaleState = (MutableComposeState) target;
                        // One state drives both axes, so scaling is uniform; a state value of 0.5
                        // sets scaleX and scaleY to 0.5.
                        layer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                        layer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                        MutableComposeState originState = (MutableComposeState) handler;
                        // The state's PivotOrigin is unpacked to its packed long; without a state,
                        // PivotOrigin.DEFAULT is used.
                        layer.setTransformOrigin(originState != null ? ((PivotOrigin) originState.getValue()).packedValue : PivotOrigin.DEFAULT);
                        return unit;
                    }
                case 3:
                    {
                        // Picks the pivot for the scale animation from the visibility ordinal: 0
                        // prefers the enter transition's scale pivot and falls back to the exit
                        // slide's, 1 uses the PivotOrigin captured in receiver, and 2 prefers the
                        // exit pivot and falls back to the enter one.
                        int ordinal = ((VisibilityState) obj).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Ordinals above 2 are rejected, so a new visibility state
                                    // needs its own branch here.
                                    throw new UnreachableError();
                                }
                                // The exit scale comes from the AnimationSlide in handler, the
                                // enter scale from the AnimationTransition in target.
                                SizeInfo exitScale = ((AnimationSlide) handler).data.scale;
                                if (exitScale != null) {
                                    origin = new PivotOrigin(exitScale.pivotOrigin);
                                    found = origin;
                                } else {
                                    SizeInfo enterScale = ((AnimationTransition) target).data.scale;
                                    if (enterScale != null) {
                                        origin = new PivotOrigin(enterScale.pivotOrigin);
                                        found = origin;
                                    }
                                }
                            } else {
                                // receiver may be null; then found is null too and the result
                                // falls back to the default pivot.
                                origin = (PivotOrigin) receiver;
                                found = origin;
                            }
                        } else {
                            SizeInfo enterScale = ((AnimationTransition) target).data.scale;
                            if (enterScale != null) {
                                origin = new PivotOrigin(enterScale.pivotOrigin);
                                found = origin;
                            } else {
                                SizeInfo exitScale = ((AnimationSlide) handler).data.scale;
                                if (exitScale != null) {
                                    origin = new PivotOrigin(exitScale.pivotOrigin);
                                    found = origin;
                                }
                            }
                        }
                        // If no transition carries scale data, found is null and a PivotOrigin
                        // wrapping PivotOrigin.DEFAULT is returned, so the result is never null.
                        long packed = found != null ? origin.packedValue : PivotOrigin.DEFAULT;
                        return new PivotOrigin(packed);
                    }
                case 4:
                    // Variants 4, 5 and 6 are placement blocks handled in drawLayer.
                    drawLayer((Placer) obj);
                    return unit;
                case 5:
                    drawLayer((Placer) obj);
                    return unit;
                case 6:
                    drawLayer((Placer) obj);
                    return unit;
                case 7:
                    {
                        // Receives the new editing buffer, stores it whole, then stores its plain
                        // text separately; the listener in receiver is called only when changed is
                        // true.
                        EditingBuffer result7 = (EditingBuffer) obj;
                        EditableState valueState = (EditableState) target;
                        int fieldConfig = TextFieldConfig.value;
                        // valueState gets the full buffer, including its selection, before the
                        // text is compared.
                        valueState.setValue(result7);
                        EditableState textState = (EditableState) handler;
                        // changed is the negation of w_2.l on the previously stored string and the
                        // new text, taken before textState is overwritten; moving it after
                        // setValue would compare the new text with itself.
                        boolean changed = !w_2.l((String) textState.getValue(), result7.annotatedText.text);
                        AnnotatedText annotatedText = result7.annotatedText;
                        // The text is written even when unchanged, so after this branch textState
                        // holds the same text as valueState's buffer.
                        textState.setValue(annotatedText.text);
                        if (changed) {
                            ((UnaryFunction) receiver).invoke(annotatedText.text);
                        }
                        return unit;
                    }
                case 8:
                    // Variants 8 and 18 draw through drawContent.
                    drawContent((DrawingScope) obj);
                    return unit;
                case 9:
                    {
                        // Applies a batch of edit commands and publishes the resulting value.
                        List commands = (List) obj;
                        CommandProcessor processor = (CommandProcessor) receiver;
                        UnaryFunction onValueChange = (UnaryFunction) target;
                        TextEditState session = (TextEditState) ((MutableRef) handler).value;
                        // The processor folds the whole command list into one new EditingBuffer.
                        EditingBuffer value = processor.apply(commands);
                        // The platform input is updated only when session is non-null and w_2.l
                        // matches it against the session the service holds as current.
                        if (session != null && w_2.l((TextEditState) session.service.currentSession.get(), session)) {
                            session.platformInput.updateState(null, value);
                        }
                        // The listener is called after any platform update and whether or not a
                        // session exists.
                        onValueChange.invoke(value);
                        return unit;
                    }
                case 10:
                    {
                        // Carries out one key-bound EditAction on the prepared selection; receiver
                        // gives the action by ordinal and target is the TextFieldController used
                        // for clipboard, deletion, insertion and history.
                        PreparedSelection editor = (PreparedSelection) obj;
                        TextFieldController controller;
                        // Ordinals 0 to 15 move the caret, 16 to 24 use the clipboard or delete,
                        // 25 selects all, 26 to 41 are movements followed by adjustSelection, 42
                        // collapses the selection, and 43 to 46 handle newline, tab, undo and
                        // redo; any other ordinal does nothing.
                        switch (((EditAction) receiver).ordinal()) {
                            case 0:
                                {
                                    // Caret left: a collapsed caret steps through CARET_LEFT,
                                    // while a range collapses to its left edge, the lower offset
                                    // in left-to-right text and the higher in right-to-left; a
                                    // selection 2..5 in LTR text ends as a caret at 2.
                                    EditOperation caretLeft = EditOperation.CARET_LEFT;
                                    editor.state.cachedX = null;
                                    // Empty text leaves the selection as it is, after cachedX has
                                    // been cleared.
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (TextRange.isCollapsed(editor.selection)) {
                                            caretLeft.invoke(editor);
                                            return unit;
                                        }
                                        boolean ltr = editor.isLtr();
                                        long selection = editor.selection;
                                        int offset = ltr ? TextRange.min(selection) : TextRange.max(selection);
                                        editor.setSelection(offset, offset);
                                    }
                                    return unit;
                                }
                            case 1:
                                {
                                    EditOperation caretRight = EditOperation.CARET_RIGHT;
                                    // Caret right mirrors case 0: a range 2..5 in LTR text
                                    // collapses to 5, in RTL text to 2.
                                    editor.state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (TextRange.isCollapsed(editor.selection)) {
                                            caretRight.invoke(editor);
                                            return unit;
                                        }
                                        boolean ltr = editor.isLtr();
                                        long selection = editor.selection;
                                        int offset = ltr ? TextRange.max(selection) : TextRange.min(selection);
                                        editor.setSelection(offset, offset);
                                    }
                                    return unit;
                                }
                            case 2:
                                {
                                    // Moves one word to the visual right: the next word offset in
                                    // LTR text, the previous one in RTL text.
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                // A null offset means no word boundary was returned,
                                                // so the caret stays where it is.
                                                Number offset = editor.nextWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.previousWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        }
                                    }
                                    return unit;
                                }
                            case 3:
                                {
                                    // Mirror of case 2: the previous word in LTR text, the next
                                    // word in RTL text.
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.previousWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.nextWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        }
                                    }
                                    return unit;
                                }
                            case 4:
                                // Cases 4 to 7 hand paragraph and line moves to the editor; unlike
                                // cases 0 to 3 and 8 to 9, no cachedX reset happens at this level.
                                editor.moveToNextParagraph();
                                return unit;
                            case 5:
                                editor.moveToPreviousParagraph();
                                return unit;
                            case 6:
                                editor.moveToLineStart();
                                return unit;
                            case 7:
                                editor.moveToLineEnd();
                                return unit;
                            case 8:
                                // Visual line-left: the line start in LTR text, the line end in
                                // RTL text.
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        editor.moveToLineStart();
                                    } else {
                                        editor.moveToLineEnd();
                                    }
                                }
                                return unit;
                            case 9:
                                // Visual line-right: the line end in LTR text, the line start in
                                // RTL text.
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        editor.moveToLineEnd();
                                    } else {
                                        editor.moveToLineStart();
                                    }
                                }
                                return unit;
                            case 10:
                                // Moves one line up through offsetByLines with -1 and needs a
                                // TextLayoutResult; without one the caret stays. cachedX is not
                                // reset here, unlike the horizontal moves above.
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutResult layoutResult = editor.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = editor.offsetByLines(layoutResult, -1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                return unit;
                            case 11:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutResult layoutResult = editor.layoutResult;
                                    if (layoutResult != null) {
                                        // +1 moves one line down under the same layout
                                        // requirement.
                                        int offset = editor.offsetByLines(layoutResult, 1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                return unit;
                            case 12:
                                if (editor.annotatedText.text.length() > 0) {
                                    // Page moves use TextLayoutInfo rather than the raw layout
                                    // result; -1 goes one page back, and a missing layoutInfo
                                    // leaves the caret.
                                    TextLayoutInfo layoutInfo = editor.layoutInfo;
                                    if (layoutInfo != null) {
                                        int offset = editor.offsetByPages(layoutInfo, -1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                return unit;
                            case 13:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutInfo layoutInfo = editor.layoutInfo;
                                    if (layoutInfo != null) {
                                        // +1 goes one page forward.
                                        int offset = editor.offsetByPages(layoutInfo, 1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                return unit;
                            case 14:
                                // Jumps to offset 0 when the text is non-empty.
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    editor.setSelection(0, 0);
                                }
                                return unit;
                            case 15:
                                {
                                    editor.state.cachedX = null;
                                    AnnotatedText annotatedText = editor.annotatedText;
                                    if (annotatedText.text.length() > 0) {
                                        int length = annotatedText.text.length();
                                        // The caret goes after the last character; for text of
                                        // length 7 both ends become 7.
                                        editor.setSelection(length, length);
                                    }
                                    return unit;
                                }
                            // Clipboard actions ignore editor and go straight through target's
                            // selectionManager; copy passes false.
                            case 16:
                                ((TextFieldController) target).selectionManager.copy(false);
                                return unit;
                            case 17:
                                ((TextFieldController) target).selectionManager.paste();
                                return unit;
                            case 18:
                                ((TextFieldController) target).selectionManager.cut();
                                return unit;
                            case 19:
                                {
                                    // Cases 19 to 24 differ only in the EditOperation passed; a
                                    // null deletion list applies nothing, otherwise the commands
                                    // go through the controller.
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_BACKWARD);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 20:
                                {
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_FORWARD);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 21:
                                {
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_WORD_BACKWARD);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 22:
                                {
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_WORD_FORWARD);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 23:
                                {
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_LINE_START);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 24:
                                {
                                    List deletion = editor.buildDeletion(EditOperation.DELETE_LINE_END);
                                    if (deletion != null) {
                                        ((TextFieldController) target).apply(deletion);
                                    }
                                    return unit;
                                }
                            case 25:
                                {
                                    // Select all: text of length 7 gives the range 0..7; empty
                                    // text keeps the selection.
                                    editor.state.cachedX = null;
                                    AnnotatedText annotatedText = editor.annotatedText;
                                    if (annotatedText.text.length() > 0) {
                                        editor.setSelection(0, annotatedText.text.length());
                                    }
                                    return unit;
                                }
                            case 26:
                                {
                                    // Moves to the break before the caret in LTR text and after it
                                    // in RTL text, as Boundaries reports it; -1 means no break, so
                                    // the caret stays. adjustSelection runs afterwards even for
                                    // empty text.
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                String text = editor.annotatedText.text;
                                                long selection = editor.selection;
                                                int sentinel = TextRange.SENTINEL;
                                                // Masking keeps only the low 32 bits; for a packed
                                                // selection of (3L << 32) | 8 the search starts from
                                                // 8.
                                                int offset = Boundaries.precedingBreak((int) (0xffffffffL & selection), text);
                                                if (offset != -1) {
                                                    editor.setSelection(offset, offset);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                String text = editor.annotatedText.text;
                                                long selection = editor.selection;
                                                int sentinel = TextRange.SENTINEL;
                                                int offset = Boundaries.followingBreak((int) (0xffffffffL & selection), text);
                                                if (offset != -1) {
                                                    editor.setSelection(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    // Called after the move whatever happened, including when the
                                    // text is empty.
                                    editor.adjustSelection();
                                    return unit;
                                }
                            case 27:
                                {
                                    // Mirror of case 26: the following break in LTR text, the
                                    // preceding break in RTL text, then adjustSelection.
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                String text = editor.annotatedText.text;
                                                long selection = editor.selection;
                                                int sentinel = TextRange.SENTINEL;
                                                int offset = Boundaries.followingBreak((int) (0xffffffffL & selection), text);
                                                if (offset != -1) {
                                                    editor.setSelection(offset, offset);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                String text = editor.annotatedText.text;
                                                long selection = editor.selection;
                                                int sentinel = TextRange.SENTINEL;
                                                int offset = Boundaries.precedingBreak((int) (0xffffffffL & selection), text);
                                                if (offset != -1) {
                                                    editor.setSelection(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    editor.adjustSelection();
                                    return unit;
                                }
                            // Cases 28 to 33 repeat cases 10 to 15 and then call adjustSelection.
                            case 28:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutResult layoutResult = editor.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = editor.offsetByLines(layoutResult, -1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 29:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutResult layoutResult = editor.layoutResult;
                                    if (layoutResult != null) {
                                        int offset = editor.offsetByLines(layoutResult, 1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 30:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutInfo layoutInfo = editor.layoutInfo;
                                    if (layoutInfo != null) {
                                        int offset = editor.offsetByPages(layoutInfo, -1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 31:
                                if (editor.annotatedText.text.length() > 0) {
                                    TextLayoutInfo layoutInfo = editor.layoutInfo;
                                    if (layoutInfo != null) {
                                        int offset = editor.offsetByPages(layoutInfo, 1);
                                        editor.setSelection(offset, offset);
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 32:
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    editor.setSelection(0, 0);
                                }
                                editor.adjustSelection();
                                return unit;
                            case 33:
                                {
                                    editor.state.cachedX = null;
                                    AnnotatedText annotatedText = editor.annotatedText;
                                    if (annotatedText.text.length() > 0) {
                                        int length = annotatedText.text.length();
                                        editor.setSelection(length, length);
                                    }
                                    editor.adjustSelection();
                                    return unit;
                                }
                            case 34:
                                {
                                    // Cases 34 and 35 repeat the word moves of cases 3 and 2, then
                                    // call adjustSelection.
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.previousWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.nextWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        }
                                    }
                                    editor.adjustSelection();
                                    return unit;
                                }
                            case 35:
                                {
                                    SelectionState state = editor.state;
                                    state.cachedX = null;
                                    if (editor.annotatedText.text.length() > 0) {
                                        if (editor.isLtr()) {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.nextWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        } else {
                                            state.cachedX = null;
                                            if (editor.annotatedText.text.length() > 0) {
                                                Number offset = editor.previousWordOffset();
                                                if (offset != null) {
                                                    int position = offset.intValue();
                                                    editor.setSelection(position, position);
                                                }
                                            }
                                        }
                                    }
                                    editor.adjustSelection();
                                    return unit;
                                }
                            case 36:
                                // Cases 36 to 41 repeat cases 4 to 9, each followed by
                                // adjustSelection.
                                editor.moveToNextParagraph();
                                editor.adjustSelection();
                                return unit;
                            case 37:
                                editor.moveToPreviousParagraph();
                                editor.adjustSelection();
                                return unit;
                            case 38:
                                editor.moveToLineStart();
                                editor.adjustSelection();
                                return unit;
                            case 39:
                                editor.moveToLineEnd();
                                editor.adjustSelection();
                                return unit;
                            case 40:
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        editor.moveToLineStart();
                                    } else {
                                        editor.moveToLineEnd();
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 41:
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    if (editor.isLtr()) {
                                        editor.moveToLineEnd();
                                    } else {
                                        editor.moveToLineStart();
                                    }
                                }
                                editor.adjustSelection();
                                return unit;
                            case 42:
                                // Collapses the selection onto the offset in its low 32 bits
                                // without calling adjustSelection; for (3L << 32) | 8 both ends
                                // become 8.
                                editor.state.cachedX = null;
                                if (editor.annotatedText.text.length() > 0) {
                                    long selection = editor.selection;
                                    int sentinel = TextRange.SENTINEL;
                                    int end = (int) (0xffffffffL & selection);
                                    editor.setSelection(end, end);
                                }
                                return unit;
                            case 43:
                                {
                                    controller = (TextFieldController) target;
                                    // Multi-line fields insert a newline as a single CommitText
                                    // command; single-line fields instead fire onImeAction with
                                    // the controller's imeAction.
                                    if (!controller.singleLine) {
                                        CommitText newline = new CommitText("\n", 1);
                                        controller.apply(Lists.single(newline));
                                        return unit;
                                    }
                                    controller.fieldState.onImeAction.invoke(new ImeActionValue(controller.imeAction));
                                    return unit;
                                }
                            case 44:
                                {
                                    controller = (TextFieldController) target;
                                    // Multi-line fields insert a tab; single-line fields insert
                                    // nothing and clear the flag held in handler.
                                    if (!controller.singleLine) {
                                        CommitText tab = new CommitText("\t", 1);
                                        controller.apply(Lists.single(tab));
                                        return unit;
                                    }
                                    ((MutableFlag) handler).value = false;
                                    return unit;
                                }
                            case 45:
                                {
                                    // undo
                                    controller = (TextFieldController) target;
                                    // The current text and selection are recorded first, so the
                                    // state being left ends on top of the undo stack and is what a
                                    // later redo restores.
                                    TextHistory history = controller.history;
                                    if (history != null) {
                                        AnnotatedText annotatedText = editor.annotatedText;
                                        long selection = editor.selection;
                                        history.record(EditingBuffer.copy(editor.originalValue, annotatedText, selection, 4));
                                    }
                                    TextHistory undoHistory = controller.history;
                                    if (undoHistory != null) {
                                        StackNode top = undoHistory.undoStack;
                                        if (top != null) {
                                            // Undo needs at least two entries: the just-recorded
                                            // top and an earlier one. With the undo stack [B, A],
                                            // B moves to the redo stack, storedChars drops by B's
                                            // text length and A becomes the value to restore; a
                                            // single entry changes nothing.
                                            StackNode previous = (StackNode) top.next;
                                            if (previous != null) {
                                                undoHistory.undoStack = previous;
                                                // storedChars is reduced before the entry moves, by
                                                // the length of the popped entry's text.
                                                undoHistory.storedChars -= ((EditingBuffer) top.value).annotatedText.text.length();
                                                EditingBuffer undone = (EditingBuffer) top.value;
                                                StackNode redo = undoHistory.redoStack;
                                                undoHistory.redoStack = new StackNode(redo, undone, 21);
                                                found = (EditingBuffer) previous.value;
                                            }
                                        }
                                        // onValueChange fires only when an earlier entry was
                                        // found.
                                        if (found != null) {
                                            controller.onValueChange.invoke(found);
                                            return unit;
                                        }
                                    }
                                    return unit;
                                }
                            case 46:
                                {
                                    // redo
                                    controller = (TextFieldController) target;
                                    TextHistory history = controller.history;
                                    if (history != null) {
                                        // Pops the newest redo entry and pushes it onto the undo
                                        // stack; unlike undo, nothing is recorded first.
                                        StackNode top = history.redoStack;
                                        if (top != null) {
                                            history.redoStack = (StackNode) top.next;
                                            EditingBuffer redone = (EditingBuffer) top.value;
                                            StackNode undo = history.undoStack;
                                            history.undoStack = new StackNode(undo, redone, 21);
                                            int stored = history.storedChars;
                                            // Adds the entry's text length back, reversing the
                                            // subtraction undo made when it moved the entry.
                                            history.storedChars = redone.annotatedText.text.length() + stored;
                                            found = (EditingBuffer) top.value;
                                        }
                                        if (found != null) {
                                            controller.onValueChange.invoke(found);
                                            return unit;
                                        }
                                    }
                                    return unit;
                                }
                            default:
                                return unit;
                        }
                    }
                case 11:
                    {
                        // Sets the semantics label to the text in receiver and, while the panel's
                        // swipe state is Open, adds a dismiss action that runs PanelAction in the
                        // launch scope from handler.
                        SemanticsReceiver semanticsMutator = (SemanticsReceiver) obj;
                        String rawText = (String) receiver;
                        PropertyRef[] properties = SemanticsAccessors.PROPERTIES;
                        SemanticsKey labelKey = SemanticsProperties.LABEL;
                        PropertyRef property = SemanticsAccessors.PROPERTIES[2];
                        labelKey.setValue(semanticsMutator, rawText);
                        PanelState panel = (PanelState) target;
                        // currentValue is read at the moment this block runs; if the panel is not
                        // Open then, no dismiss action is added.
                        if ((PanelValue) panel.swipeState.currentValue.getValue() == PanelValue.Open) {
                            // The dismiss action wraps the panel, the value 1 and the captured
                            // launch scope; ActionEntry gets null as its first argument.
                            PanelAction dismiss = new PanelAction(panel, 1, (LaunchScope) handler);
                            SemanticsKey dismissKey = SemanticsActions.DISMISS;
                            ActionEntry entry = new ActionEntry(null, dismiss);
                            ((SemanticsConfig) semanticsMutator).set(dismissKey, entry);
                        }
                        return unit;
                    }
                case 13:
                    {
                        // Starts a SettleTask for the swipe model with the float argument in
                        // receiver's scope, and registers a SettleCallback with handler's Action
                        // to run when that launched work completes.
                        float fraction = ((Number) obj).floatValue();
                        SwipeModel model;
                        Launcher.launch((LaunchScope) receiver, null, null, new SettleTask(model = (SwipeModel) target, fraction, null), 3)
                                .onCompletion(new SettleCallback(model, (Action) handler, 1));
                        return unit;
                    }
                case 14:
                    return produceResult((EffectScope) obj);
                case 15:
                    {
                        // Visitor for a drag start: inactive nodes skip their whole subtree;
                        // active nodes ask DropTargets.FACTORY for a target for the event in
                        // receiver.
                        DropTargetNode node = (DropTargetNode) obj;
                        if (!node.isActive) {
                            action = TraversalAction.SkipSubtreeAndContinueTraversal;
                        } else {
                            // currentTarget must be null when a session starts; a leftover value
                            // fails here.
                            if (node.currentTarget != null) {
                                Errors.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                                throw null;
                            }
                            // The assignment sits inside the test, so currentTarget is set,
                            // possibly to null, for every active node visited; only a non-null
                            // target joins the host's dragDrop.targets.
                            boolean accepted = (node.currentTarget = (DropTarget) DropTargets.FACTORY.invoke((DropEvent) receiver)) != null;
                            if (accepted) {
                                ((ComposeHostView) Nodes.requireOwner((DropTargetNode) target)).dragDrop.targets.add(node);
                            }
                            MutableFlag mutableFlag = (MutableFlag) handler;
                            // Parsed as (value || accepted) ? true : result, and result is false,
                            // so the flag ORs in each acceptance and never returns to false within
                            // one walk.
                            mutableFlag.value = mutableFlag.value || accepted ? true : result;
                        }
                        // Active nodes answer ContinueTraversal, so their children and siblings
                        // are still visited.
                        return action;
                    }
                case 16:
                    {
                        // Finds the drop target under the pointer: only nodes in dragDrop.targets
                        // are hit-tested, and the first hit is stored in receiver and stops the
                        // walk with CancelTraversal.
                        WalkableNode visited = (WalkableNode) obj;
                        DropTargetNode node = (DropTargetNode) visited;
                        // Nodes not accepted during the start walk are never hit-tested.
                        if (((ComposeHostView) Nodes.requireOwner((DropTargetNode) target)).dragDrop.targets.contains(node)) {
                            DropEvent event = (DropEvent) handler;
                            // The drag event's x and y are packed into one offset before the
                            // containment test.
                            if (Coordinates.contains(node, Offsets.of(event.dragEvent.getX(), event.dragEvent.getY()))) {
                                ((MutableRef) receiver).value = visited;
                                action = TraversalAction.CancelTraversal;
                            }
                        }
                        return action;
                    }
                case 17:
                    {
                        // Focus-search visitor: the node in receiver answers false, a node
                        // matching the value read from target throws IllegalStateException, and
                        // any other node's answer comes from handler.
                        FocusNode focusNode = (FocusNode) obj;
                        if (!w_2.l(focusNode, (FocusNode) receiver)) {
                            if (w_2.l(focusNode, ((androidx.compose.ui.focus.b_2) target).f)) {
                                throw new IllegalStateException("Focus search landed at the root.".toString());
                            }
                            // handler must return a Boolean; null would fail when unboxed into
                            // result.
                            result = (Boolean) ((UnaryFunction) handler).invoke(focusNode);
                        }
                        return result;
                    }
                case 18:
                    drawContent((DrawingScope) obj);
                    return unit;
                case 19:
                    {
                        // Worker shutdown: receiver is told the cause, the queue is closed with
                        // it, then each element still queued is passed with the cause to handler.
                        Throwable cause = (Throwable) obj;
                        ((UnaryFunction) receiver).invoke(cause);
                        ChannelWorker worker = (ChannelWorker) target;
                        ((MessageChannel) worker.queue).close(cause);
                        UnitValue delivered;
                        // hand every element still queued to the handler together with the cause
                        do {
                            // poll yields an element, null when empty, or a ClosedMarker; the
                            // latter two both end the loop.
                            Object element = ((MessageChannel) worker.queue).poll();
                            if (element instanceof ClosedMarker) {
                                element = null;
                            }
                            if (element != null) {
                                ((BinaryFunction) handler).invoke(element, cause);
                                delivered = unit;
                            } else {
                                delivered = null;
                            }
                        } while (delivered != null);
                        return unit;
                    }
                case 20:
                    return produceResult((EffectScope) obj);
                case 21:
                    {
                        // Reads from the channel into the buffer and stores the count in
                        // receiver's MutableInt; the count is written only if the read returns
                        // normally.
                        ByteBuffer buffer = (ByteBuffer) obj;
                        w_2.u(buffer, "buffer");
                        MutableInt mutableInt = (MutableInt) receiver;
                        int read;
                        try {
                            read = ((ReadableChannel) target).read(buffer);
                        } catch (Throwable failure) {
                            RequestData request = (RequestData) handler;
                            // A SocketTimeoutException is replaced by the error
                            // Timeouts.socketTimeout builds from the request; any other failure is
                            // rethrown unchanged.
                            throw failure instanceof SocketTimeoutException ? Timeouts.socketTimeout(request, failure) : failure;
                        }
                        mutableInt.value = read;
                        return unit;
                    }
                case 22:
                    {
                        // Resolves one header value as a string. Content-Length and Content-Type
                        // come from the body and become an empty string when absent; User-Agent
                        // tries the body's headers, then target, then a literal default; any other
                        // name tries the body's headers, then handler, then an empty list.
                        String key = (String) obj;
                        w_2.u(key, "header");
                        List unsafeHeaders = HeaderNames.UNSAFE;
                        if (w_2.l(key, "Content-Length")) {
                            Long length = ((OutgoingBody) receiver).contentLength();
                            if (length == null) {
                                return "";
                            }
                            String string = length.toString();
                            return string == null ? "" : string;
                        }
                        if (!w_2.l(key, "Content-Type")) {
                            boolean userAgent = w_2.l(key, "User-Agent");
                            OutgoingBody body = (OutgoingBody) receiver;
                            if (userAgent) {
                                String agent = body.headers().get("User-Agent");
                                if (agent == null) {
                                    agent = (String) ((UnaryFunction) target).invoke("User-Agent");
                                    if (agent == null) {
                                        Set defaultHeaders = DefaultHeaders.NAMES;
                                        // Returned only when neither the body nor target supplies
                                        // a User-Agent.
                                        return "Ktor client";
                                    }
                                }
                                return agent;
                            }
                            List list = body.headers().getAll(key);
                            if (list == null) {
                                list = (List) ((UnaryFunction) handler).invoke(key);
                                if (list == null) {
                                    list = EmptyItems.INSTANCE;
                                }
                            }
                            // The values are joined into one string with ';' as separator.
                            return Joining.joinToString(list, ";", null, null, null, 62);
                        }
                        // Reached only for Content-Type; a null content type yields an empty
                        // string.
                        MediaType contentType = ((OutgoingBody) receiver).contentType();
                        if (contentType == null) {
                            return "";
                        }
                        String string2 = contentType.toString();
                        return string2 == null ? "" : string2;
                    }
                case 23:
                    {
                        // Writes a processing instruction to the builder in receiver, with target
                        // and handler as its two strings; the document argument is only passed to
                        // w_2.u.
                        Document document = (Document) obj;
                        w_2.u(document, "it");
                        ((MarkupBuilder) receiver).processingInstruction((String) target, (String) handler);
                        return unit;
                    }
                default:
                    // Variants without their own case land here and write one attribute: receiver
                    // is the emitter, target the QName and handler the value.
                    w_2.u((ElementScope) obj, "$this$null");
                    XmlEmitter.attribute((XmlEmitter) receiver, (QName) target, (String) handler);
                    return unit;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow itself throws, so this throw only gives the catch block an abrupt end
            // under the language's flow rules.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the disposal handle for effect variants; invoke calls it for 0, 1, 14 and 20, and 20
     * takes the default branch.
     */
    public final EffectResult produceResult(EffectScope scope) {
        switch (variant) {
            case 0:
                {
                    // Registers the back callback with the lifecycle owner in target now and
                    // returns a CallbackRemoval holding the same callback for disposal.
                    BackDispatcher dispatcher = (BackDispatcher) receiver;
                    androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) target;
                    BackCallback callback = (BackCallback) handler;
                    dispatcher.addCallback(lifecycleOwner, callback);
                    return new CallbackRemoval(1, callback);
                }
            case 1:
                {
                    // Does no work now; returns a DisposeAction holding the session, target and
                    // entry for later disposal.
                    FocusSession session = (FocusSession) receiver;
                    EntryHandle entry = (EntryHandle) handler;
                    return new DisposeAction(session, target, entry, 0);
                }
            case 14:
                {
                    SaveRegistry registry = (SaveRegistry) receiver;
                    // A key may be registered only once; a second registration with an equal key
                    // throws IllegalArgumentException before either collection changes.
                    if (registry.entries.containsKey(target)) {
                        String message = "Key " + target + " was used multiple times ";
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The key leaves pending before it enters entries, so after this call it is
                    // not in both.
                    registry.pending.remove(target);
                    Map map = registry.entries;
                    SaveEntry entry = (SaveEntry) handler;
                    map.put(target, entry);
                    // The returned DisposeAction holds the entry, the registry and the key.
                    return new DisposeAction(entry, registry, target);
                }
            default:
                {
                    // Variant 20: returns a DisposeAction over the listener host, editable state
                    // and list captured at construction, with 3 as its last argument.
                    w_2.u(scope, "$this$DisposableEffect");
                    return new DisposeAction((ListenerHost) receiver, (EditableState) target, (List) handler, 3);
                }
        }
    }

    /**
     * Draws the text field's highlight and text for variant 8, or an embedded Android view for any
     * other variant such as 18.
     */
    public final void drawContent(DrawingScope scope) {
        try {
            int clip = 0;
            ComposeHostView hostView = null;
            ColorValue textColor = null;
            switch (variant) {
                case 8:
                    {
                        // Nothing is drawn until the field has a layout.
                        TextFieldState fieldState = (TextFieldState) receiver;
                        TextLayoutInfo layoutInfo = fieldState.layoutInfo();
                        if (layoutInfo != null) {
                            EditingBuffer value = (EditingBuffer) target;
                            OffsetTranslator offsetTranslator = (OffsetTranslator) handler;
                            DrawCanvas canvas = scope.drawContext().canvas();
                            long highlight = ((TextRange) fieldState.highlightRange.getValue()).packedValue;
                            long preview = ((TextRange) fieldState.previewRange.getValue()).packedValue;
                            TextLayoutResult layoutResult = layoutInfo.layoutResult;
                            long selectionColor = fieldState.selectionColor;
                            // Highlight priority: a non-empty highlightRange in selectionColor,
                            // else a non-empty previewRange in the text color at one fifth of its
                            // alpha, else the value's own non-empty selection in selectionColor;
                            // at most one range is painted.
                            boolean collapsed = TextRange.isCollapsed(highlight);
                            PaintHandle paint = fieldState.highlightPaint;
                            if (!collapsed) {
                                paint.setColor(selectionColor);
                                SelectionPainter.drawHighlight(canvas, highlight, offsetTranslator, layoutResult, paint);
                            } else if (!TextRange.isCollapsed(preview)) {
                                long color = layoutResult.layoutInput.style.color();
                                ColorValue candidate = new ColorValue(color);
                                // 16L is the unspecified color
                                if (color != 16L) {
                                    textColor = candidate;
                                }
                                // A text color with alpha 1.0 gives the preview paint alpha 0.2;
                                // an unspecified color passes ColorValue.UNSPECIFIED through the
                                // same formula.
                                long baseColor = textColor != null ? textColor.packed : ColorValue.UNSPECIFIED;
                                paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alphaOf(baseColor) * 0.2F));
                                SelectionPainter.drawHighlight(canvas, preview, offsetTranslator, layoutResult, paint);
                            } else if (!TextRange.isCollapsed(value.selection)) {
                                paint.setColor(selectionColor);
                                // preview is reused here only to hold the selection range being
                                // drawn.
                                preview = value.selection;
                                SelectionPainter.drawHighlight(canvas, preview, offsetTranslator, layoutResult, paint);
                            }
                            boolean overflows = layoutResult.hasVisualOverflow();
                            LayoutInput layoutInput = layoutResult.layoutInput;
                            // Clipping happens only when the text overflows its box and
                            // OverflowModes.same reports the overflow mode differs from 3.
                            if (overflows && !OverflowModes.same(layoutInput.overflow, 3)) {
                                clip = 1;
                            }
                            if (clip != 0) {
                                long size = layoutResult.size;
                                // The clip spans from the origin to the layout size, whose high
                                // and low 32 bits go to packSize; a size of (100L << 32) | 40
                                // passes 100 and 40.
                                RectValue bounds = Rects.fromOffsetAndSize(0L, Coordinates.packSize((int) (size >> 32), (int) (size & 0xffffffffL)));
                                // save comes before clipRect so the later restore removes exactly
                                // this clip.
                                canvas.save();
                                DrawCanvas.clipRect(canvas, bounds);
                            }
                            SpanAttributes span = layoutInput.style.spanAttributes;
                            Decoration decoration = span.decoration;
                            ForegroundStyle foreground = span.foreground;
                            // A missing decoration, shadow or draw style falls back to
                            // Decoration.NONE, ShadowSpec.NONE or FillStyle.INSTANCE.
                            Decoration textDecoration = decoration == null ? Decoration.NONE : decoration;
                            ShadowSpec shadow = span.shadow;
                            ShadowSpec textShadow = shadow == null ? ShadowSpec.NONE : shadow;
                            PaintStyle drawStyle = span.drawStyle;
                            PaintStyle textDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                            try {
                                BrushValue brush = foreground.brush();
                                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                                // With a brush, the text is painted with the foreground's alpha,
                                // 1.0 for the unspecified foreground; without one, a plain color
                                // is used, ColorValue.UNSPECIFIED for the unspecified foreground.
                                if (brush != null) {
                                    float alpha = foreground != unspecified ? foreground.alpha() : 1.0F;
                                    layoutResult.multiParagraph.paintBrush(canvas, brush, alpha, textShadow, textDecoration, textDrawStyle, 3);
                                } else {
                                    long color = foreground != unspecified ? foreground.color() : ColorValue.UNSPECIFIED;
                                    layoutResult.multiParagraph.paintColor(canvas, color, textShadow, textDecoration, textDrawStyle, 3);
                                }
                            } catch (Throwable failure) {
                                // Restoring on both the failure path and the normal path keeps the
                                // canvas save stack balanced when painting throws.
                                if (clip != 0) {
                                    canvas.restore();
                                }
                                throw failure;
                            }
                            if (clip != 0) {
                                canvas.restore();
                            }
                        }
                        return;
                    }
                default:
                    {
                        // The view in handler is drawn into the native canvas behind the draw
                        // scope.
                        ViewHolder holder = (ViewHolder) receiver;
                        TreeNode layoutNode = (TreeNode) target;
                        View view = (ViewHolder) handler;
                        DrawCanvas canvas = scope.drawContext().canvas();
                        // 8 is View.GONE, so a gone view is skipped entirely and isDrawing is not
                        // touched.
                        if (holder.wrappedView.getVisibility() != 8) {
                            // isDrawing is true only while the view is being drawn and is cleared
                            // once draw returns.
                            holder.isDrawing = true;
                            NodeOwner owner = layoutNode.owner;
                            // Drawing needs the host view; under any other owner the flag is set
                            // and cleared with nothing drawn.
                            if (owner instanceof ComposeHostView) {
                                hostView = (ComposeHostView) owner;
                            }
                            if (hostView != null) {
                                Canvas androidCanvas = CanvasBridge.nativeCanvas(canvas);
                                // prepareDraw is called on the host before each draw of the view.
                                hostView.prepareDraw();
                                view.draw(androidCanvas);
                            }
                            holder.isDrawing = false;
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs a layout's placement block: variant 4 places at a computed offset, 5 at the node's
     * fixed x and y, and any other variant, such as 6, at the padding's start and top.
     */
    public final void drawLayer(Placer placer) {
        switch (variant) {
            case 4:
                {
                    OffsetProviderNode node = (OffsetProviderNode) receiver;
                    // The offset function is evaluated against the measure context in target on
                    // every placement; the packed result splits into its high and low 32 bits, so
                    // (10L << 32) | 20 passes 10 and 20.
                    long offset = ((PixelOffset) node.offset.invoke((MeasureContext) target)).packed;
                    if (node.rtlAware) {
                        // rtlAware selects placeOffset; otherwise placeWithLayer is used with a
                        // null layer argument.
                        Placer.placeOffset(placer, (PlaceableItem) handler, (int) (offset >> 32), (int) (0xffffffffL & offset));
                    } else {
                        Placer.placeWithLayer(placer, (PlaceableItem) handler, (int) (offset >> 32), (int) (0xffffffffL & offset), null, 12);
                    }
                    return;
                }
            case 5:
                {
                    OffsetNode node = (OffsetNode) receiver;
                    boolean rtlAware = node.rtlAware;
                    PlaceableItem placeable = (PlaceableItem) target;
                    // The node's x and y are rounded to whole pixels through the density in
                    // handler.
                    DensityScale density = (MeasureContext) handler;
                    if (rtlAware) {
                        // The relative placement is chosen when rtlAware is set, plain place
                        // otherwise, with the same rounded values.
                        Placer.placeRelative(placer, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                    } else {
                        Placer.place(placer, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
                    }
                    return;
                }
            default:
                {
                    PlaceableItem placeable = (PlaceableItem) receiver;
                    MeasureContext context = (MeasureContext) target;
                    PaddingNode paddingNode = (PaddingNode) handler;
                    // start depends on the layout direction, so the horizontal inset comes from
                    // the leading side; both insets are rounded to pixels.
                    Placer.place(placer, placeable, context.roundToPx(paddingNode.padding.start(context.getLayoutDirection())), context.roundToPx(paddingNode.padding.top()));
                    return;
                }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked exceptions included, is thrown
        // without wrapping; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
