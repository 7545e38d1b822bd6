package app.ui.compose;

import app.common.AppUtils;
import app.composable.ComposableLambdas;
import app.core.UnitValue;
import app.errors.ComposeErrors;
import app.flow.Alignments;
import app.flow.ComposeModifier;
import app.flow.ModifierCompanion;
import app.flow.VerticalAlignment;
import app.font.FontWeightSpec;
import app.function.Function3;
import app.iconset.AppIcons;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnLayoutFactory;
import app.layout.HorizontalArrangement;
import app.layout.LayoutMeasurePolicy;
import app.layout.LayoutModifiers;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.RowScopeImpl;
import app.layout.RowScopeOps;
import app.layout.SharedArrangement;
import app.material.AppTypography;
import app.material.IconComponents;
import app.material.TagColors;
import app.material.TextComponents;
import app.material.TypographyLocals;
import app.measure.BoxMeasurePolicy;
import app.measure.ContentScales;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.paint.ImagePainter;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalKey;
import app.runtime.CompositionLocalMap;
import app.shape.CornerShape;
import app.shape.RoundedShapes;
import app.strings.StringJoin;
import app.support.NodeHelpers;
import app.surface.Surfaces;
import app.text.TextStyleSpec;
import app.theme.AppColors;
import app.updater.ComposeUpdater;
import app.util.CoreUtils;
import app.vector.VectorImage;
import app.vector.VectorPainters;

import decode.ImageSource;

/**
 * Body of a recipe card. It builds a column holding the image box with an optional exclusive
 * badge, a title row with the tag, a favorite-count row, and a stats row with rating and cook
 * time.
 */
public final class RecipeCardContent implements Function3 {
    public final ImageSource image;
    public final boolean isExclusive;
    public final String title;
    public final String tag;
    public final long favoriteCount;
    public final double rating;
    public final int cookTime;

    public RecipeCardContent(ImageSource image, boolean isExclusive, String title, String tag, long favoriteCount, double rating, int cookTime) {
        this.image = image;
        this.isExclusive = isExclusive;
        this.title = title;
        this.tag = tag;
        this.favoriteCount = favoriteCount;
        this.rating = rating;
        this.cookTime = cookTime;
    }

