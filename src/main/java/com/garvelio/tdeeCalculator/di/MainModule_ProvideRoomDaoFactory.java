/*
 * Supplies a RoomDao taken from an AppDatabase. get resolves the database through its provider and
 * hands it, with the stored MainModule, to the static provideRoomDao, which calls the module's
 * method.
 */
package com.garvelio.tdeeCalculator.di;

import com.garvelio.tdeeCalculator.data.AppDatabase;
import com.garvelio.tdeeCalculator.data.RoomDao;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideRoomDaoFactory implements Provider<RoomDao> {
  private final MainModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MainModule_ProvideRoomDaoFactory(MainModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RoomDao get() {
    // The database provider is asked on every call, so whether the same database is reused depends
    // on that provider.
    return provideRoomDao(module, appDatabaseProvider.get());
  }

  public static MainModule_ProvideRoomDaoFactory create(MainModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MainModule_ProvideRoomDaoFactory(module, appDatabaseProvider);
  }

  public static RoomDao provideRoomDao(MainModule instance, AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideRoomDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
