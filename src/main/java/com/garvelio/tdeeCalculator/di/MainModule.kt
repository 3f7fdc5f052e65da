/*
 * Provides app-wide single instances for Hilt: the Room database and its DAO, a CSV parser, and a
 * chain of Google Fit objects. The Fit chain runs FitnessOptions into a GoogleSignInAccount, that
 * account into a HistoryClient, and that client into GoogleFitApi. Hilt orders the calls by each
 * provider's parameters, not by their order in the file. Because every provider is @Singleton,
 * each object is built once per process and shared by all injection sites.
 */
package com.garvelio.tdeeCalculator.di

import android.content.Context
import androidx.room.Room
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataType
import com.garvelio.tdeeCalculator.data.AppDatabase
import com.garvelio.tdeeCalculator.data.CsvParser
import com.garvelio.tdeeCalculator.data.GoogleFitApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.auth.api.signin.GoogleSignIn

@Module
@InstallIn(SingletonComponent::class)
class MainModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The database is stored under the file name "Log.db". MIGRATION_1_2 is registered so that
        // a database created at schema version 1 can be upgraded in place when it is opened.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "Log.db"
        ).addMigrations(AppDatabase.MIGRATION_1_2).build()
    }

    @Singleton
    @Provides
    fun provideFitnessOptions(): FitnessOptions {
        // Only read access is requested, and only for nutrition and weight data. These options
        // decide which Fit data the account below is tied to.
        val fitnessOptionsBuilder = FitnessOptions.builder()
        fitnessOptionsBuilder.addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_READ)
        fitnessOptionsBuilder.addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        return fitnessOptionsBuilder.build()
    }

    @Singleton
    @Provides
    fun provideCsvParser(@ApplicationContext applicationContext: Context) =
        CsvParser(applicationContext)

    @Singleton
    @Provides
    fun provideGoogleFitApi(historyClient: HistoryClient) =
        GoogleFitApi(historyClient)

    @Singleton
    @Provides
    fun provideGoogleSignInAccount(
        @ApplicationContext context: Context,
        fitnessOptions: FitnessOptions
    ): GoogleSignInAccount {
        // The account is derived from the application context and the options above. As a
        // singleton it is created once, on first injection, and not looked up again.
        return GoogleSignIn.getAccountForExtension(
            context,
            fitnessOptions
        )
    }

    @Singleton
    @Provides
    fun provideHistoryClient(
        @ApplicationContext context: Context,
        googleSignInAccount: GoogleSignInAccount
    ): HistoryClient {
        // The history client is bound to that single account, so GoogleFitApi always reads with
        // it.
        return Fitness.getHistoryClient(
            context,
            googleSignInAccount
        )
    }

    @Singleton
    @Provides
    fun provideRoomDao(appDatabase: AppDatabase) = appDatabase.roomDao()
}
