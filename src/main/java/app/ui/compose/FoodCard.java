/*
 * Draws the body of a food card inside a Card's ColumnScope. The image sits on the left. A column
 * fills the rest of the width with a bold title, a coloured chip showing the description, a row
 * with a favourite icon and a count of other users, and a row holding the rating and cook time
 * side by side. Each Row or Column is emitted by hand on the Composer with one fixed sequence:
 * build a measure policy, read the key hash and composition locals, materialize the modifier,
 * start a reusable node, create or reuse it, push the policy, locals, key hash and modifier, emit
 * children, then end the node. Node starts and endNode calls must stay balanced and in nesting
 * order, because the composer tracks the tree by that order.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.common.AppUtils;
import app.common.ValueOps;
import app.ui.palette.ThemeColors;
import app.util.CoreUtils;

import io.kamel.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import composeutil.ComposeErrors;
import updater.ComposeUpdater;
import composition.KeyHashes;
import material.TextViews;
import node.ComposeNodeCompanion;
import scale.ContentScales;
import strings.StringJoins;

/**
 * Implements the three-argument content lambda that Card expects: the column scope, the Composer,
 * and the changed-flags int.
 */
public final class FoodCard implements Function3<Object, Object, Object, Object> {
    public final Resource image;
    public final String title;
    /**
     * Used twice: as the chip's text and as the input from which the chip's colours are chosen.
     */
    public final String description;
    public final long userCount;
    /**
     * Rendered with String.valueOf, which always prints at least one decimal digit: 4.5 shows as
     * "4.5" and 4 as "4.0".
     */
    public final double rating;
    public final int cookTimeMinutes;

    public FoodCard(Resource painter, String title, String description, long userCount, double rating, int cookTimeMinutes) {
        this.image = painter;
        this.title = title;
        this.description = description;
        this.userCount = userCount;
        this.rating = rating;
        this.cookTimeMinutes = cookTimeMinutes;
    }

