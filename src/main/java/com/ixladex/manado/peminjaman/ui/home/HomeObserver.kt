/*
 * Adapts a plain function into a LiveData Observer, forwarding each emitted value, nulls included,
 * unchanged.
 */
package com.ixladex.manado.peminjaman.ui.home

import androidx.lifecycle.Observer

class HomeObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
