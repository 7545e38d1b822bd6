/*
 * Packs many unrelated no-argument callbacks into one class. The integer kind fixed at
 * construction decides what invoke does, and receiver and extra are cast to whatever types that
 * kind expects. invoke computes some results inline: editor state, bounds, magnifier center,
 * loading, decoding and service lookup. It hands the rest to three helpers, handleKey for kinds 5,
 * 7 and 16, describe for 24 and 27, and runAction, after which it returns Unit. Each helper
 * switches on the same kind and sends unlisted kinds to its default branch, so a kind routed to a
 * helper without its own case runs that default. Pairing a kind with a receiver or extra of the
 * wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import accessibility.NodeInfo;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.p_2;

import base.Pair;
import base.Unit;
import base.UnreachableError;

import app.common.AppUtils;

import content.Holder;

import coroutine.core.CoroutineContext;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import descriptors.Descriptor;
import descriptors.DescriptorKinds;

import editor.EditorHolder;
import editor.EditorStateImpl;
import editor.EditorValue;

import focus.FocusEvent;
import focus.FocusNode;

import app.function.Function1;
import app.function.Producer;

import app.player.ui.ComposeHelpers;
import app.player.ui.PackedColor;
import geometry.SurfaceInfo;

import graphics.GraphicsLayer;

import ime.FieldValue;
import ime.ImeAction;
import ime.ImeOptions;

import input.LayoutInput;

import interop.ViewHolder;

import io.ktor.utils.io.w_2;

import java.util.HashMap;

import lambdas.DigitScanner;
import lambdas.Lambda;
import lambdas.ObjectHolder;

import layout.Coordinates;
import layout.LayoutLocals;
import layout.Placeable;
import layout.PlacementDefaults;
import layout.PlacementHelper;
import layout.PlacementScope;

import loading.LoadRequest;
import loading.LoadSource;
import loading.Loaded;

import app.ui.Message;
import app.ui.NormalMessage;

import modifiers.ModifierNode;

import modules.ServiceContainer;
import modules.ServiceEntry;

import app.navigation.ScreenNavigator;

import node.DelegateCoordinates;
import node.DelegatingNode;
import node.LayoutNode;
import node.LookaheadDelegate;
import node.NodeChain;
import node.NodeCoordinator;
import node.NodeHelper;
import node.NodeLayer;
import node.NodeScope;
import node.PlaceDelegate;
import node.PlacementState;
import node.SemanticsModifier;

import observers.Observer;

import paragraphs.AnnotatedString;
import paragraphs.Paragraph;
import paragraphs.ParagraphMetrics;
import paragraphs.TextRange;

import parsing.NumberSpec;

import platform.AccessibilityDelegate;
import platform.AdjustedNode;
import platform.ComposeView;
import platform.ScrollObservation;

import ranges.IntBounds;

import app.logging.ResultsKt;

import routes.NavEntry;

import runners.ComposeUpdater;
import runners.TypeKey;

import runtime.ComposeState;
import runtime.Composition;
import runtime.CompositionImpl;
import runtime.CompositionScope;
import runtime.IntState;
import runtime.MutableComposeState;
import runtime.MutableIntState;

import scatter.IntObjectMap;
import scatter.MutableObjectSet;
import scatter.ObjectSet;

import selection.SelectionController;
import selection.SelectionMappings;

import semantics.ScrollAxis;
import semantics.SemanticsConfig;
import semantics.SemanticsNode;

import serializers.ContextSerializer;
import serializers.DescriptorLambda;
import serializers.Serializer;

import sheets.BottomSheetState;
import sheets.BottomSheetSuspend;
import sheets.SheetValue;

import tasks.ContextLambda;

import text.AnnotatedText;
import text.Handle;
import text.ImeActionHandler;
import text.TextFieldHelpers;
import text.TextLayout;
import text.TextState;

import units.IntOffsets;
import units.IntSize;

import utils.CoroutineUtilsKt;

import values.ValueOps;

import vectors.MutableVector;

import webview.WebViewHolder;
import webview.WebViewState;
import webview.WebViewWrapper;

import work.ContextFunction;

public final class DispatchLambda extends Lambda implements Producer {
   /**
    * Selects the branch in invoke and in each helper; it is final, so the behaviour never changes
    * after construction.
    */
   public final int kind;
   /**
    * Main operand of the chosen branch; its runtime type must match what that kind casts it to.
    */
   public final Object receiver;
   /**
    * Second operand, cast per kind like receiver; depending on kind it is, for example, a key
    * event, a bundle, a coroutine scope or a lookup key.
    */
   public final Object extra;

   public DispatchLambda(Object receiver, int kind, Object extra) {
      // Arity 0 matches Producer's no-argument invoke.
      super(0);
      this.kind = kind;
      this.receiver = receiver;
      this.extra = extra;
   }

   /**
    * Reached from invoke for kinds 5, 7 and 16, where kind 16 falls to the default branch. Both
    * explicit cases return TRUE unconditionally, so only the default branch's result depends on
    * its input.
    */
   public final Boolean handleKey() {
      int kind = this.kind;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(kind) {
      case 5: {
         // Forwards the action code from the ImeOptions held in extra to the text state's IME
         // handler, wrapped as an ImeAction.
         ImeActionHandler handler = ((TextState)receiver).imeHandler;
         int action = ((ImeOptions)extra).action;
         handler.run(new ImeAction(action));
         return Boolean.TRUE;
      }
      case 7: {
         BottomSheetState sheetState = (BottomSheetState)receiver;
         // The coroutine is launched only when the anchor set has a PartiallyExpanded anchor;
         // without one nothing runs, yet TRUE is still returned.
         if((Boolean)sheetState.anchoredState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
            AppUtils.startCoroutineDefaults((CoroutineScope)extra, null, null, new BottomSheetSuspend(sheetState, null), 3);
         }
         return Boolean.TRUE;
      }
      default:
         // Kind 16 and any other kind routed here need a ComposeView receiver and a KeyEvent
         // extra.
         return ComposeView.dispatchKey((ComposeView)receiver, (KeyEvent)extra);
      }
   }

   /**
    * Builds a log line; invoke routes kinds 24 and 27 here, and 27 takes the default branch.
    */
   public final String describe() {
      int kind = this.kind;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(kind) {
      case 24: {
         WebViewState webViewState = (WebViewState)receiver;
         String url = (String)webViewState.url.getValue();
         String title = (String)webViewState.title.getValue();
         WebViewHolder holder = (WebViewHolder)webViewState.holder.getValue();
         Pair scroll;
         // The scroll position is captured only while a holder exists; otherwise the string shows
         // null in its place.
         if(holder != null) {
            WebViewWrapper wrapper = (WebViewWrapper)holder;
            View view;
            // Records the wrapped view's current scroll as an (x, y) pair.
            scroll = new Pair((view = wrapper.view).getScrollX(), view.getScrollY());
         } else {
            scroll = null;
         }
         Bundle bundle = (Bundle)extra;
         return "WebViewStateSaver Save: " + url + ", " + title + ", " + scroll + ", " + bundle;
      }
      default:
         // Reports how many digits the scanner counted against the count the number spec expects.
         return "Only found " + ((DigitScanner)receiver).count + " digits in a row, but need to parse " + ((NumberSpec)extra).expected();
      }
   }

   /**
    * Side-effect branches for invoke. Kind 25 has no case here and lands in the default branch, as
    * would any other unlisted kind.
    */
   public final void runAction() {
      int kind = this.kind;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(kind) {
      case 0: {
         // The host state is marked not showing synchronously, before the dismiss coroutine is
         // launched in the scope passed as extra, so the flag is already false while that
         // coroutine is pending.
         SnackbarHostState hostState = (SnackbarHostState)receiver;
         hostState.isShowing.setValue(Boolean.FALSE);
         AppUtils.startCoroutineDefaults((CoroutineScope)extra, null, null, new DismissLambda(hostState, null), 3);
         return;
      }
      case 1:
         ((ObjectHolder)receiver).value = NodeHelper.currentValueOf((LayoutInput)extra, LayoutLocals.current);
         return;
      case 4: {
         FieldValue newValue = (FieldValue)receiver;
         // The new value is written only when it differs: an equal selection, together with
         // compositions for which w_2.l returns true, leaves the state untouched.
         long selection = newValue.selection;
         ComposeState state = (ComposeState)extra;
         int marker = TextFieldHelpers.marker;
         if(TextRange.areEqual(selection, ((FieldValue)state.getValue()).selection)) {
            TextRange composition = ((FieldValue)state.getValue()).composition;
            if(w_2.l(newValue.composition, composition)) {
               return;
            }
         }
         state.setValue(newValue);
         return;
      }
      case 8: {
         CompositionScope scope = (CompositionScope)receiver;
         // Invalidates the composition scope with both optional arguments null.
         CompositionScope.invalidate(scope, null, null);
         return;
      }
      case 9: {
         ObjectSet set = (MutableObjectSet)receiver;
         Composition composition = (Composition)extra;
         Object[] elements = set.elements;
         long[] metadata = set.metadata;
         // lastGroup is the index of the last metadata word scanned; with fewer than 2 words it is
         // negative and nothing is visited.
         int lastGroup = metadata.length - 2;
         // Walks the packed metadata words and visits every occupied slot.
         if(lastGroup >= 0) {
            int group = 0;
            while(true) {
               long slots = metadata[group];
               // Groups whose masked word equals the constant are skipped whole; the others are
               // examined slot by slot.
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // Eight slots per group except the last. For group < lastGroup the difference is
                  // negative, its complement non-negative, and the shift yields 0, giving 8. At
                  // group == lastGroup the complement is -1, the shift yields 1, giving 7.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  for(int slot = 0; slot < slotCount; slot++) {
                     // A slot counts as taken when its low byte is below 128; each taken element
                     // is recorded on the composition.
                     if((0xffL & slots) < 128L) {
                        Object element = elements[(group << 3) + slot];
                        ((CompositionImpl)composition).recordObject(element);
                     }
                     // Moves the next slot's byte into the low position for the following test.
                     slots >>= 8;
                  }
                  // Only the last group has fewer than 8 slots, so scanning ends there.
                  if(slotCount != 8) {
                     return;
                  }
               }
               if(group == lastGroup) {
                  return;
               }
               group++;
            }
         }
         return;
      }
      case 10:
         ((FocusNode)receiver).listeners.add((FocusEvent)extra);
         return;
      case 11:
         ((ObjectHolder)receiver).value = ((FocusTarget)extra).fetchProperties();
         return;
      case 13: {
         // Accumulates semantics into holder.value by walking modifier nodes from the tail toward
         // the head, considering only nodes whose kind set has bit 8.
         NodeChain chain = ((LayoutNode)receiver).nodes;
         ObjectHolder holder = (ObjectHolder)extra;
         // The head's aggregate child kind set lets the whole walk be skipped when no node in the
         // chain carries bit 8.
         if((chain.head.aggregateChildKindSet & 8) != 0) {
            for(ModifierNode node = chain.tail; node != null; node = node.parent) {
               if((node.kindSet & 8) != 0) {
                  ModifierNode current = node;
                  MutableVector stack = null;
                  while(current != null) {
                     if(current instanceof SemanticsModifier) {
                        SemanticsModifier semantics = (SemanticsModifier)current;
                        // A clearing modifier discards what was gathered so far: holder.value is
                        // replaced by a new config marked clearing, and every later modifier
                        // writes into that one.
                        if(semantics.clearsDescendants()) {
                           SemanticsConfig config = new SemanticsConfig();
                           holder.value = config;
                           config.clearing = true;
                        }
                        // Merging is flagged on whatever config is current, which may be the one
                        // just created above.
                        if(semantics.mergesDescendants()) {
                           ((SemanticsConfig)holder.value).merging = true;
                        }
                        semantics.applySemantics((SemanticsConfig)holder.value);
                     } else if((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode)current).delegate;
                        int found = 0;
                        for(; delegate != null; delegate = delegate.child) {
                           if((delegate.kindSet & 8) != 0) {
                              if(++found == 1) {
                                 current = delegate;
                              } else {
                                 if(stack == null) {
                                    stack = new MutableVector(new ModifierNode[16]);
                                 }
                                 if(current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        // With exactly one match the loop continues on it; with zero or several,
                        // the next node comes from the stack.
                        if(found == 1) {
                           continue;
                        }
                     }
                     // Takes the next pending node; the inner loop ends once this yields null.
                     current = NodeHelper.pop(stack);
                  }
               }
            }
         }
         return;
      }
      case 14: {
         PlaceDelegate placeDelegate = (PlaceDelegate)receiver;
         // Reuses the lookahead delegate's placement scope when one exists; otherwise a new scope
         // is built for the layout node's owner.
         LookaheadDelegate lookahead = placeDelegate.outerCoordinator().lookaheadDelegate;
         PlacementScope scope;
         if(lookahead == null || (scope = lookahead.placementScope) == null) {
            ComposeView owner = (ComposeView)NodeScope.requireOwner(placeDelegate.layoutNode);
            int count = PlacementDefaults.count;
            scope = new PlacementScope(1, owner);
         }
         PlacementState state = (PlacementState)extra;
         Function1 layerBlock = state.layerBlock;
         GraphicsLayer layer = state.layer;
         // There are three placement paths: an explicit graphics layer wins; otherwise placeAt
         // receives the layer block, or null when there is none. In every path the scope is
         // attached first and the stored position is shifted by the coordinator's own offset.
         if(layer != null) {
            NodeCoordinator coordinator = placeDelegate.outerCoordinator();
            long position = state.position;
            float zIndex = state.zIndex;
            PlacementHelper.attach(scope, coordinator);
            coordinator.placeWithLayer(IntOffsets.plus(position, coordinator.offset), zIndex, layer);
         } else if(layerBlock == null) {
            Placeable placeable = placeDelegate.outerCoordinator();
            long position = state.position;
            float zIndex = state.zIndex;
            PlacementHelper.attach(scope, placeable);
            placeable.placeAt(IntOffsets.plus(position, placeable.offset), zIndex, null);
         } else {
            Placeable placeable = placeDelegate.outerCoordinator();
            long position = state.position;
            float zIndex = state.zIndex;
            PlacementHelper.attach(scope, placeable);
            placeable.placeAt(IntOffsets.plus(position, placeable.offset), zIndex, layerBlock);
         }
         return;
      }
      case 15: {
         // Passes the lookahead delegate, wrapped as coordinates, to the source's callback only
         // when one is set.
         Function1 callback = ((NodeLayer)receiver).source.callback();
         if(callback != null) {
            LookaheadDelegate lookahead = (LookaheadDelegate)extra;
            callback.invoke(new DelegateCoordinates(lookahead));
         }
         return;
      }
      case 17: {
         ComposeView composeView = (ComposeView)receiver;
         // The view is detached from layout first, then both lookup maps are updated.
         ViewGroup group = composeView.viewsHandler();
         View view = (ViewHolder)extra;
         group.removeViewInLayout(view);
         HashMap nodeToView = composeView.viewsHandler().nodeToView;
         // Removing the view from viewToNode yields the node key needed to drop the reverse entry,
         // so this removal must come first.
         Object node = composeView.viewsHandler().viewToNode.remove(view);
         CoroutineUtilsKt.asMutableMap(nodeToView).remove(node);
         // Resets the view's accessibility importance to auto (0).
         view.setImportantForAccessibility(0);
         return;
      }
      case 18: {
         ScrollObservation observation = (ScrollObservation)receiver;
         ScrollAxis horizontal = observation.horizontalAxis;
         ScrollAxis vertical = observation.verticalAxis;
         Float oldX = observation.oldX;
         Float oldY = observation.oldY;
         // Each delta is zero when its axis or previous value is missing, so the first observation
         // never counts as a scroll. Example: previous x 10.0, axis now 25.0, delta 15.0.
         float deltaX = horizontal != null && oldX != null ? ((Number)horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
         float deltaY = vertical != null && oldY != null ? ((Number)vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
         // Only an actual change refreshes the focused node's bounds, invalidates the view and
         // reports the scrolled node.
         if(deltaX != 0.0F || deltaY != 0.0F) {
            AccessibilityDelegate delegate = (AccessibilityDelegate)extra;
            IntObjectMap sharedMap = AccessibilityDelegate.sharedMap;
            int virtualId = delegate.toVirtualId(observation.semanticsId);
            AdjustedNode focused = (AdjustedNode)delegate.currentNodes().get(delegate.focusedId);
            if(focused != null) {
               // A failure to compute the focused bounds is ignored, so the invalidation and
               // subtree notice still happen.
               try {
                  NodeInfo focusedInfo = delegate.focusedInfo;
                  if(focusedInfo != null) {
                     Rect rect = delegate.boundsInScreen(focused);
                     focusedInfo.info.setBoundsInScreen(rect);
                  }
               } catch(IllegalStateException ignored) {}
            }
            delegate.view.invalidate();
            AdjustedNode scrolled = (AdjustedNode)delegate.currentNodes().get(virtualId);
            if(scrolled != null) {
               SemanticsNode semanticsNode = scrolled.semanticsNode;
               if(semanticsNode != null) {
                  LayoutNode layoutNode = semanticsNode.layoutNode;
                  if(layoutNode != null) {
                     // Pending axes are stored under the virtual id only when the scrolled node,
                     // its semantics node and its layout node all exist.
                     if(horizontal != null) {
                        delegate.pendingHorizontal.set(virtualId, horizontal);
                     }
                     if(vertical != null) {
                        delegate.pendingVertical.set(virtualId, vertical);
                     }
                     delegate.notifySubtreeChanged(layoutNode);
                  }
               }
            }
         }
         // Runs on every call, moved or not, so the next delta is measured from the current value.
         if(horizontal != null) {
            observation.oldX = (Float)horizontal.value.invoke();
         }
         if(vertical != null) {
            observation.oldY = (Float)vertical.value.invoke();
         }
         return;
      }
      case 19: {
         MutableIntState index = (MutableIntState)(IntState)receiver;
         // Cycles the index through the array: with length 3, index 2 becomes 0. An empty array
         // makes the % throw ArithmeticException.
         index.setIntValue((index.getIntValue() + 1) % ((Object[])extra).length);
         return;
      }
      case 20:
         ((p_2)receiver).b((Observer)extra);
         return;
      case 21: {
         Function1 predicate = (Function1)receiver;
         ScreenNavigator navigator = (ScreenNavigator)extra;
         // Navigates up only when the predicate accepts the current entry. If this navigator
         // cannot go up, its parent, when present, is asked instead.
         if((Boolean)predicate.invoke((NavEntry)navigator.currentEntry.getValue()) && !navigator.navigateUp()) {
            ScreenNavigator parent = navigator.parent;
            if(parent != null) {
               parent.navigateUp();
            }
         }
         return;
      }
      default: {
         ((Producer)receiver).invoke();
         Producer action = ((NormalMessage)(Message)extra).onAction;
         if(action != null) {
            action.invoke();
         }
         return;
      }
      }
   }

   /**
    * Dispatches on kind. Branches that delegate to runAction return Unit, and the others return
    * their computed value. Kind 12 and every kind above 28 fall to the registry lookup in the
    * default branch.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      AnnotatedString text = null;
      Object result = null;
      Object extra = this.extra;
      Object receiver = this.receiver;
      switch(kind) {
      case 0:
         this.runAction();
         return unit;
      case 1:
         this.runAction();
         return unit;
      case 2: {
         EditorValue value = (EditorValue)((MutableComposeState)receiver).getValue();
         EditorHolder editorHolder;
         // Pairs the current editor value with the editor holder's visible range.
         Holder holder = new Holder((IntBounds)(editorHolder = (EditorHolder)extra).state.visibleRange.getValue(), value);
         return new EditorStateImpl(editorHolder, value, holder);
      }
      case 3: {
         SurfaceInfo bounds = (SurfaceInfo)receiver;
         // Returns the given bounds when present. Otherwise it builds a rect from 0L and the
         // coordinates' size, but only if the coordinates are attached, and returns null if they
         // are not.
         if(bounds == null) {
            Coordinates coordinates = (Coordinates)extra;
            if(!coordinates.isAttached()) {
               coordinates = null;
            }
            if(coordinates != null) {
               result = ComposeHelpers.rectOf(0L, ComposeHelpers.toSize(coordinates.getSize()));
            }
         } else {
            result = bounds;
         }
         return result;
      }
      case 4:
         this.runAction();
         return unit;
      case 5:
         return this.handleKey();
      case 6: {
         // Computes where the magnifier should be centered. The constant held in center is
         // returned whenever a step fails: no handle position, missing or empty text, no dragging
         // handle, or no layout.
         SelectionController controller = (SelectionController)receiver;
         long magnifierSize = ((IntSize)((ComposeState)extra).getValue()).packed;
         PackedColor position = controller.handlePosition();
         long center = 9205357640488583168L;
         if(position != null) {
            TextState state = controller.state;
            if(state != null) {
               AnnotatedText annotated = state.annotated;
               if(annotated != null) {
                  text = annotated.text;
                  result = text;
               }
            }
            if(result != null && text.text.length() != 0) {
               Handle handle = (Handle)controller.draggingHandle.getValue();
               int ordinal;
               if(handle == null) {
                  ordinal = -1;
               } else {
                  // Maps the dragging handle through SelectionMappings; -1 means no handle is
                  // being dragged.
                  ordinal = SelectionMappings.handleOrdinals[handle.ordinal()];
               }
               if(ordinal != -1) {
                  long packedOffset;
                  // Ordinals 1 and 2 take the high 32 bits of the packed selection, ordinal 3
                  // takes the low 32 bits, and any other ordinal is unreachable. Example: a
                  // selection packed as (5 << 32) | 9 gives 5 for ordinals 1 and 2 and 9 for
                  // ordinal 3.
                  if(ordinal != 1 && ordinal != 2) {
                     if(ordinal != 3) {
                        throw new UnreachableError();
                     }
                     long selection = controller.value().selection;
                     int flags = TextRange.flags;
                     packedOffset = selection & 0xffffffffL;
                  } else {
                     long selection = controller.value().selection;
                     int flags = TextRange.flags;
                     packedOffset = selection >> 32;
                  }
                  int offset = (int)packedOffset;
                  TextState layoutState = controller.state;
                  if(layoutState != null) {
                     TextLayout textLayout = layoutState.textLayout();
                     if(textLayout != null) {
                        TextState textState = controller.state;
                        if(textState != null) {
                           AnnotatedText annotatedText = textState.annotated;
                           if(annotatedText != null) {
                              AnnotatedString string = annotatedText.text;
                              if(string != null) {
                                 // The offset is mapped into the transformed text and passed with
                                 // the text length to w_2.C before the line lookup.
                                 int transformed = w_2.C(controller.offsetMapping.originalToTransformed(offset), 0, string.text.length());
                                 float x = PackedColor.unpackX(textLayout.toInner(position.packed));
                                 Paragraph paragraph = textLayout.paragraph;
                                 int line = paragraph.lineForOffset(transformed);
                                 float left = paragraph.lineLeft(line);
                                 float right = paragraph.lineRight(line);
                                 float clampedX = w_2.B(x, Math.min(left, right), Math.max(left, right));
                                 // A center is produced when the magnifier size is zero, or when x
                                 // lies within half the size's high 32 bits of clampedX. Example:
                                 // high half 100, x 250, clampedX 200: the gap of 50 is not over
                                 // 50, so the center is set. At x 260 the gap of 60 is over, and
                                 // the default stays.
                                 if(IntSize.areEqual(magnifierSize, 0L) || !(Math.abs(x - clampedX) > (int)(magnifierSize >> 32) / 2)) {
                                    ParagraphMetrics metrics = paragraph.metrics;
                                    float top = metrics.lineTop(line);
                                    // The center's y is the middle of the line: top plus half the
                                    // line height.
                                    center = ValueOps.pack(clampedX, (metrics.lineBottom(line) - top) / 2 + top);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         return new PackedColor(center);
      }
      case 7:
         return this.handleKey();
      case 8:
         this.runAction();
         return unit;
      case 9:
         this.runAction();
         return unit;
      case 10:
         this.runAction();
         return unit;
      case 11:
         this.runAction();
         return unit;
      case 13:
         this.runAction();
         return unit;
      case 14:
         this.runAction();
         return unit;
      case 15:
         this.runAction();
         return unit;
      case 16:
         return this.handleKey();
      case 17:
         this.runAction();
         return unit;
      case 18:
         this.runAction();
         return unit;
      case 19:
         this.runAction();
         return unit;
      case 20:
         this.runAction();
         return unit;
      case 21:
         this.runAction();
         return unit;
      case 22:
         // Wraps the producer's result together with the load source.
         return new Loaded(((Producer)receiver).invoke(), (LoadSource)extra);
      case 23:
         // Applies the function to the request's data.
         return ((Function1)receiver).invoke(((LoadRequest)extra).request.data);
      case 24:
         return this.describe();
      case 25:
         this.runAction();
         return unit;
      case 26:
         // Runs the context function on Dispatchers.Default with the receiver context and returns
         // its result field.
         return ComposeUpdater.runWithContext(Dispatchers.Default, (CoroutineContext)receiver, false, new ContextLambda((ContextFunction)extra, null)).result;
      case 27:
         return this.describe();
      case 28:
         // Decodes the string with DescriptorKinds.kind, no element descriptors and a descriptor
         // lambda over the serializer.
         return ResultsKt.decode((String)receiver, DescriptorKinds.kind, new Descriptor[0], new DescriptorLambda((ContextSerializer)extra, 1));
      default:
         // Wraps the serializer that the container's registry finds for the type key.
         return new ServiceEntry((Serializer)((ServiceContainer)receiver).registry.lookup((TypeKey)extra));
      }
   }
}
