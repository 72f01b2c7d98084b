package com.ixladex.manado.peminjaman.ui.login;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * apply is written for kinds 0, 2 and 5, and accept for kinds 1, 3, 4, 6 and 8. Each method's default
 * branch takes every other kind, so a kind passed to the wrong method still runs a handler. Kinds 5 to
 * 9 belonged to a LoginFragment, which this app does not have; they run LoginActivity's handlers.
 */
public final class LoginCallbacks implements Function, Consumer {
    // Selects which login lambda this wrapper forwards to
    public final int kind;
    public final Function1 function;

    public LoginCallbacks(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Kinds 0, 2 and 5 go to LoginActivity's mappers. Every remaining kind falls to
     * LoginActivity.applyBooleanFunction.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return LoginActivity.applyBooleanMapper(function, value);

            case 2:
                return LoginActivity.applyBooleanFunction(function, value);

            case 5:
                return LoginActivity.applyBooleanMapper(function, value);

            default:
                return LoginActivity.applyBooleanFunction(function, value);
        }
    }

    @Override
    public void accept(Object value) {
        // Kinds 1, 3, 4, 6 and 8 have their own case. Any other kind falls
        // to LoginActivity.forwardStreamValue.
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
                LoginActivity.consumeStreamValue(function, value);
                break;

            case 8:
                LoginActivity.forwardStreamEvent(function, value);
                break;

            default:
                LoginActivity.forwardStreamValue(function, value);
                break;
        }
    }
}
