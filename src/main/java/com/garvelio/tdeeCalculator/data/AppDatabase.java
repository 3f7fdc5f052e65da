/*
 * Room database definition whose single DAO is roomDao(), together with the migration that moves
 * version-1 data into the version-2 data_entries table; Companion gives static access to that
 * migration.
 */
package com.garvelio.tdeeCalculator.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * The steps must run in this order: the new table has to exist before the copy, and Weights
     * has to be read before it is dropped. Copied rows get a null tdee. If Weights holds a
     * repeated or null DATE, the INSERT fails on the primary key or the NOT NULL constraint and
     * the migration throws.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS data_entries (date TEXT NOT NULL PRIMARY KEY, weight REAL, energy REAL, tdee REAL)");
            database.execSQL("INSERT INTO data_entries (date, weight, energy) SELECT DATE, WEIGHT, CALORIES FROM Weights");
            database.execSQL("DROP TABLE Weights");
        }
    };

    public abstract RoomDao roomDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return AppDatabase.MIGRATION_1_2;
        }
    }
}
