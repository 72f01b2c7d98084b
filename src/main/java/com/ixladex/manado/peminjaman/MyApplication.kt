/*
 * Starts Koin dependency injection when the process launches. It gives Koin the application
 * context, logs only errors, and registers the repository, use case, view model and database
 * modules so that later injections can resolve from them.
 */
package com.ixladex.manado.peminjaman

import android.app.Application
import com.ixladex.manado.peminjaman.di.repositoryModules
import com.ixladex.manado.peminjaman.di.useCaseModules
import com.ixladex.manado.peminjaman.di.viewModelModules
import com.ixladex.manado.peminjaman.di.databaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

class MyApplication:Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin{
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            modules(getModuleList())
        }

    }

    /**
     * All four modules are loaded together in one startKoin call.
     */
    private fun getModuleList():List<Module>{
        return listOf(repositoryModules,useCaseModules,viewModelModules, databaseModule)
    }
}
