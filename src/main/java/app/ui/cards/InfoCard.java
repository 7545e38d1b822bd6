/*
 * Renders an information card from a title, an optional message and up to two optional buttons.
 * kind chooses the path through render: kind 0 emits a white, padded, centered column holding an
 * info icon, the bold title, the message and a row of buttons, while any other kind wraps a new
 * kind-0 InfoCard inside a Cards.card with 12-unit rounded corners. invoke forwards the Composer
 * and changed flags to render on both paths. The vector icon is built on first use and then shared
 * through the static Helpers.infoIcon.
 */
package app.ui.cards;

import base.Unit;

import app.ui.compose.TextChip;

import app.util.CoreUtils;

import app.compose.cache.LambdaCache;

import errors.ComposeErrors;

import font.TextWeight;

import app.function.Function2;
import app.function.Producer;

import graphics.ColorValues;
import graphics.RectShapes;
import graphics.SolidBrush;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;

import keys.ComposerKey;

import lambdas.Lambdas;

import layout.ArrangementSpec;
import layout.Arrangements;
import layout.ColumnLayoutFactory;
import layout.LayoutMeasurePolicy;
import layout.RowContext;
import layout.RowContextImpl;
import layout.RowLayoutFactory;
import layout.RowLayoutPolicy;

import material.ButtonColorSet;
import material.ButtonStyles;
import material.Cards;
import material.MaterialIcon;
import material.MaterialText;

import node.ComposeApplier;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;

import shape.RoundedShapes;

import shared.SharedHelpers;

import styling.TextAlignment;

import ui.Alignments;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import ui.HorizontalAlignment;
import ui.VerticalAlignment;

import util.Helpers;

import vector.PathBuilder;
import vector.ReflectiveCurveNode;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

import widgets.ComposeUpdater;

public final class InfoCard implements Function2 {
    /**
     * 0 draws the card body directly; every other value draws the outer card around a kind-0 copy.
     */
    public final int kind;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String dismissText;
    public final Producer onConfirm;
    public final Producer onDismiss;

    /**
     * kind is the last parameter even though it is stored first; the four strings and two
     * producers follow parameter order.
     */
    public InfoCard(String string, String string2, String string3, String string4, Producer producer, Producer producer2, int n) {
        this.kind = n;
        this.title = string;
        this.message = string2;
        this.confirmText = string3;
        this.dismissText = string4;
        this.onConfirm = producer;
        this.onDismiss = producer2;
    }

