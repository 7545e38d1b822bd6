/*
 * Supplies the item content for a lazy list and picks one of three layouts by variant. Variant 0
 * gives a checkbox row for a password-term constraint, variant 1 a numbered text row for a string,
 * and any other value a checkbox row for a checklist item. invoke unboxes its four arguments and
 * hands them to render. render reads the element at index from the shared items list, works out
 * the skip flags, and then either skips the item or emits it inside its own replace group. The
 * list's element type must match the variant, because each branch casts the element it reads.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import app.checklist.ChecklistItem;
import app.onboarding.PasswordTermsConstraint;
import app.util.CoreUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.errors.ComposeErrors;
import app.support.NodeHelpers;
import app.node.ComposeNode;

/**
 * The Lambda superclass is given arity 4 to match the four arguments of invoke.
 */
public final class RecipeItemContent extends Lambda implements Function4 {
    public final int variant;
    /**
     * Shared by every invocation. Each call reads one element by index, and the list is never
     * modified here.
     */
    public final List items;

    public RecipeItemContent(int variant, List items) {
        super(4);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Every case forwards the same unboxed arguments to render, which switches on variant
        // again. The casts throw ClassCastException for arguments of the wrong type.
        switch (this.variant) {
            case 0:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    // variant 0 renders password term constraints, 1 numbered strings, any other value checklist items
    public final void render(LazyItemScope scope, int index, Composer composer, int changed) {
        // Bits 4 and 2 record whether scope changed, and bits 32 and 16 whether index changed.
        // Each pair is computed only when the caller's changed value left it at zero.
        int flags;
        List list = this.items;
        switch (this.variant) {
            case 0:
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Skipping needs bits 128, 16 and 2 set with bit 1 clear. For example, changed 128
                // with scope and index unchanged gives 128|2|16 = 146, which skips while the
                // composer is skipping. A changed index instead gives 162, masked to 130, so the
                // item recomposes.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // list.get throws for an index outside the list, and the cast throws when this
                // variant's elements are not PasswordTermsConstraint.
                PasswordTermsConstraint passwordTermsConstraint = (PasswordTermsConstraint) list.get(index);
                Composer composerImpl = composer;
                composerImpl.startReplaceGroup(1610746182);
                // The constraint's isFulfilled and description are the values handed to
                // CoreUtils.renderCheckboxRow.
                CoreUtils.renderCheckboxRow(null, passwordTermsConstraint.isFulfilled, passwordTermsConstraint.description, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
                return;
            case 1:
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                String str = (String) list.get(index);
                // textFlags keeps only the scope and index bit pairs of flags.
                int textFlags = flags & 112 | flags & 14;
                Composer rowComposer = composer;
                rowComposer.startReplaceGroup(166027829);
                float spacing = 4;
                Modifier padded = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0f), 0.0f, spacing, 1);
                // The row places its children from the start edge and aligns them to the top, so a
                // text that wraps onto several lines lines up with the number.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), rowComposer, 0);
                int keyHash = rowComposer.getCompoundKeyHash();
                CompositionLocalMap locals = rowComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(rowComposer, padded);
                ComposeNode.COMPANION.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                if (!(rowComposer.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // Create the row node while inserting, otherwise reuse the existing one
                rowComposer.startReusableNode();
                if (rowComposer.getInserting()) {
                    rowComposer.createNode(factory);
                } else {
                    rowComposer.useNode();
                }
                G7.m_2.d1(rowComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                G7.m_2.d1(rowComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting() || !io.ktor.utils.io.w_2.l(rowComposer.rememberedValue(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, rowComposer, keyHash, keyHashSetter);
                }
                G7.m_2.d1(rowComposer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The number is 1-based, so index 0 shows "1." and index 9 shows "10.".
                material.TextKt.Text((index + 1) + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777213, 0L, TextUnitKt.getSp(12), 0L, 0L, null, ((Typography) rowComposer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), null, null, null, null, null), rowComposer, 0, 0, 65534);
                androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.k(Modifier.Companion, spacing), rowComposer);
                // Weight 1 with fill true gives the text all the width left after the number and
                // the spacer.
                material.TextKt.Text(str, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, stubs.UnitsKt.textAlign(4), 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777213, 0L, TextUnitKt.getSp(12), 0L, 0L, null, ((Typography) rowComposer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), null, null, null, null, null), rowComposer, textFlags >> 6 & 14, 0, 65020);
                // endNode closes the row before the replace group ends, which keeps node nesting
                // and group nesting aligned.
                rowComposer.endNode();
                rowComposer.endReplaceGroup();
                return;
            default:
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Elements for this branch must be ChecklistItem. Its isChecked and label feed the
                // same checkbox row helper as variant 0, under a different group key.
                ChecklistItem checklistItem = (ChecklistItem) list.get(index);
                Composer itemComposer = composer;
                itemComposer.startReplaceGroup(-1854940736);
                CoreUtils.renderCheckboxRow(null, checklistItem.isChecked, checklistItem.label, itemComposer, 0, 1);
                itemComposer.endReplaceGroup();
                return;
        }
    }
}
