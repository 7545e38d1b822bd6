/*
 * Evaluates a number and an optional digit count through two sub-evaluators and renders the number
 * as text with that many fractional digits. The value is rounded through DecimalRounding, any
 * exponent form is expanded to plain notation, the fraction is cut to the count, and a short
 * fraction is padded with zeros.
 */
package app.format;

import app.text.StringSlicing;
import app.text.StringUtils;

import app.expression.ExpressionState;

import app.animation.keyframe.AnimatableProperty;

import app.bridge.AnimationContext;
import app.bridge.PropertyEvaluator;

import app.camera5.RuntimeSupport;

import app.logging.ResultsKt;

import app.player.ui.ComposeHelpers;

import io.ktor.utils.io.w_2;

import java.math.BigDecimal;

public final class FixedDecimalFormatter implements PropertyEvaluator {

    public final PropertyEvaluator number;
    public final PropertyEvaluator digits;

    public FixedDecimalFormatter(PropertyEvaluator number, PropertyEvaluator digits) {
        w_2.u(number, "number");
        this.number = number;
        this.digits = digits;
    }

    @Override
    public final Object evaluate(AnimatableProperty property, AnimationContext animationContext, ExpressionState expressionState) {
        w_2.u(property, "property");
        w_2.u(animationContext, "context");
        w_2.u(expressionState, "state");
        Object evaluate = this.number.evaluate(property, animationContext, expressionState);
        // A result that is null or not a Number leads to the unresolved-reference report below.
        Number number = evaluate instanceof Number ? (Number) evaluate : null;
        if (number == null) {
            // Reports the unresolved reference; this call does not return.
            ComposeHelpers.throwUnresolvedReference("toFixed", null);
            throw null;
        }
        float floatValue = number.floatValue();
        PropertyEvaluator propertyEvaluator = this.digits;
        // With digits absent or evaluating to null the count is 0. A non-null result must be a
        // Number for the cast to succeed.
        Number number2 = propertyEvaluator != null ? (Number) propertyEvaluator.evaluate(property, animationContext, expressionState) : null;
        int intValue = number2 != null ? number2.intValue() : 0;
        if (intValue == 0) {
            return String.valueOf(ResultsKt.round(floatValue));
        }
        String rounded = String.valueOf(DecimalRounding.roundToDigits(intValue, floatValue));
        // String.valueOf uses exponent form for very small or large floats. BigDecimal expands it,
        // and a scale of at least 1 keeps a '.', e.g. "1.0E10" becomes "10000000000.0".
        if (rounded.indexOf('E') >= 0) {
            BigDecimal plain = new BigDecimal(rounded);
            rounded = plain.setScale(Math.max(plain.scale(), 1)).toPlainString();
        }
        // The text splits at the '.'; the fraction is then cut to at most intValue characters.
        String integerPart = StringUtils.substringBefore(rounded, ".");
        String fractionPart = StringSlicing.take(intValue, StringUtils.substringAfter(rounded, ".", ""));
        if (StringUtils.isBlank(fractionPart)) {
            return integerPart;
        }
        if (intValue < 0) {
            throw new IllegalArgumentException(RuntimeSupport.concat("Desired length ", intValue, " is less than zero."));
        }
        CharSequence padded;
        // Long enough fractions are kept. Shorter ones get trailing zeros, e.g. rounded "2.5" with
        // 3 digits yields "2.500".
        if (intValue <= fractionPart.length()) {
            padded = fractionPart.subSequence(0, fractionPart.length());
        } else {
            // Pad the fraction with trailing zeros up to the requested digit count.
            StringBuilder builder = new StringBuilder(intValue);
            builder.append((CharSequence) fractionPart);
            for (int i = fractionPart.length(); i < intValue; i++) {
                builder.append('0');
            }
            padded = builder;
        }
        return integerPart + "." + padded.toString();
    }
}