    /**
     * Either skips or emits the whole card body, then returns Unit. The int argument carries the
     * changed flags from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutModifiers = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        io.ktor.utils.io.w_2.u(layoutModifiers, "$this$Card");
        Composer skippingComposer;
        // With changed equal to 16, 16 & 17 is 16, so if the composer is also skipping, the
        // previous output is kept and nothing below runs. With 17 or 0, the masked value differs
        // from 16 and the body recomposes.
        if ((intValue & 17) == 16 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion layout = Modifier.Companion;
            // Modifier.Companion is the empty starting modifier, and every modifier in this method
            // is built from it.
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.d(layout, 1.0f));
            Resource image = this.image;
            String title = this.title;
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // The outer row places the image and the column from the start edge, aligned to the
            // top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
            Composer composerImpl = composer;
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            // The same ComposeUiNode constructor serves as the factory for every node created in
            // this method.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The applier is checked once here, and every later node start reuses this result.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition the node is created from the factory; on recomposition the
            // existing node at this position is reused. Both paths must therefore emit nodes in
            // the same order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each update pushes a value into the current node through its setter. These calls
            // must follow the node start so they target this row rather than its parent.
            ComposeUpdater.update(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.update(composer, rowLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or otherwise when the check against the
            // remembered value fails, so an unchanged hash causes no write on recomposition.
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.update(composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Loads the image resource with content description "Food Image" and crop scaling, so
            // the picture fills its box and is trimmed rather than letterboxed.
            AppUtils.Companion.KamelImage(image, "Food Image",
                    androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.h(layout, 112), 1.0f),
                    null, ContentScales.crop, 0.0f, null, null, null, null, null, composer, 25008, 0, 2024);
            // Weight 1 with fill set to true makes the column take all the row width left after
            // the image.
            Modifier weighted = rowScope.weight(androidx.compose.foundation.layout.d_2.b(layout, 1.0f), 1.0f, true);
            // The value 8 is reused for the column's padding arguments and for the gaps between
            // sections.
            float spacing = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.a.p(weighted, spacing, spacing);
            // Children of the column stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, columnLocals, setLocalMap);
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, columnMaterialized, setModifier);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The title style starts from the theme's labelMedium, read from LocalTypography at
            // this point in composition, with a 12 sp size and bold weight passed in.
            TextStyle titleBase = ((Typography) composerImpl.consume(typographyLocal)).getLabelMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(12), 0L, 0L, null, titleBase, null, null, bold, null, null), composer, 0, 3120,
                    55294);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            float smallSpacing = 4;
            // The value 4 builds the chip's rounded shape. It is reused later for small paddings
            // and for the gap between the rating and cook time rows.
            RoundedCornerShape chipShape = f0.f_2.a(smallSpacing);
            String description = this.description;
            // The chip's colours come from tagColor applied to the description. Its content is a
            // remembered composable lambda, keyed 626215295, that draws the description through
            // TextChip with 2 as its second argument.
            CardKt.Card(null, chipShape, ValueOps.tagColors(ValueOps.tagColor(description), composer, 0), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(626215295, true, new TextChip(description, 2), composer, 54), composer, 196608, 25);
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            Modifier usersRowModifier = androidx.compose.foundation.layout.d_2.d(layout, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The users, stats, rating and cook time rows all centre their children vertically, so
            // icons line up with their text.
            MeasurePolicy usersRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int usersKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap usersLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier usersMaterialized = ComposedModifierKt.materializeModifier(composer, usersRowModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, usersRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, usersLocals, setLocalMap);
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), usersKeyHash)) {
                KeyHashes.apply(usersKeyHash, composerImpl, usersKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, usersMaterialized, setModifier);
            material.IconKt.Icon(CoreUtils.favoriteIcon(), "Favorite",
                    androidx.compose.foundation.layout.d_2.h(layout, 10), ThemeColors.swatchFifteen, composer, 3504, 0);
            // Plain concatenation: a userCount of 3 gives "3 other users".
            String usersText = this.userCount + " other users";
            // labelMedium is read again from the same composition local for each text; the users
            // text applies an 8 sp size on top of it.
            TextStyle usersBase = ((Typography) composerImpl.consume(typographyLocal)).getLabelMedium();
            TextStyle usersStyle = j1.M_2.a(0, 16777213, 0L, TextUnitKt.getSp(8), 0L, 0L, null, usersBase, null, null, null, null, null);
            TextViews.text(usersText, androidx.compose.foundation.layout.a.s(layout, smallSpacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, usersStyle, composer, 48, 0, 65532);
            // Closes only the users row; the column stays open for the stats row below.
            composerImpl.endNode();
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(layout, spacing), composer);
            Modifier statsRowModifier = androidx.compose.foundation.layout.d_2.d(layout, 1.0f);
            MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int statsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsRowModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, statsRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, statsLocals, setLocalMap);
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), statsKeyHash)) {
                KeyHashes.apply(statsKeyHash, composerImpl, statsKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, statsMaterialized, setModifier);
            // The rating row nests inside the stats row and uses the bare Modifier.Companion, so
            // it sizes to its icon and text.
            MeasurePolicy ratingRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int ratingKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap ratingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier ratingMaterialized = ComposedModifierKt.materializeModifier(composer, layout);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, ratingRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, ratingLocals, setLocalMap);
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), ratingKeyHash)) {
                KeyHashes.apply(ratingKeyHash, composerImpl, ratingKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, ratingMaterialized, setModifier);
                        float iconSize = 12;
            Modifier ratingIconModifier = androidx.compose.foundation.layout.d_2.h(layout, iconSize);
            // swatchFour tints both the rating icon and the rating text so they match.
            long ratingColor = ThemeColors.swatchFour;
            material.IconKt.Icon(CoreUtils.ratingIcon(), "Rating", ratingIconModifier, ratingColor, composer, 3504, 0);
            Modifier ratingTextModifier = androidx.compose.foundation.layout.a.s(layout, 2, 0.0f, 0.0f, 0.0f, 14);
            String ratingText = String.valueOf(this.rating);
            TextStyle ratingBase = ((Typography) composerImpl.consume(typographyLocal)).getLabelMedium();
            TextViews.text(ratingText, ratingTextModifier, ratingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(10), 0L, 0L, null, ratingBase, null, null, bold, null, null), composer, 432, 0,
                    65528);
            // Closes only the rating row; the stats row stays open so the cook time row sits
            // beside it.
            composerImpl.endNode();
            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(layout, smallSpacing), composer);
            MeasurePolicy cookRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int cookKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap cookLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cookMaterialized = ComposedModifierKt.materializeModifier(composer, layout);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composer, cookRowPolicy, setMeasurePolicy);
            ComposeUpdater.update(composer, cookLocals, setLocalMap);
            if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), cookKeyHash)) {
                KeyHashes.apply(cookKeyHash, composerImpl, cookKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, cookMaterialized, setModifier);
                        Modifier cookIconModifier = androidx.compose.foundation.layout.d_2.h(layout, iconSize);
            // swatchEight tints both the cook time icon and its text.
            long cookTimeColor = ThemeColors.swatchEight;
            material.IconKt.Icon(CoreUtils.cookTimeIcon(), "Cook Time", cookIconModifier, cookTimeColor, composer, 3504, 0);
            // The text joins cookTimeMinutes and the " min" suffix through StringJoins.build.
            String cookTimeText = StringJoins.build(new StringBuilder(), this.cookTimeMinutes, " min");
            TextStyle cookBase = ((Typography) composerImpl.consume(typographyLocal)).getLabelMedium();
            TextStyle cookStyle = j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(10), 0L, 0L, null, cookBase, null, null, bold, null, null);
            TextViews.text(cookTimeText, androidx.compose.foundation.layout.a.s(layout, smallSpacing, 0.0f, 0.0f, 0.0f, 14), cookTimeColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, cookStyle, composer, 432, 0, 65528);
            // These four closes run in order: cook time row, stats row, column, outer row.
            // Removing or reordering one leaves the composer's node tree unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
