package com.garvelio.tdeeCalculator.data;

import g8.ConstructorMarker;

import p8.Checks;

import t3.RoomDatabase;

import u3.Migration;

import x3.SqlDatabase;

/**
 * Room database holding the single data_entries table.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Copies rows from Weights into data_entries, renaming CALORIES to energy and leaving tdee
     * null, and only then drops Weights. A repeated DATE makes the INSERT fail on the primary key.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SqlDatabase database) {
            Checks.checkParam(database, "database");
            database.execSql("CREATE TABLE IF NOT EXISTS data_entries (date TEXT NOT NULL PRIMARY KEY, weight REAL, energy REAL, tdee REAL)");
            database.execSql("INSERT INTO data_entries (date, weight, energy) SELECT DATE, WEIGHT, CALORIES FROM Weights");
            database.execSql("DROP TABLE Weights");
        }
    };

    public abstract RoomDao roomDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return AppDatabase.MIGRATION_1_2;
        }
    }
}
