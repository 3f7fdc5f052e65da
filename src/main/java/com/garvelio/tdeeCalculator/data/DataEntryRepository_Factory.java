/*
 * Provider that builds a DataEntryRepository from providers of its three dependencies; create
 * wraps the providers, and get calls newInstance with values obtained from them.
 */
package com.garvelio.tdeeCalculator.data;

import javax.inject.Provider;

public final class DataEntryRepository_Factory implements Provider<DataEntryRepository> {
  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<CsvParser> csvParserProvider;

  private final Provider<GoogleFitApi> googleFitApiProvider;

  public DataEntryRepository_Factory(Provider<RoomDao> roomDaoProvider,
      Provider<CsvParser> csvParserProvider, Provider<GoogleFitApi> googleFitApiProvider) {
    this.roomDaoProvider = roomDaoProvider;
    this.csvParserProvider = csvParserProvider;
    this.googleFitApiProvider = googleFitApiProvider;
  }

  @Override
  public DataEntryRepository get() {
    // Each get() asks every provider again, so whether repositories share dependencies depends on
    // how those providers are scoped.
    return newInstance(roomDaoProvider.get(), csvParserProvider.get(), googleFitApiProvider.get());
  }

  public static DataEntryRepository_Factory create(Provider<RoomDao> roomDaoProvider,
      Provider<CsvParser> csvParserProvider, Provider<GoogleFitApi> googleFitApiProvider) {
    return new DataEntryRepository_Factory(roomDaoProvider, csvParserProvider, googleFitApiProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold the dependencies.
   */
  public static DataEntryRepository newInstance(RoomDao roomDao, CsvParser csvParser,
      GoogleFitApi googleFitApi) {
    return new DataEntryRepository(roomDao, csvParser, googleFitApi);
  }
}
