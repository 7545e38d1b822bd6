/*
 * Receives a ColumnScope and builds a recipe card body. A column holds four parts: a box with the
 * food image and an optional exclusive badge, a title row with a tag chip, a favorites row, and a
 * stats row split into rating and cook-time rows. Each layout node takes the same steps in order:
 * compute its measure policy, key hash, locals and materialized modifier; start a reusable node;
 * create or reuse it; set those values; emit its children; then call endNode. Seven nodes are
 * started and seven endNode calls close them, so the nesting depends on where each endNode sits.
 */
package app.ui.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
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
import app.errors.ComposeErrors;
import app.updater.ComposeUpdater;
import app.support.NodeHelpers;
import app.node.ComposeNode;
import app.material.TextComponents;
import app.theme.AppColors;
import app.strings.StringJoin;

/**
 * Card data is set at construction and only read by invoke, so every composition of the same
 * instance renders the same content.
 */
public final class RecipeCardContent implements Function3<Object, Object, Object, Object> {
    public final Resource image;
    public final boolean isExclusive;
    public final String title;
    public final String tag;
    public final long favoriteCount;
    public final double rating;
    public final int cookTime;

    public RecipeCardContent(Resource image, boolean isExclusive, String title, String tag, long favoriteCount, double rating, int cookTime) {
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
        ColumnScope layoutModifiers = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The third argument carries the caller's changed bits. It must be a Number or the cast
        // throws.
        int intValue = ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(layoutModifiers, "$this$Card");
        // Only bits 1 and 16 are inspected, and the body is skipped only when the result is
        // exactly 16 and the composer reports skipping. For example, changed 16 gives 16 and may
        // skip, while 17 gives 17 and 0 gives 0, and both of those go on to compose.
        int skipFlags = intValue & 17;
        if (skipFlags == 16) {
            Composer skipComposer = composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Modifier.Companion is the empty base modifier, reused to start each child's chain so
        // that no node inherits another node's modifiers.
        Modifier.Companion base = Modifier.Companion;
        // The value 12 sets the size of the rating and cook-time icons and is also an argument to
        // the column modifier, so changing it affects both.
        float iconSize = 12;
        Modifier columnModifier = androidx.compose.foundation.layout.a.s(base, 0.0f, 0.0f, 0.0f, iconSize, 7);
        Resource imageSource = this.image;
        String titleText = this.title;
        // Children of the column stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        Composer composerImpl = composer;
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        ComposeNode.COMPANION.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // The applier check is made once, and the same boolean is tested before each of the seven
        // nodes. When it is false, ComposeErrors.invalidApplier is called and the method ends by
        // throwing.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // Each layout node is created while inserting and reused otherwise, then gets its policy, locals and modifier
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        // The setter functions are fetched once here and reused by every later node, so all nodes
        // receive their values through the same ComposeUiNode setters.
        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeUpdater.set(composer, columnPolicy, measurePolicySetter);
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeUpdater.set(composer, columnLocals, localsSetter);
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash setter runs while inserting, or when w_2.l returns false for the remembered
        // value and the current compound key hash. Otherwise the existing node keeps its key hash.
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
        }
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        ComposeUpdater.set(composer, columnMaterialized, modifierSetter);
        // The box pins its children to the top-start corner and is the first child of the column.
        // false is passed as the propagate-minimum-constraints flag.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        // The box gets only the bare base modifier, so its size comes from its children.
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, boxPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, boxLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), boxKeyHash)) {
            NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, boxMaterialized, modifierSetter);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The Kamel image for the stored resource uses ContentScale.Crop, so it fills its bounds
        // and crops any overflow. The values 180 and 120 go through d_2.i on the base modifier.
        AppUtils.Companion.KamelImage(imageSource, "Food Image", androidx.compose.foundation.layout.d_2.i(base, 180, 120), null, ContentScale.Companion.getCrop(), 0.0f, null, null, null, null, null, composer, 25008, 0, 2024);
        // A replace group with a fixed key wraps the optional badge, so whether the badge is
        // present is confined to this group and does not shift the slots of later content.
        composerImpl.startReplaceGroup(-1716958734);
        // When isExclusive is true, a vector badge is painted and aligned to the box's top-end
        // corner over the image. When it is false, the group stays empty.
        if (this.isExclusive) {
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(CoreUtils.exclusiveBadge(), composer, 0), "Exclusive", androidx.compose.foundation.layout.a.o(boxScope.align(base, Alignment.Companion.getTopEnd()), 8), null, null, 0.0f, null, composer, 48, 120);
        }
        composerImpl.endReplaceGroup();
        // Closes the box; the rows that follow are its siblings inside the column.
        composerImpl.endNode();
        Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f);
        // This 8 is passed twice to build the title row modifier and is reused for the spacer, the
        // favorites row and the stats row.
        float padding = 8;
        Modifier titleRowModifier = androidx.compose.foundation.layout.a.p(fullWidth, padding, padding);
        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // SpaceBetween puts the title at the start and the tag chip at the end, both centered
        // vertically.
        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
        int titleRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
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
        ComposeUpdater.set(composer, titleRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, titleRowLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), titleRowKeyHash)) {
            NodeHelpers.updateKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, titleRowMaterialized, modifierSetter);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        Composer styleComposer = composer;
        // Typography is read from the composition local each time a text style is built, so all
        // four texts follow the current theme's bodyMedium.
        TextStyle titleBaseStyle = ((Typography) styleComposer.consume(typographyLocal)).getBodyMedium();
        FontWeight bold = FontWeight.Companion.getBold();
        // j1.M_2.a derives the title style from bodyMedium, 12 sp and bold weight. The rating and
        // cook-time styles repeat this with 10 sp.
        TextStyle titleStyle = j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(12), 0L, 0L, null, titleBaseStyle, null, null, bold, null, null);
        // Weight 1 with fill true makes the title measured after the spacer and chip, so it takes
        // only the width they leave.
        material.TextKt.Text(titleText, rowScope.weight(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(base, padding), composer);
        float spacing = 4;
        RoundedCornerShape tagShape = f0.f_2.a(spacing);
        String tagText = this.tag;
        // The chip colors come from ValueOps.tagColor applied to the tag text. Its content is a
        // TextChip built from the tag and 1, remembered under a fixed key with tracking on.
        CardKt.Card(null, tagShape, ValueOps.tagColors(ValueOps.tagColor(tagText), composer, 0), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1262825947, true, new TextChip(tagText, 1), composer, 54), composer, 196608, 25);
        // Closes the title row; the favorites row that follows is again a direct child of the
        // column.
        composerImpl.endNode();
        Modifier favoriteRowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(base, 1.0f), padding, 0.0f, 2);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        // Start arrangement packs the favorite icon and its text against the left edge.
        MeasurePolicy favoriteRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int favoriteRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap favoriteRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier favoriteRowMaterialized = ComposedModifierKt.materializeModifier(composer, favoriteRowModifier);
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
        ComposeUpdater.set(composer, favoriteRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, favoriteRowLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), favoriteRowKeyHash)) {
            NodeHelpers.updateKeyHash(favoriteRowKeyHash, composerImpl, favoriteRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, favoriteRowMaterialized, modifierSetter);
        float favoriteSize = 10;
        // The favorite icon is sized from 10 and tinted with ThemeColors.swatchFifteen. The same
        // 10 also goes into the stats row modifier.
        material.IconKt.Icon(CoreUtils.favoriteIcon(), "Favorite", androidx.compose.foundation.layout.d_2.h(base, favoriteSize), ThemeColors.swatchFifteen, composer, 3504, 0);
        // The long is concatenated without formatting or grouping, so 42 gives "42 other users"
        // and 12000 gives "12000 other users".
        String favoriteText = this.favoriteCount + " other users";
        TextStyle favoriteBaseStyle = ((Typography) styleComposer.consume(typographyLocal)).getBodyMedium();
        TextStyle favoriteStyle = j1.M_2.a(0, 16777213, 0L, TextUnitKt.getSp(8), 0L, 0L, null, favoriteBaseStyle, null, null, null, null, null);
        TextComponents.text(favoriteText, androidx.compose.foundation.layout.a.s(base, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, favoriteStyle, composer, 48, 0, 65532);
        composerImpl.endNode();
        // The stats row spreads its two child rows apart with SpaceBetween, putting rating at the
        // start and cook time at the end.
        Modifier statsRowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d_2.d(base, 1.0f), padding, favoriteSize);
        MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
        int statsRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap statsRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier statsRowMaterialized = ComposedModifierKt.materializeModifier(composer, statsRowModifier);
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
        ComposeUpdater.set(composer, statsRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, statsRowLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), statsRowKeyHash)) {
            NodeHelpers.updateKeyHash(statsRowKeyHash, composerImpl, statsRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, statsRowMaterialized, modifierSetter);
        // The rating row sits inside the stats row with the bare base modifier, so it is only as
        // wide as its icon and text.
        MeasurePolicy ratingRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int ratingRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap ratingRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier ratingRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, ratingRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, ratingRowLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), ratingRowKeyHash)) {
            NodeHelpers.updateKeyHash(ratingRowKeyHash, composerImpl, ratingRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, ratingRowMaterialized, modifierSetter);
                Modifier ratingIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
        // One tint colors both the rating icon and its text.
        long ratingTint = AppColors.RATING_TINT;
        material.IconKt.Icon(CoreUtils.ratingIcon(), "Rating", ratingIconModifier, ratingTint, composer, 3504, 0);
        Modifier ratingTextModifier = androidx.compose.foundation.layout.a.s(base, 2, 0.0f, 0.0f, 0.0f, 14);
        // String.valueOf prints the double unrounded: 4.5 gives "4.5", 4 gives "4.0", and 4.333
        // gives "4.333".
        String ratingText = String.valueOf(this.rating);
        TextStyle ratingBaseStyle = ((Typography) styleComposer.consume(typographyLocal)).getBodyMedium();
        material.TextKt.Text(ratingText, ratingTextModifier, ratingTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(10), 0L, 0L, null, ratingBaseStyle, null, null, bold, null, null), composer, 432, 0, 65528);
        // Closes the rating row only; the stats row stays open for the cook-time row.
        composerImpl.endNode();
        MeasurePolicy cookTimeRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int cookTimeRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap cookTimeRowLocals = composerImpl.getCurrentCompositionLocalMap();
        Modifier cookTimeRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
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
        ComposeUpdater.set(composer, cookTimeRowPolicy, measurePolicySetter);
        ComposeUpdater.set(composer, cookTimeRowLocals, localsSetter);
        if (composerImpl.getInserting() || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), cookTimeRowKeyHash)) {
            NodeHelpers.updateKeyHash(cookTimeRowKeyHash, composerImpl, cookTimeRowKeyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, cookTimeRowMaterialized, modifierSetter);
                Modifier cookTimeIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
        // As with rating, the icon and the text share one cook-time tint.
        long cookTimeTint = AppColors.COOK_TIME_TINT;
        material.IconKt.Icon(CoreUtils.cookTimeIcon(), "Cook Time", cookTimeIconModifier, cookTimeTint, composer, 3504, 0);
        // The label joins the cook time and " min" through StringJoin.concat on a fresh builder.
        String cookTimeText = StringJoin.concat(new StringBuilder(), this.cookTime, " min");
        TextStyle cookTimeBaseStyle = ((Typography) styleComposer.consume(typographyLocal)).getBodyMedium();
        TextStyle cookTimeStyle = j1.M_2.a(0, 16777209, 0L, TextUnitKt.getSp(10), 0L, 0L, null, cookTimeBaseStyle, null, null, bold, null, null);
        TextComponents.text(cookTimeText, androidx.compose.foundation.layout.a.s(base, spacing, 0.0f, 0.0f, 0.0f, 14), cookTimeTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cookTimeStyle, composer, 432, 0, 65528);
        // These three endNode calls close, in order, the cook-time row, the stats row and the
        // column started at the top of invoke. Removing or reordering any of them unbalances the
        // node tree.
        composerImpl.endNode();
        composerImpl.endNode();
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
