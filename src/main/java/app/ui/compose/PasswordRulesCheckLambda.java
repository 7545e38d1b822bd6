package app.ui.compose;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import app.password.PasswordRule;
import app.password.PasswordRuleType;

/**
 * Re-evaluates every password rule against the input, stores the results back in
 * the rule list and reports whether all rules are met.
 */
public final class PasswordRulesCheckLambda extends r7.i_2 implements z7.e_2 {

    public final C0.s_2 rules;

    public final z7.c_2 onResult;

    public final String input;

    public PasswordRulesCheckLambda(C0.s_2 rules, z7.c_2 onResult, String input, p7.e_2 continuation) {
        super(2, continuation);
        this.rules = rules;
        this.onResult = onResult;
        this.input = input;
    }

    /**
     * Builds a fresh instance through q and runs its body at once with a unit result.
     */
    @Override
    public final Object j(Object scope, Object continuation) {
        PasswordRulesCheckLambda lambda = (PasswordRulesCheckLambda) q((O7.E_2) scope, (p7.e_2) continuation);
        l7.y_2 unit = l7.y_2.a;
        lambda.s(unit);
        return unit;
    }

    /**
     * The value argument is ignored. The copy keeps rules, onResult and input and takes the new
     * continuation.
     */
    @Override
    public final p7.e_2 q(Object value, p7.e_2 continuation) {
        z7.c_2 onResult = this.onResult;
        String input = this.input;
        return new PasswordRulesCheckLambda(rules, onResult, input, continuation);
    }

    /**
     * Rewrites each rule in place with its new met flag, then reports to onResult exactly once. An
     * empty rule list reports true.
     */
    @Override
    public final Object s(Object result) {
        q7.a suspended = q7.a.COROUTINE_SUSPENDED;
        m9.e_2.n0(result);
        C0.s_2 rules = this.rules;
        Iterator iterator = rules.iterator();
        boolean allMet = false;
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean met = true;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Throws once the index has overflowed past Integer.MAX_VALUE items.
            if (index < 0) {
                Y6.k_2.x1();
                throw null;
            }
            PasswordRule rule = (PasswordRule) item;
            int ordinal = rule.type.ordinal();
            String input = this.input;
            // Ordinal 0 needs at least 8 characters, 1 a letter and a digit, and 2 a special
            // character. Any other ordinal throws l7.x_2. For example, "abc12345" meets 0 and 1
            // but not 2. The empty string meets none, since .+ needs one character.
            if (ordinal != 0) {
                String regex;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new l7.x_2();
                    }
                    // At least one special character.
                    regex = "^(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).+$";
                } else {
                    // At least one letter and one digit.
                    regex = "^(?=.*[A-Za-z])(?=.*\\d).+$";
                }
                Pattern pattern = Pattern.compile(regex);
                io.ktor.utils.io.w_2.t(pattern, "compile(...)");
                io.ktor.utils.io.w_2.u(input, "input");
                met = pattern.matcher(input).matches();
            } else if (input.length() < 8) {
                met = false;
            }
            PasswordRuleType type = rule.type;
            io.ktor.utils.io.w_2.u(type, "type");
            String description = rule.description;
            io.ktor.utils.io.w_2.u(description, "description");
            // Replaces the rule at the same index, keeping its type and description.
            rules.set(index, new PasswordRule(type, description, met));
            index = nextIndex;
        }
        // Reports false at the first unmet rule, and true once every rule has passed.
        if (!(rules instanceof Collection) || !rules.isEmpty()) {
            Iterator ruleIterator = rules.iterator();
            do {
                if (!ruleIterator.hasNext()) {
                    boolean allRulesMet = true;
                    Boolean value = allRulesMet;
                    onResult.b(value);
                    return l7.y_2.a;
                }
            } while (((PasswordRule) ruleIterator.next()).met);
            Boolean value = allMet;
            onResult.b(value);
            return l7.y_2.a;
        }
        allMet = true;
        Boolean value = allMet;
        onResult.b(value);
        return l7.y_2.a;
    }
}
