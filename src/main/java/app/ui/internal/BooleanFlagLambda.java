/*
 * Single-argument callback whose behaviour is fixed at construction by switching_field. With 0 it
 * writes an enabled flag onto a property scope. With 1 it fills a semantics builder with a
 * disabled entry and a click entry. Any other value appends one byte to a StringBuilder, either
 * as-is, as '+', or through CharSets.encodeChar. Every branch reads $enabled and target, but each
 * gives them a different meaning, so the constructor used must match the branch.
 */
package app.ui.internal;

import app.core.Unit;
import app.encoding.CharSets;
import app.function.Function1;
import app.function.Producer;
import app.lambda.Lambda;
import app.layer.PropertyScope;
import app.layer.PropertyWriter;
import app.semantics.SemanticsAction;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsBuilder;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsScope;
import app.value.ValueHolder;
import app.value.ValueWrapper;

public final class BooleanFlagLambda extends Lambda implements Function1 {
    public final boolean $enabled;
    public final int switching_field;
    public final Object target;

    @Override // app.function.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                ((PropertyWriter) ((PropertyScope) obj)).setEnabled(!this.$enabled && ((Boolean) ((Producer) this.target).invoke()).booleanValue());
                return unit;
            case 1:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) ((SemanticsScope) obj);
                if (!this.$enabled) {
                    semanticsBuilder.set(SemanticsActions.disabled, unit);
                }
                // The click action wraps the target holder together with the constant 1, and it is
                // set on every call, whether or not the disabled entry was added.
                ValueWrapper clickAction = new ValueWrapper((ValueHolder) this.target, 1);
                SemanticsKey onClickKey = SemanticsKeys.onClick;
                semanticsBuilder.set(onClickKey, new SemanticsAction(null, clickAction));
                return unit;
            default:
                byte byteValue = ((Number) obj).byteValue();
                StringBuilder sb = (StringBuilder) this.target;
                // Membership in either set is tested first, so a byte found there is appended as
                // its own char even when it is 32 and $enabled is true.
                if (CharSets.reservedChars.contains(Byte.valueOf(byteValue)) || CharSets.unsafeChars.contains(Byte.valueOf(byteValue))) {
                    sb.append((char) byteValue);
                } else if (this.$enabled && byteValue == 32) {
                    sb.append('+');
                } else {
                    sb.append(CharSets.encodeChar(byteValue));
                }
                return unit;
        }
    }

    public BooleanFlagLambda(int i8, Object obj, boolean z8) {
        super(1);
        this.switching_field = i8;
        this.$enabled = z8;
        this.target = obj;
    }

    /**
     * Fixes switching_field to 2, so only the byte-appending branch can run.
     */
    public BooleanFlagLambda(StringBuilder sb, boolean z8) {
        super(1);
        this.switching_field = 2;
        this.target = sb;
        this.$enabled = z8;
    }
}