    @Override // app.function.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutModifiers layoutModifiers = (LayoutModifiers) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(layoutModifiers, "$this$Card");
        // Mask 17 keeps the 1 and 16 bits. The value 16 means 16 is set and 1 is clear, and only
        // then, with the composer skipping, is the whole body skipped.
        int skipFlags = intValue & 17;
        if (skipFlags == 16) {
            ComposerImpl skipComposer = (ComposerImpl) composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // iconSize 12 is also passed to the column modifier and sizes the rating and cook time
        // icons, so changing it moves all three.
        float iconSize = 12;
        ComposeModifier columnModifier = androidx.compose.foundation.layout.a.s(base, 0.0f, 0.0f, 0.0f, iconSize, 7);
        ImageSource imageSource = this.image;
        String titleText = this.title;
        LayoutMeasurePolicy columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier columnMaterialized = CoreUtils.materializeModifier(composer, columnModifier);
        ComposeNode.COMPANION.getClass();
        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
        // Checked once. The same result guards each of the seven nodes below.
        boolean validApplier = composerImpl.applier instanceof Applier;
        // Without an Applier the error helper is called and nothing below runs.
        if (!validApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // Each layout node is created while inserting and reused otherwise, then gets its policy, locals and modifier
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeNodeSetter measurePolicySetter = ComposeNodeCompanion.setMeasurePolicy;
        ComposeUpdater.set(composer, columnPolicy, measurePolicySetter);
        ComposeNodeSetter localsSetter = ComposeNodeCompanion.setLocals;
        ComposeUpdater.set(composer, columnLocals, localsSetter);
        ComposeNodeSetter keyHashSetter = ComposeNodeCompanion.setKeyHash;
        // The key hash is written on insert, and later only when it differs from the remembered
        // value. Every node below repeats this rule.
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
        }
        ComposeNodeSetter modifierSetter = ComposeNodeCompanion.setModifier;
        ComposeUpdater.set(composer, columnMaterialized, modifierSetter);
        // Box node, the column's first child. It stays open until the end(true) after the badge
        // group.
        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
        int boxKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier boxMaterialized = CoreUtils.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, boxPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, boxLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), boxKeyHash)) {
            NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, boxMaterialized, modifierSetter);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        AppUtils.AsyncImageResource(imageSource, "Food Image", androidx.compose.foundation.layout.d_2.i(base, 180, 120), null, ContentScales.CROP, 0.0f, null, null, null, null, null, composer, 25008, 0, 2024);
        // The group is opened and closed whether or not isExclusive is true, so the group
        // structure stays the same when the badge appears or goes.
        composerImpl.startReplaceGroup(-1716958734);
        if (this.isExclusive) {
            // The badge is aligned TOP_END inside the same box as the image.
            androidx.compose.foundation.a.b(VectorPainters.rememberPainter((VectorImage) AppIcons.exclusiveBadge.getValue(), composer, 0), "Exclusive", androidx.compose.foundation.layout.a.o(boxScope.a(base, Alignments.TOP_END), 8), null, null, 0.0f, null, composer, 48, 120);
        }
        composerImpl.end(false);
        // Closes the box node. The column opened above stays open until the final end(true).
        composerImpl.end(true);
        ComposeModifier fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f);
        // padding 8 serves as both title row padding values and the gap after the title. It is
        // also passed to the favorite row and stats row modifiers.
        float padding = 8;
        ComposeModifier titleRowModifier = androidx.compose.foundation.layout.a.p(fullWidth, padding, padding);
        SharedArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
        int titleRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier titleRowMaterialized = CoreUtils.materializeModifier(composer, titleRowModifier);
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
        ComposeUpdater.set(composer, titleRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, titleRowLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), titleRowKeyHash)) {
            NodeHelpers.updateKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, titleRowMaterialized, modifierSetter);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
        ComposerImpl styleComposer = (ComposerImpl) composer;
        // Typography is read from the composition local each time a text style is built.
        TextStyleSpec titleBaseStyle = ((AppTypography) styleComposer.consume(typographyLocal)).bodyStyle;
        FontWeightSpec bold = FontWeightSpec.BOLD;
        // Title style is the body style in bold at 12 sp. Weight 1.0 lets the title take the width
        // left beside the tag.
        TextStyleSpec titleStyle = TextStyleSpec.copy(0, 16777209, 0L, ComposeErrors.sp(12), 0L, 0L, null, titleBaseStyle, null, null, bold, null, null);
        TextComponents.text(titleText, RowScopeOps.weight(rowScope, base, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(base, padding), composer);
        // spacing 4 is the tag's corner radius. It is also passed to the modifiers of the favorite
        // and cook time texts.
        float spacing = 4;
        CornerShape tagShape = RoundedShapes.rounded(spacing);
        String tagText = this.tag;
        // Tag colors are remembered from a value derived from tagText, and the label lambda
        // captures the same tagText.
        Surfaces.surface(null, tagShape, TagColors.remember(ComposeUpdater.fromString(tagText), composer, 0), null, null, ComposableLambdas.composableLambda(1262825947, new TagLabelContent(tagText, 1), composer), composer, 196608, 25);
        // Closes the title row before the favorite row opens as the next child of the column.
        composerImpl.end(true);
        ComposeModifier favoriteRowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(base, 1.0f), padding, 0.0f, 2);
        HorizontalArrangement start = Arrangements.START;
        RowMeasurePolicy favoriteRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
        int favoriteRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap favoriteRowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier favoriteRowMaterialized = CoreUtils.materializeModifier(composer, favoriteRowModifier);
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
        ComposeUpdater.set(composer, favoriteRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, favoriteRowLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), favoriteRowKeyHash)) {
            NodeHelpers.updateKeyHash(favoriteRowKeyHash, composerImpl, favoriteRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, favoriteRowMaterialized, modifierSetter);
        ImagePainter favoritePainter = VectorPainters.rememberPainter(CoreUtils.favoriteIcon(), composer, 0);
        // favoriteSize 10 sizes the favorite icon and is also the stats row's second padding
        // value.
        float favoriteSize = 10;
        IconComponents.icon(favoritePainter, "Favorite", androidx.compose.foundation.layout.d_2.h(base, favoriteSize), AppColors.FAVORITE_TINT, composer, 3504, 0);
        // For example, a favoriteCount of 3 gives "3 other users".
        String favoriteText = this.favoriteCount + " other users";
        TextStyleSpec favoriteBaseStyle = ((AppTypography) styleComposer.consume(typographyLocal)).bodyStyle;
        TextStyleSpec favoriteStyle = TextStyleSpec.copy(0, 16777213, 0L, ComposeErrors.sp(8), 0L, 0L, null, favoriteBaseStyle, null, null, null, null, null);
        TextComponents.text(favoriteText, androidx.compose.foundation.layout.a.s(base, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, favoriteStyle, composer, 48, 0, 65532);
        // Closes the favorite row. The stats row that follows is another child of the column.
        composerImpl.end(true);
        ComposeModifier statsRowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d_2.d(base, 1.0f), padding, favoriteSize);
        RowMeasurePolicy statsRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
        int statsRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap statsRowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier statsRowMaterialized = CoreUtils.materializeModifier(composer, statsRowModifier);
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
        ComposeUpdater.set(composer, statsRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, statsRowLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), statsRowKeyHash)) {
            NodeHelpers.updateKeyHash(statsRowKeyHash, composerImpl, statsRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, statsRowMaterialized, modifierSetter);
        // The rating and cook time rows are both opened inside the stats row, which uses
        // SPACE_BETWEEN.
        RowMeasurePolicy ratingRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
        int ratingRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap ratingRowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier ratingRowMaterialized = CoreUtils.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, ratingRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, ratingRowLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), ratingRowKeyHash)) {
            NodeHelpers.updateKeyHash(ratingRowKeyHash, composerImpl, ratingRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, ratingRowMaterialized, modifierSetter);
        ImagePainter ratingPainter = VectorPainters.rememberPainter(CoreUtils.ratingIcon(), composer, 0);
        ComposeModifier ratingIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
        long ratingTint = AppColors.RATING_TINT;
        IconComponents.icon(ratingPainter, "Rating", ratingIconModifier, ratingTint, composer, 3504, 0);
        ComposeModifier ratingTextModifier = androidx.compose.foundation.layout.a.s(base, 2, 0.0f, 0.0f, 0.0f, 14);
        // String.valueOf(double) prints at least one decimal: 4.5 gives "4.5" and 4.0 gives "4.0".
        String ratingText = String.valueOf(this.rating);
        TextStyleSpec ratingBaseStyle = ((AppTypography) styleComposer.consume(typographyLocal)).bodyStyle;
        // The rating text uses the same tint as its icon, in bold at 10 sp.
        TextComponents.text(ratingText, ratingTextModifier, ratingTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(0, 16777209, 0L, ComposeErrors.sp(10), 0L, 0L, null, ratingBaseStyle, null, null, bold, null, null), composer, 432, 0, 65528);
        composerImpl.end(true);
        RowMeasurePolicy cookTimeRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
        int cookTimeRowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap cookTimeRowLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposeModifier cookTimeRowMaterialized = CoreUtils.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, cookTimeRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, cookTimeRowLocals, localsSetter);
        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), cookTimeRowKeyHash)) {
            NodeHelpers.updateKeyHash(cookTimeRowKeyHash, composerImpl, cookTimeRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, cookTimeRowMaterialized, modifierSetter);
        ImagePainter cookTimePainter = VectorPainters.rememberPainter(CoreUtils.cookTimeIcon(), composer, 0);
        ComposeModifier cookTimeIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
        long cookTimeTint = AppColors.COOK_TIME_TINT;
        IconComponents.icon(cookTimePainter, "Cook Time", cookTimeIconModifier, cookTimeTint, composer, 3504, 0);
        String cookTimeText = StringJoin.concat(new StringBuilder(), this.cookTime, " min");
        TextStyleSpec cookTimeBaseStyle = ((AppTypography) styleComposer.consume(typographyLocal)).bodyStyle;
        TextStyleSpec cookTimeStyle = TextStyleSpec.copy(0, 16777209, 0L, ComposeErrors.sp(10), 0L, 0L, null, cookTimeBaseStyle, null, null, bold, null, null);
        // The cook time text shares its icon's tint and is bold at 10 sp.
        TextComponents.text(cookTimeText, androidx.compose.foundation.layout.a.s(base, spacing, 0.0f, 0.0f, 0.0f, 14), cookTimeTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cookTimeStyle, composer, 432, 0, 65528);
        // These three ends close the cook time row, the stats row and the column, in that order.
        // Each must match a startReusableNode above.
        composerImpl.end(true);
        composerImpl.end(true);
        composerImpl.end(true);
        return UnitValue.INSTANCE;
    }
}