    public final void render(Composer composer, int changed) {
        ComposeLayout modifier = ComposeLayout.INSTANCE;
        switch (this.kind) {
            case 0: {
                // changed & 0xb keeps bits 0, 1 and 3; only a result of exactly 2, for example
                // changed = 2 or 6, lets a skipping composer jump to the group end, while changed
                // = 3 gives 3 and always renders.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                long white = ColorValues.WHITE;
                ComposeModifier background = androidx.compose.foundation.a.e(modifier, white, RectShapes.RECTANGLE);
                // The same 16 is reused for the column padding and for the start and end padding
                // of the button row.
                float padding = 16;
                ComposeModifier padded = androidx.compose.foundation.layout.a.o(background, padding);
                ArrangementSpec centered = Arrangements.CENTERED;
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                String title = this.title;
                LayoutMeasurePolicy columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(centered, centerHorizontally, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The key hash, local map and materialized modifier are read before the node
                // starts so they can be applied to it below.
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentLocalMap();
                ComposeModifier columnModifier = CoreUtils.materialize(composer, padded);
                ComposeNodeCompanion.COMPANION.getClass();
                ComposeNodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
                // Checked once here and reused for the row node below. On failure invalidApplier
                // is called and throw null ends the path; if that call returned, Java would raise
                // a NullPointerException.
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // Column node
                composerImpl.startReusableNode();
                // On first composition a new node is created with the shared constructor;
                // otherwise the existing node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeApplier setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                ComposeApplier setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
                ComposeUpdater.set(composer, localMap, setLocalMap);
                ComposeApplier setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                // The key hash is written when inserting, or otherwise when comparing the
                // remembered value with keyHash does not succeed.
                if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), keyHash)) {
                    SharedHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                ComposeApplier setModifier = ComposeNodeSetters.SET_MODIFIER;
                ComposeUpdater.set(composer, columnModifier, setModifier);
                // Builds the filled info icon once and caches it.
                VectorImage infoIcon = Helpers.infoIcon;
                // The cache is a static field, so every InfoCard instance shares one VectorImage;
                // null means none has been built yet.
                if (infoIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder(0);
                    // Outer circle of radius 10 around (12, 12): one explicit curve and two
                    // relative reflected curves trace three quarters of the ring starting from the
                    // top point (12, 2).
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    ArrayList nodes = path.nodes;
                    // The last quarter is added as a node with absolute coordinates, ending back
                    // at (12, 2) before close.
                    nodes.add(new ReflectiveCurveNode(17.52F, 2.0F, 12.0F, 2.0F));
                    path.close();
                    // The bar spans (11, 11) to (13, 17) and the dot (11, 7) to (13, 9); each is
                    // closed as its own subpath.
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-6.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.close();
                    path.moveTo(13.0F, 9.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F);
                    infoIcon = builder.build();
                    Helpers.infoIcon = infoIcon;
                }
                MaterialIcon.icon(infoIcon, null, androidx.compose.foundation.layout.d_2.h(modifier, 100), 0L, composer, 432, 8);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 20), composer);
                long titleSize = ComposeErrors.sp(18);
                TextWeight bold = TextWeight.BOLD;
                long black = ColorValues.BLACK;
                // Title text in black, 18 sp, bold, with TextAlignment(3).
                MaterialText.text(title, null, black, titleSize, null, bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                        200064, 0, 130514);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 10), composer);
                // The replace group is opened and closed whether or not message is null, so the
                // group exists in both cases and the calls after it keep the same positions.
                composerImpl.startReplaceGroup(-1803046304);
                String message = this.message;
                if (message != null) {
                    MaterialText.text(message, null, black, ComposeErrors.sp(14), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 130546);
                }
                composerImpl.end(false);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(modifier, 15), composer);
                ArrangementSpec spaced = Arrangements.SPACED;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                ComposeModifier rowModifier = androidx.compose.foundation.layout.a.s(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                        padding, 0.0F, padding, 0.0F, 10);
                RowLayoutPolicy rowPolicy = RowLayoutFactory.rowMeasurePolicy(spaced, centerVertically, composer, 54);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                ComposeModifier rowMaterialized = CoreUtils.materialize(composer, rowModifier);
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // Row node holding the buttons
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
                if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
                    SharedHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, rowMaterialized, setModifier);
                RowContextImpl rowScope = RowContextImpl.INSTANCE;
                // Each button sits in its own replace group, opened and closed even when its text
                // is null; a null text leaves that button out entirely.
                composerImpl.startReplaceGroup(1154696105);
                ComposerKey empty = ComposerSentinels.EMPTY;
                String confirmText = this.confirmText;
                if (confirmText != null) {
                    // Both buttons get the same weight of 1, so when both are shown they take
                    // equal shares of the row.
                    ComposeModifier weighted = RowContext.weight(rowScope, modifier, 1.0F);
                    ButtonColorSet colors = ButtonStyles.colors(black, white, composer, 12);
                    composerImpl.startReplaceGroup(953093017);
                    Producer onConfirm = this.onConfirm;
                    // The click handler is rebuilt with Lambdas.rememberCallback only when
                    // onConfirm has changed or the slot still holds ComposerSentinels.EMPTY;
                    // otherwise the remembered handler object is reused across recompositions.
                    boolean callbackChanged = composerImpl.changed(onConfirm);
                    Object remembered = composerImpl.rememberedValue();
                    Producer onClick = (Producer) (callbackChanged || remembered == empty ? Lambdas.rememberCallback(24, onConfirm, composerImpl) : remembered);
                    composerImpl.end(false);
                    ComposeUpdater.button(onClick, weighted, false, null, colors, null, null, null, null,
                            LambdaCache.remember(-1462249624, new TextChip(confirmText, 4), composer), composer, 805306368, 492);
                    // This gap is emitted only together with the confirm button, so a lone dismiss
                    // button has nothing before it.
                    androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(modifier, 6), composer);
                }
                composerImpl.end(false);
                composerImpl.startReplaceGroup(1154716808);
                String dismissText = this.dismissText;
                if (dismissText != null) {
                    ComposeModifier weighted = RowContext.weight(rowScope, modifier, 1.0F);
                    ButtonColorSet colors = ButtonStyles.colors(black, white, composer, 12);
                    composerImpl.startReplaceGroup(953113785);
                    Producer onDismiss = this.onDismiss;
                    // Same reuse rule as the confirm handler, keyed on onDismiss and built with 25
                    // in place of 24.
                    boolean callbackChanged = composerImpl.changed(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    Producer onClick = (Producer) (callbackChanged || remembered == empty ? Lambdas.rememberCallback(25, onDismiss, composerImpl) : remembered);
                    composerImpl.end(false);
                    ComposeUpdater.button(onClick, weighted, false, null, colors, null, null, null, null,
                            LambdaCache.remember(-99681441, new TextChip(dismissText, 5), composer), composer, 805306368, 492);
                }
                // Closing order matters: first the dismiss replace group, then the row node, then
                // the column node; the two end(true) calls match the two startReusableNode calls
                // above.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(true);
                return;
            }
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The inner content is a new kind-0 InfoCard with the same texts and callbacks,
                // passed through LambdaCache.remember under a fixed key, so the column body above
                // is what appears inside the card.
                Cards.card(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F)),
                        RoundedShapes.rounded(12), 0L, 0L, 0.0F, 0.0F, null,
                        LambdaCache.remember(-1069410052, new InfoCard(this.title, this.message, this.confirmText, this.dismissText, this.onConfirm, this.onDismiss, 0), composer), composer, 12582918,
                        124);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        // Both cases do the same; kind is consulted only inside render. object2 must be a Number,
        // and its int value becomes the changed flags.
        switch (this.kind) {
            case 0:
                this.render((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.render((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
