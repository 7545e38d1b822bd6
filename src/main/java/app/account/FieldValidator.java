/*
 * Validates one registration field per kind and stores the input and its outcome in
 * LoginViewModel.state2, or forwards a result to the view model. Kinds 0 to 3 take the typed
 * username, email, password or confirm password. They check rules in order, so only the first
 * failure is reported, and store a Pair of the message (null when valid) and a validity flag. Kind
 * 4 marks success and any other kind shows the given string as an error. Every kind returns
 * Unit.INSTANCE.
 */
package app.account;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Function1;

import io.ktor.utils.io.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;


import java.util.regex.Pattern;
import strings.StringUtils;

public final class FieldValidator implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;

    public FieldValidator(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        Unit str = Unit.INSTANCE;
        // Validation message, or null when the input is valid.
        String strInvalid;
        int kind = this.kind;
        LoginViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getClass();
                // Rules run in order: empty, shorter than 6, contains a space. For example "alice"
                // stops at the length rule, while "alice smith" passes length and fails the space
                // rule.
                if (it.length() == 0) {
                    strInvalid = "Username must not be empty";
                } else if (it.length() < 6) {
                    strInvalid = "Username must be at least 6 characters";
                } else if (StringUtils.contains(it, " ", false)) {
                    strInvalid = "Username must not contain space";
                } else {
                    strInvalid = null;
                }
                MutableStateFlow stateFlow = viewModel.state2;
                // compareAndSet stores the copy only if the flow still holds the value it was
                // built from; if another update landed in between, the loop rereads and rebuilds,
                // so that update is not overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    // The Pair holds (message, message == null), so the flag is true exactly when
                    // no message was produced.
                    if (stateFlow.compareAndSet(value, RegisterState.copy((RegisterState) value, it, null, null, null, false, false, new Pair(strInvalid, strInvalid == null), null, null, null, 958))) {
                        break;
                    }
                }
                unit = str;
                break;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                viewModel.getClass();
                if (it2.length() == 0) {
                    strInvalid = "Email must not be empty";
                } else if (StringUtils.contains(it2, "@", false)) {
                    strInvalid = null;
                } else {
                    strInvalid = "Email is not valid";
                }
                MutableStateFlow stateFlow2 = viewModel.state2;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(value2, RegisterState.copy((RegisterState) value2, null, it2, null, null, false, false, null, new Pair(strInvalid, strInvalid == null), null, null, 893))) {
                        break;
                    }
                }
                unit = str;
                break;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                viewModel.getClass();
                // Four rules, first failure wins: empty, under 8 characters, missing a letter or a
                // digit, missing a special character. "abcdefgh" fails the letter-and-number rule,
                // "abcdefg1" the special-character rule, and "abcdefg1!" is valid.
                if (it3.length() == 0) {
                    strInvalid = "Password must not be empty";
                } else if (it3.length() < 8) {
                    strInvalid = "Password must be at least 8 characters";
                } else {
                    // Each lookahead succeeds if a letter, or a digit, appears anywhere in the
                    // text; .+ then requires at least one character.
                    Pattern patternCompile = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).+$");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    if (!patternCompile.matcher(it3).matches()) {
                        strInvalid = "Password must contain at least 1 letter and 1 number";
                    } else {
                        // Matches if any character from the listed punctuation set appears;
                        // letters, digits and spaces never count.
                        Pattern patternCompile2 = Pattern.compile("^(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).+$");
                        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                        if (!patternCompile2.matcher(it3).matches()) {
                            strInvalid = "Password must contain at least 1 special character";
                        } else {
                            strInvalid = null;
                        }
                    }
                }
                MutableStateFlow stateFlow3 = viewModel.state2;
                while (true) {
                    Object value3 = stateFlow3.getValue();
                    if (stateFlow3.compareAndSet(value3, RegisterState.copy((RegisterState) value3, null, null, it3, null, false, false, null, null, new Pair(strInvalid, strInvalid == null), null, 763))) {
                        break;
                    }
                }
                unit = str;
                break;
            case 3:
                String confirmPassword = (String) obj;
                Intrinsics.checkNotNullParameter(confirmPassword, "it");
                viewModel.getClass();
                MutableStateFlow stateFlow4 = viewModel.state2;
                // The comparison uses the password currently stored in state2, so it reflects
                // whatever the password field last wrote there; Intrinsics.areEqual does the
                // match.
                String registerPassword = ((RegisterState) stateFlow4.getValue()).password;
                Intrinsics.checkNotNullParameter(registerPassword, "password");
                String strInvalid2;
                // Emptiness is checked first, so an empty confirm value fails even when the stored
                // password is also empty.
                if (confirmPassword.length() == 0) {
                    strInvalid2 = "Confirm password must not be empty";
                } else if (!Intrinsics.areEqual(confirmPassword, registerPassword)) {
                    strInvalid2 = "Confirm password must be the same as password";
                } else {
                    strInvalid2 = null;
                }
                MutableStateFlow stateFlow5 = viewModel.state2;
                while (true) {
                    Object value4 = stateFlow5.getValue();
                    if (stateFlow5.compareAndSet(value4, RegisterState.copy((RegisterState) value4, null, null, null, confirmPassword, false, false, null, null, null, new Pair(strInvalid2, strInvalid2 == null), 503))) {
                        break;
                    }
                }
                unit = str;
                break;
            case 4:
                // The argument is cast to Unit and otherwise unused; only the setSuccess call
                // matters.
                Unit ignored = (Unit) obj;
                viewModel.setSuccess();
                unit = str;
                break;
            default:
                // Any other kind expects the argument to be a String error message.
                viewModel.showError((String) obj);
                unit = str;
                break;
        }
        return unit;
    }
}
