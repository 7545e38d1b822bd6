package app.ui.compose;

import app.common.AppUtils;
import app.flow.Alignments;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.flow.VerticalAlignment;
import app.ui.palette.ThemeColors;
import app.util.CoreUtils;

import composeutil.ComposeErrors;

import composition.KeyHashes;

import concurrent.ChipViews;

import core.Unit;

import decode.ImageModel;

import font.FontWeight;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.LayoutModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScopeInstance;
import layout.RowWeights;

import material.ChipColorDefaults;
import material.IconViews;
import material.TextViews;
import material.Typography;
import material.TypographyLocals;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeSetter;

import painter.IconPainter;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.NodeApplier;
import runtime.StaticLocal;

import scale.ContentScales;

import shape.RoundedShape;
import shape.Shapes;

import strings.StringJoins;

import text.TextStyle;

import updater.ComposeUpdater;

import vector.VectorPainters;

/**
 * Card content for one food entry: an image first, then a weighted column holding the title, a
 * description chip, a user-count row and a stats row with rating and cook time. All fields are
 * final, so every invocation draws the same values.
 */
public final class FoodCard implements app.function.Function3 {
    public final ImageModel image;
    public final String title;
    public final String description;
    public final long userCount;
    public final double rating;
    public final int cookTimeMinutes;

    public FoodCard(ImageModel painter, String title, String description, long userCount, double rating, int cookTimeMinutes) {
        this.image = painter;
        this.title = title;
        this.description = description;
        this.userCount = userCount;
        this.rating = rating;
        this.cookTimeMinutes = cookTimeMinutes;
    }

