/*
 * Wires the app's dependencies for Koin. One module builds the Room database and exposes its DAO.
 * The other chains API data sources into repositories, repositories into use cases, and use cases
 * into screen view models. Every view model here shares the one BESmartLaoTleUseCase singleton.
 * Both modules must be loaded into the same container, since HomeViewModel resolves RecentDataDao
 * from the database module and the repositories resolve API classes defined in neither module.
 */
package com.elladex.smartrewards.module

import androidx.room.Room
import com.elladex.smartrewards.MainViewModel
import com.elladex.smartrewards.data.datasource.ApiBESmartLaoTle
import com.elladex.smartrewards.data.datasource.ApiTest
import com.elladex.smartrewards.data.datasource.SSLApiBESmartLaoTle
import com.elladex.smartrewards.data.datasource.room.AppDatabase
import com.elladex.smartrewards.data.datasource.room.RecentDataDao
import com.elladex.smartrewards.data.repository.BESmartLaoTleRepository
import com.elladex.smartrewards.data.repository.BESmartLaoTleRepositoryImp
import com.elladex.smartrewards.data.repository.TestApiRepository
import com.elladex.smartrewards.data.repository.TestApiRepositoryImp
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.domain.BESmartLaoTleUseCaseImp
import com.elladex.smartrewards.domain.TestApiUseCase
import com.elladex.smartrewards.domain.TestApiUseCaseImp
import com.elladex.smartrewards.ui.addcard.FindMemberViewModel
import com.elladex.smartrewards.ui.contact.ContactViewModel
import com.elladex.smartrewards.ui.coverpage.CoverPageListViewModel
import com.elladex.smartrewards.ui.highlights.HighlightListViewModel
import com.elladex.smartrewards.ui.home.HomeViewModel
import com.elladex.smartrewards.ui.language.ChooseLanguageViewModel
import com.elladex.smartrewards.ui.login.LoginViewModel
import com.elladex.smartrewards.ui.privileges.PrivilegesFragmentViewModel
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPViewModel
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteViewModel
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardViewModel
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModel
import com.elladex.smartrewards.ui.search2.searchlist.SearchListViewModel
import com.elladex.smartrewards.ui.setting.SettingViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appDatabase = module {
    // Declared single so every consumer shares one database instance backed by the file named
    // USER_DB.
    single<AppDatabase> {
        Room.databaseBuilder(androidApplication(), AppDatabase::class.java, "USER_DB").build()
    }
    // The DAO is read from the shared database singleton, so it is bound to that single instance.
    single<RecentDataDao> { get<AppDatabase>(AppDatabase::class).recentDataDao }
}

val appModule = module {
    // The test chain runs from data source to repository to use case, and each link is a
    // process-wide singleton.
    single<TestApiRepository> { TestApiRepositoryImp(get(ApiTest::class)) }
    single<TestApiUseCase> { TestApiUseCaseImp(get(TestApiRepository::class)) }

    // The repository receives two distinct API clients, looked up by their class types. Koin
    // throws at injection time if either has no definition in the loaded modules.
    single<BESmartLaoTleRepository> {
        BESmartLaoTleRepositoryImp(
            get(ApiBESmartLaoTle::class),
            get(SSLApiBESmartLaoTle::class)
        )
    }
    single<BESmartLaoTleUseCase> { BESmartLaoTleUseCaseImp(get(BESmartLaoTleRepository::class)) }

    // factory builds a new HomeViewModel on every injection, outside Android's ViewModelStore. Its
    // state is therefore not kept across a configuration change the way viewModel-scoped entries
    // are.
    factory { HomeViewModel(get(BESmartLaoTleUseCase::class), get(RecentDataDao::class)) }

    // viewModel ties the instance to the requesting owner's ViewModelStore. That owner gets the
    // same MainViewModel back after a configuration change.
    viewModel { MainViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { SplashViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { LoginViewModel(get(BESmartLaoTleUseCase::class)) }

    viewModel { ProfileViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { ChooseLanguageViewModel(get(BESmartLaoTleUseCase::class)) }

    // Each of these factory entries creates a fresh instance per request, while all of them share
    // the single use case and the state it holds.
    factory { PrivilegesFragmentViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { PrivilegesDetailViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { RedemptionCompleteViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { PrivilegesHistoryViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { HighlightListViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { PrivilegesTabLayoutFragmentViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { FindMemberViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { ProfileConfirmCardViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { ProfileOTPViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { CoverPageListViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { RedeemOTPViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { SearchListViewModel(get(BESmartLaoTleUseCase::class)) }

    factory { SettingViewModel(get(BESmartLaoTleUseCase::class)) }
    factory { ContactViewModel(get(BESmartLaoTleUseCase::class)) }
}
