package com.ixladex.manado.peminjaman.ui.login;

import kotlin.jvm.functions.Function1;

/**
 * b is written for kinds 0, 2 and 5, and a for kinds 1, 3, 4, 6 and 8. Each method's default
 * branch takes every other kind, so a kind passed to the wrong method still runs a LoginFragment
 * handler.
 */
public final class LoginCallbacks implements s4.b_2, s4.a_2 {
    // Selects which login lambda this wrapper forwards to
    public final int kind;
    public final Function1 function;

    public LoginCallbacks(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Kinds 0 and 2 go to LoginActivity and 5 to LoginFragment. Every remaining kind falls to
     * LoginFragment.applyBooleanFunction.
     */
    @Override
    public Object b(Object value) {
        switch (kind) {
            case 0:
                return LoginActivity.applyBooleanMapper(function, value);

            case 2:
                return LoginActivity.applyBooleanFunction(function, value);

            case 5:
                return LoginFragment.applyBooleanMapper(function, value);

            default:
                return LoginFragment.applyBooleanFunction(function, value);
        }
    }

    @Override
    public void a(Object value) {
        // Kinds 1, 3 and 4 go to LoginActivity, and 6 and 8 to LoginFragment. Any other kind falls
        // to LoginFragment.forwardStreamValue.
        switch (kind) {
            case 1:
                LoginActivity.consumeStreamValue(function, value);
                break;

            case 3:
                LoginActivity.forwardStreamEvent(function, value);
                break;

            case 4:
                LoginActivity.forwardStreamValue(function, value);
                break;

            case 6:
                LoginFragment.consumeStreamValue(function, value);
                break;

            case 8:
                LoginFragment.forwardStreamEvent(function, value);
                break;

            default:
                LoginFragment.forwardStreamValue(function, value);
                break;
        }
    }
}