    /**
     * obj is the card scope receiver, obj2 the composer and obj3 the changed flags as a Number;
     * other types fail the casts with ClassCastException. Unit.INSTANCE is returned on both the
     * skipped and the composed path.
     */
    @Override // app.function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutModifiers layoutModifiers = (LayoutModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        io.ktor.utils.io.w_2.u(layoutModifiers, "$this$Card");
        ComposerImpl skippingComposer;
        // The body is skipped only when flag bit 0 is clear, bit 4 is set and the composer is
        // skipping. Flags 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always composes.
        // Skipping jumps to the group end, so no node below is touched.
        if ((intValue & 17) == 16 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ComposeLayout layout = ComposeLayout.DEFAULT;
            ComposeModifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.d(layout, 1.0f));
            ImageModel image = this.image;
            String title = this.title;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.top, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Every node below repeats one sequence: read the key hash, locals and materialized
            // modifier, start the node, create it while inserting or reuse it otherwise, then
            // apply measure policy, locals, key hash and modifier in that order.
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentLocalMap();
            ComposeModifier rowMaterialized = CoreUtils.materializeModifier(composer, rowModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
            // The applier check is done once and its result is reused for every node. If
            // invalidApplier returns normally, throw null still ends the method with a
            // NullPointerException, so no node is started on another applier type.
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Each startReusableNode must be matched by exactly one end(true), closed innermost
            // first.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.update(composer, rowLocals, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written while inserting, and otherwise only when the remembered
            // value fails the check against rowKeyHash, so an unchanged node skips this write.
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.update(composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            AppUtils.AsyncImageResource(image, "Food Image",
                    androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.h(layout, 112), 1.0f),
                    null, ContentScales.crop, 0.0f, null, null, null, null, null, composer, 25008, 0, 2024);
            // The column is the only weighted child of the outer row.
            ComposeModifier weighted = RowWeights.weight(rowScope, androidx.compose.foundation.layout.d_2.b(layout, 1.0f), 1.0f);
            // spacing (8) is used both for the column's padding and for the calls between column
            // children, so changing it moves all of them together.
            float spacing = 8;
            ComposeModifier columnModifier = androidx.compose.foundation.layout.a.p(weighted, spacing, spacing);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 6);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentLocalMap();
            ComposeModifier columnMaterialized = CoreUtils.materializeModifier(composer, columnModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, columnLocals, setLocalMap);
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, columnMaterialized, setModifier);
            StaticLocal typographyLocal = TypographyLocals.typography;
            // Each text reads labelStyle from the current Typography local and copies it, so a
            // theme change reaches all of them. The sizes are 12 for the title, 8 for the user
            // count and 10 for rating and cook time.
            TextStyle titleBase = ((Typography) composerImpl.consume(typographyLocal)).labelStyle;
            FontWeight bold = FontWeight.bold;
            TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.copy(0, 16777209, 0L, ComposeErrors.toSp(12), 0L, 0L, null, titleBase, null, null, bold, null, null), composer, 0, 3120,
                    55294);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            float smallSpacing = 4;
            RoundedShape chipShape = Shapes.rounded(smallSpacing);
            String description = this.description;
            // The chip colors are derived from the description text itself, and the same string is
            // passed to the chip content.
            ChipViews.chip(null, chipShape, ChipColorDefaults.colors(ComposeUpdater.colorFor(description), composer, 0), null, null,
                    ComposableLambdas.instance(626215295, new TextChip(description, 2), composer), composer, 196608, 25);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            ComposeModifier usersRowModifier = androidx.compose.foundation.layout.d_2.d(layout, 1.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy usersRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            int usersKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap usersLocals = composerImpl.currentLocalMap();
            ComposeModifier usersMaterialized = CoreUtils.materializeModifier(composer, usersRowModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, usersRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, usersLocals, setLocalMap);
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), usersKeyHash)) {
                KeyHashes.apply(usersKeyHash, composerImpl, usersKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, usersMaterialized, setModifier);
            IconViews.icon(VectorPainters.remember(CoreUtils.getSecondaryBrush(), composer, 0), "Favorite",
                    androidx.compose.foundation.layout.d_2.h(layout, 10), ThemeColors.swatchFifteen, composer, 3504, 0);
            // This is plain concatenation: userCount 5 gives "5 other users" and 0 gives "0 other
            // users".
            String usersText = this.userCount + " other users";
            TextStyle usersBase = ((Typography) composerImpl.consume(typographyLocal)).labelStyle;
            TextStyle usersStyle = TextStyle.copy(0, 16777213, 0L, ComposeErrors.toSp(8), 0L, 0L, null, usersBase, null, null, null, null, null);
            TextViews.text(usersText, androidx.compose.foundation.layout.a.s(layout, smallSpacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, usersStyle, composer, 48, 0, 65532);
            // Closes the users row; the column stays open for the stats row that follows.
            composerImpl.end(true);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            ComposeModifier statsRowModifier = androidx.compose.foundation.layout.d_2.d(layout, 1.0f);
            RowMeasurePolicy statsRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            int statsKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap statsLocals = composerImpl.currentLocalMap();
            ComposeModifier statsMaterialized = CoreUtils.materializeModifier(composer, statsRowModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, statsRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, statsLocals, setLocalMap);
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), statsKeyHash)) {
                KeyHashes.apply(statsKeyHash, composerImpl, statsKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, statsMaterialized, setModifier);
            // The rating and cook-time rows are nested inside the stats row and take the bare
            // layout as modifier.
            RowMeasurePolicy ratingRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            int ratingKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap ratingLocals = composerImpl.currentLocalMap();
            ComposeModifier ratingMaterialized = CoreUtils.materializeModifier(composer, layout);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, ratingRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, ratingLocals, setLocalMap);
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), ratingKeyHash)) {
                KeyHashes.apply(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, ratingMaterialized, setModifier);
            IconPainter ratingPainter = VectorPainters.remember(CoreUtils.getQuaternaryBrush(), composer, 0);
            float iconSize = 12;
            ComposeModifier ratingIconModifier = androidx.compose.foundation.layout.d_2.h(layout, iconSize);
            // One color is shared by the rating icon and its text, and cookTimeColor is shared the
            // same way below.
            long ratingColor = ThemeColors.swatchFour;
            IconViews.icon(ratingPainter, "Rating", ratingIconModifier, ratingColor, composer, 3504, 0);
            ComposeModifier ratingTextModifier = androidx.compose.foundation.layout.a.s(layout, 2, 0.0f, 0.0f, 0.0f, 14);
            // String.valueOf prints the double as is: 4.5 gives "4.5" and 4.0 gives "4.0", with no
            // rounding or fixed decimals.
            String ratingText = String.valueOf(this.rating);
            TextStyle ratingBase = ((Typography) composerImpl.consume(typographyLocal)).labelStyle;
            TextViews.text(ratingText, ratingTextModifier, ratingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(0, 16777209, 0L, ComposeErrors.toSp(10), 0L, 0L, null, ratingBase, null, null, bold, null, null), composer, 432, 0,
                    65528);
            // Closes the rating row before the cook-time row starts, so both are siblings inside
            // the stats row.
            composerImpl.end(true);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(layout, smallSpacing), composer);
            RowMeasurePolicy cookRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            int cookKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap cookLocals = composerImpl.currentLocalMap();
            ComposeModifier cookMaterialized = CoreUtils.materializeModifier(composer, layout);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, cookRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, cookLocals, setLocalMap);
            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), cookKeyHash)) {
                KeyHashes.apply(cookKeyHash, composerImpl, cookKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, cookMaterialized, setModifier);
            IconPainter cookPainter = VectorPainters.remember(CoreUtils.getTertiaryBrush(), composer, 0);
            ComposeModifier cookIconModifier = androidx.compose.foundation.layout.d_2.h(layout, iconSize);
            long cookTimeColor = ThemeColors.swatchEight;
            IconViews.icon(cookPainter, "Cook Time", cookIconModifier, cookTimeColor, composer, 3504, 0);
            String cookTimeText = StringJoins.build(new StringBuilder(), this.cookTimeMinutes, " min");
            TextStyle cookBase = ((Typography) composerImpl.consume(typographyLocal)).labelStyle;
            TextStyle cookStyle = TextStyle.copy(0, 16777209, 0L, ComposeErrors.toSp(10), 0L, 0L, null, cookBase, null, null, bold, null, null);
            TextViews.text(cookTimeText, androidx.compose.foundation.layout.a.s(layout, smallSpacing, 0.0f, 0.0f, 0.0f, 14), cookTimeColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, cookStyle, composer, 432, 0, 65528);
            // These four ends close, innermost first: the cook-time row, the stats row, the column
            // and the outer row.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }
}
