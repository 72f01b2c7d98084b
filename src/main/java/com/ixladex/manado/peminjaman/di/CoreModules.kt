/*
 * Defines the Koin dependency graph for the app: encrypted Room storage, the network API, the
 * repository, the use case and the screen view models. Local data flows from the database through
 * its DAO into LocalDataSource, and remote data flows from NetworkClient's ApiService into
 * ApiDataSource; the repository combines these with AppExecutors. Bindings are resolved by type at
 * runtime, so all four modules must be loaded together.
 */
package com.ixladex.manado.peminjaman.di

import androidx.room.Room
import com.ixladex.manado.peminjaman.data.api.ApiDataSource
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.network.NetworkClient
import com.ixladex.manado.peminjaman.data.local.LocalDataSource
import com.ixladex.manado.peminjaman.data.local.room.BorrowDatabase
import com.ixladex.manado.peminjaman.data.repository.SimsRepository
import com.ixladex.manado.peminjaman.domain.repository.ISimsRepository
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase
import com.ixladex.manado.peminjaman.domain.usecase.SimsInteract
import com.ixladex.manado.peminjaman.ui.booking.BookingViewModel
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutViewModel
import com.ixladex.manado.peminjaman.ui.home.HomeViewModel
import com.ixladex.manado.peminjaman.ui.login.LoginViewModel
import com.ixladex.manado.peminjaman.ui.profile.ProfileViewModel
import com.ixladex.manado.peminjaman.ui.returned.ReturnedViewModel
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerViewModel
import com.ixladex.manado.peminjaman.ui.tutorial.TutorialViewModel
import com.ixladex.manado.peminjaman.utils.AppExecutors
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val useCaseModules = module {
    // A factory, so each request builds a new SimsInteract around whichever ISimsRepository
    // binding is resolved.
    factory<SimsCase> { SimsInteract(get()) }
}

val repositoryModules = module {
    // A factory rather than a single, so each consumer receives its own AppExecutors instance.
    factory { AppExecutors() }
    single { NetworkClient.getApiService() }
    single { ApiDataSource(get<ApiService>()) }
    single { LocalDataSource(get()) }
    // The three get() calls resolve by the constructor's parameter types, so each needs a binding
    // in some loaded module.
    single<ISimsRepository> {
        SimsRepository(
            get(),
            get(),
            get()
        )
    }
}

val databaseModule = module {
    // Each request takes a DAO from the singleton database, so every DAO shares one database
    // instance.
    factory { get<BorrowDatabase>().borrowCacheDao() }
    // Room database encrypted with SQLCipher
    single {
        // The passphrase is fixed in code; if it changes, an existing encrypted database file
        // cannot be opened with the new key.
        val passphrase: ByteArray = SQLiteDatabase.getBytes("mdo-1020".toCharArray())
        val factory = SupportFactory(passphrase)
        // When the schema version changes and no migration exists, Room drops and recreates the
        // tables, so cached rows are lost.
        Room.databaseBuilder(androidContext(), BorrowDatabase::class.java, "BorrowDB.db")
            .fallbackToDestructiveMigration()
            .openHelperFactory(factory)
            .build()
    }
}

/**
 * Each view model is scoped to its owner's ViewModel lifecycle, with its single dependency
 * resolved by type.
 */
val viewModelModules = module {
    viewModel { LoginViewModel(get()) }
    viewModel { CustomScannerViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { CheckoutViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { BookingViewModel(get()) }
    viewModel { ReturnedViewModel(get()) }
    viewModel { TutorialViewModel(get()) }
}
