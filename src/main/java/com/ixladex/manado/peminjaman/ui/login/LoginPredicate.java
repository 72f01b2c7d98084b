package com.ixladex.manado.peminjaman.ui.login;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 combines validation through LoginActivity, and every other value through LoginFragment.
 * The result comes back as a boxed Boolean.
 */
public final class LoginPredicate {
    // 0: login activity, otherwise: login fragment
    public final int kind;

    public final Function2 function;

    public LoginPredicate(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    public final Boolean evaluate(Object left, Object right) {
        switch (kind) {
            case 0:
                return LoginActivity.combineValidation(function, left, right);

            default:
                return LoginFragment.combineValidation(function, left, right);
        }
    }
}
