/*
 * Checks the input against every rule in the shared rule list and writes each rule back with its
 * new fulfilled flag. It then calls onResult with true only when every rule is fulfilled. invoke
 * builds a new instance through create and drives invokeSuspend directly, so the body never
 * suspends and onResult has run by the time invoke returns. Each rule is replaced at its own index
 * rather than cleared, so the list keeps its size and order.
 */
package app.ui.compose;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.onboarding.PasswordTermType;
import app.onboarding.PasswordTermsConstraint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Re-evaluates every password rule against the input, stores the results back in
 * the rule list and reports whether all rules are met.
 */
public final class PasswordRulesCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotStateList rules;

    public final Function1 onResult;

    public final String input;

    public PasswordRulesCheckLambda(SnapshotStateList rules, Function1 onResult, String input, Continuation continuation) {
        super(2, continuation);
        this.rules = rules;
        this.onResult = onResult;
        this.input = input;
    }

    /**
     * Builds a fresh instance through create and runs its body at once with a unit result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PasswordRulesCheckLambda lambda = (PasswordRulesCheckLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. The new instance shares the same rules list, callback and
        // input, and only the continuation differs.
        Function1 onResult = this.onResult;
        String input = this.input;
        return new PasswordRulesCheckLambda(rules, onResult, input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SnapshotStateList rules = this.rules;
        Iterator iterator = rules.iterator();
        // Stays false and is reported when the final pass finds an unfulfilled rule.
        boolean allMet = false;
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // met is reset to true on each pass. An ordinal-0 rule therefore counts as met without
            // any regex whenever the input has 8 or more characters.
            boolean met = true;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after it overflows past Integer.MAX_VALUE.
            // throwIndexOverflow then throws and ends the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PasswordTermsConstraint rule = (PasswordTermsConstraint) item;
            int ordinal = rule.type.ordinal();
            String input = this.input;
            // Ordinal 0 needs at least 8 characters, 1 a letter and a digit, and 2 a special
            // character. Any other ordinal throws NoWhenBranchMatchedException. For example, "abc12345" meets 0 and 1
            // but not 2. The empty string meets none, since .+ needs one character.
            if (ordinal != 0) {
                String regex;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // At least one special character.
                    regex = "^(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).+$";
                } else {
                    // At least one letter and one digit.
                    regex = "^(?=.*[A-Za-z])(?=.*\\d).+$";
                }
                // The pattern is compiled again for every rule on every run. matches() requires
                // the whole input to fit the pattern.
                Pattern pattern = Pattern.compile(regex);
                io.ktor.utils.io.w_2.t(pattern, "compile(...)");
                io.ktor.utils.io.w_2.u(input, "input");
                met = pattern.matcher(input).matches();
            } else if (input.length() < 8) {
                met = false;
            }
            PasswordTermType type = rule.type;
            io.ktor.utils.io.w_2.u(type, "type");
            String description = rule.description;
            io.ktor.utils.io.w_2.u(description, "description");
            // A new constraint with the same type and description replaces the old one at the same
            // index, so the list size stays fixed while the iterator is still walking it.
            rules.set(index, new PasswordTermsConstraint(type, description, met));
            index = nextIndex;
        }
        // This pass reads the flags just written. The first unfulfilled rule ends the loop with
        // false, while reaching the end or finding an empty list gives true. For example, input
        // "abc12345" against rules of ordinal 0, 1 and 2 writes true, true and false, and onResult
        // receives false.
        if (!(rules instanceof Collection) || !rules.isEmpty()) {
            Iterator ruleIterator = rules.iterator();
            do {
                if (!ruleIterator.hasNext()) {
                    boolean allRulesMet = true;
                    Boolean value = allRulesMet;
                    onResult.invoke(value);
                    return Unit.INSTANCE;
                }
            } while (((PasswordTermsConstraint) ruleIterator.next()).isFulfilled);
            Boolean value = allMet;
            onResult.invoke(value);
            return Unit.INSTANCE;
        }
        allMet = true;
        Boolean value = allMet;
        onResult.invoke(value);
        return Unit.INSTANCE;
    }
}
