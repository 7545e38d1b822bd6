package app.history;

import app.core.Unit;

import app.function.Function3;

import app.layout.BoxContentScope;

import app.res.ResourceCatalog;

import app.resources.ImageResource;
import app.resources.Painters;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.ui.Alignments;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;

import io.ktor.utils.io.w_2;

/**
 * Content drawn inside the dotted border box: a placeholder image filling the width and aligned by
 * the content alignment.
 */
public final class DottedBorderRectangle implements Function3 {
    public static final DottedBorderRectangle INSTANCE = new DottedBorderRectangle();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxContentScope boxScope = (BoxContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        w_2.u(boxScope, "$this$DottedBorderRectangle");
        ComposerImpl composerImpl;
        // If the caller has not said whether the scope changed (bits 6 clear), it is compared
        // here: 4 means changed, 2 means same. Drawing is skipped only when the masked bits equal
        // 18 and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).changed(boxScope) ? 4 : 2) : intValue) & 19) == 18
                && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeModifier modifier = boxScope.align(androidx.compose.foundation.layout.d_2.d(ComposeLayout.INSTANCE, 1.0f), Alignments.CONTENT_ALIGNMENT);
            androidx.compose.foundation.a.b(Painters.painterFor((ImageResource) ResourceCatalog.placeholderImage.getValue(), composer, 0), null, modifier, null, null, 0.0f, null, composer, 48, 120);
        }
        return Unit.INSTANCE;
    }
}
