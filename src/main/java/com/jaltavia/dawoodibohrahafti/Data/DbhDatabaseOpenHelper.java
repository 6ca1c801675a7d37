/*
 * Opens dbh_database.db through SQLiteAssetHelper, which copies the database from the app's assets
 * at version 10; when a forced upgrade is set, a newer version replaces the stored copy instead of
 * running upgrade scripts.
 */
package com.jaltavia.dawoodibohrahafti.Data;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DbhDatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "dbh_database.db";
    private static final int DATABASE_VERSION = 10;


    public DbhDatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        if(shouldForceUpgrade()) {
            setForcedUpgrade();
        }
    }


    /**
     * True only when the name the helper reports differs from the constant.
     */
    public boolean shouldForceUpgrade() {
        return !DATABASE_NAME.equals(getDatabaseName());
    }

}
