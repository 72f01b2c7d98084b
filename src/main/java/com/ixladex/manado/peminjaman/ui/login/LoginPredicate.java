package com.ixladex.manado.peminjaman.ui.login;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 combines validation through LoginActivity, and every other value (the absent LoginFragment's)
 * through LoginActivity too. The result comes back as a boxed Boolean.
 */
public final class LoginPredicate implements BiFunction<Object, Object, Boolean> {
    // 0: login activity, otherwise: login fragment (served by LoginActivity)
    public final int kind;

    public final Function2 function;

    public LoginPredicate(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Boolean apply(Object left, Object right) {
        switch (kind) {
            case 0:
                return LoginActivity.combineValidation(function, left, right);

            default:
                return LoginActivity.combineValidation(function, left, right);
        }
    }
}
