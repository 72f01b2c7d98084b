/*
 * Singleton no-argument callback whose invoke returns without doing anything.
 */
package com.ixladex.manado.peminjaman.ui.home

object HomeFragmentDownloadPdfAction : () -> Unit {
    override fun invoke() {
    }
}
