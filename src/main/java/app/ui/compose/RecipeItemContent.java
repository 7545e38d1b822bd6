package app.ui.compose;

import app.align.TextAlignment;
import app.checklist.ChecklistItem;
import app.common.ValueOps;
import app.core.UnitValue;
import app.errors.ComposeErrors;
import app.flow.Alignments;
import app.flow.ComposeModifier;
import app.flow.ModifierCompanion;
import app.function.Function4;
import app.lambda.LambdaBase;
import app.layout.Arrangements;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.RowScopeImpl;
import app.layout.RowScopeOps;
import app.lazy.ListItemScope;
import app.material.AppTypography;
import app.material.TextComponents;
import app.material.TypographyLocals;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.onboarding.PasswordTermsConstraint;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalMap;
import app.support.NodeHelpers;
import app.text.TextStyleSpec;
import app.updater.ComposeUpdater;
import app.util.CoreUtils;

import java.util.List;

/**
 * Composable item lambda shared by three lists. variant decides how each element of items is cast
 * and drawn, so items must hold the element type its variant expects.
 */
public final class RecipeItemContent extends LambdaBase implements Function4 {
    public final int variant;
    public final List items;

    public RecipeItemContent(int variant, List items) {
        super(4);
        this.variant = variant;
        this.items = items;
    }

    @Override // app.function.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // All cases make the same call because render does its own switch on variant. index and
        // changed arrive boxed and must be Numbers.
        switch (this.variant) {
            case 0:
                render((ListItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
            case 1:
                render((ListItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
            default:
                render((ListItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
        }
    }

    // variant 0 renders password term constraints, 1 numbered strings, any other value checklist items
    public final void render(ListItemScope scope, int index, Composer composer, int changed) {
        int flags;
        List list = this.items;
        switch (this.variant) {
            case 0:
                // A zero in the scope bits (mask 6) means the caller gave no answer, so the
                // composer is asked: 4 records changed, 2 unchanged. The index bits (mask 48) get
                // 32 or 16 the same way.
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Skips only if the composer is skipping and the masked bits equal 146: 2, 16 and
                // 128 set, and 1 clear. Unchanged scope and index supply 2 and 16, so 128 can only
                // come from the caller's changed value.
                if ((flags & 147) == 146 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // index must be within items and the element must be a PasswordTermsConstraint, or
                // this throws.
                PasswordTermsConstraint passwordTermsConstraint = (PasswordTermsConstraint) list.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1610746182);
                CoreUtils.renderCheckboxRow(null, passwordTermsConstraint.isFulfilled, passwordTermsConstraint.description, composerImpl, 0, 1);
                composerImpl.end(false);
                return;
            case 1:
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // The element must be a String. It is drawn after the item's 1-based number.
                String str = (String) list.get(index);
                int textFlags = flags & 112 | flags & 14;
                ComposerImpl rowComposer = (ComposerImpl) composer;
                // This group is closed by the last end(false), and the row node inside it by the
                // end(true) before that.
                rowComposer.startReplaceGroup(166027829);
                // spacing goes both to the row modifier and to the call between the two texts, so
                // changing it moves both.
                float spacing = 4;
                ComposeModifier padded = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f), 0.0f, spacing, 1);
                RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, rowComposer, 0);
                int keyHash = rowComposer.compoundKeyHash;
                CompositionLocalMap locals = rowComposer.getCurrentCompositionLocalMap();
                ComposeModifier materialized = CoreUtils.materializeModifier(rowComposer, padded);
                ComposeNode.COMPANION.getClass();
                ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                // Without an Applier the error helper is called and nothing below runs.
                if (!(rowComposer.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // Create the row node while inserting, otherwise reuse the existing one
                rowComposer.startReusableNode();
                if (rowComposer.inserting) {
                    rowComposer.createNode(factory);
                } else {
                    rowComposer.useNode();
                }
                ComposeUpdater.set(rowComposer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                ComposeUpdater.set(rowComposer, locals, ComposeNodeCompanion.setLocals);
                ComposeNodeSetter keyHashSetter = ComposeNodeCompanion.setKeyHash;
                // The key hash is written on insert, and later only when it differs from the
                // remembered value.
                if (rowComposer.inserting || !io.ktor.utils.io.w_2.l(rowComposer.rememberedValue(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, rowComposer, keyHash, keyHashSetter);
                }
                ComposeUpdater.set(rowComposer, materialized, ComposeNodeCompanion.setModifier);
                // Numbering starts at 1: index 0 shows "1." and index 9 shows "10.". Both texts
                // use the body style at 12 sp.
                TextComponents.text((index + 1) + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(0, 16777213, 0L, ComposeErrors.sp(12), 0L, 0L, null, ((AppTypography) rowComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, null, null, null, null, null), rowComposer, 0, 0, 65534);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(ModifierCompanion.INSTANCE, spacing), rowComposer);
                // Weight 1.0 gives the item text the width left after the number.
                TextComponents.text(str, RowScopeOps.weight(RowScopeImpl.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, null, null, 0L, null, new TextAlignment(4), 0L, 0, false, 0, 0, null, TextStyleSpec.copy(0, 16777213, 0L, ComposeErrors.sp(12), 0L, 0L, null, ((AppTypography) rowComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, null, null, null, null, null), rowComposer, textFlags >> 6 & 14, 0, 65020);
                rowComposer.end(true);
                rowComposer.end(false);
                return;
            default:
                if ((changed & 6) == 0) {
                    flags = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Any variant other than 0 or 1 ends up here, so the element must be a
                // ChecklistItem.
                ChecklistItem checklistItem = (ChecklistItem) list.get(index);
                ComposerImpl itemComposer = (ComposerImpl) composer;
                itemComposer.startReplaceGroup(-1854940736);
                ValueOps.renderListRow(null, checklistItem.isChecked, checklistItem.label, itemComposer, 0, 1);
                itemComposer.end(false);
                return;
        }
    }
}
