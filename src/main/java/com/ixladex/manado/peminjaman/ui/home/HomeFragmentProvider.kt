/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.ixladex.manado.peminjaman.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
