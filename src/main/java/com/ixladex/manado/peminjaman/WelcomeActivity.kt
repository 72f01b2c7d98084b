package com.ixladex.manado.peminjaman

import T.I_2
import T.r0_2
import android.os.Bundle
import android.view.View
import c.q_2
import h.l_2
import h.r_2

class WelcomeActivity:l_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q_2.a(this)
        setContentView(R.layout.activity_welcome)

        I_2.l(findViewById<View>(R.id.welcome_activity)) {
            view,insets ->
            applyInsets(view,insets)
            // The insets are passed on unchanged, so views further down still receive them.
            insets
        }

        supportActionBar?.f()
        r_2.m()
    }

    companion object{
        fun applyInsets(view:View,insets:r0_2):r0_2{
            // 7: system bar insets type mask
            val systemBarInsets = insets.a.f(7)
            // setPadding takes left, top, right, bottom, which keeps the content clear of the
            // system bars.
            view.setPadding(systemBarInsets.a, systemBarInsets.b, systemBarInsets.c, systemBarInsets.d)
            return insets
        }
    }
}
