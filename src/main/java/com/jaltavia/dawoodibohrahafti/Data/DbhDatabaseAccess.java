/*
 * Shares one DbhDatabaseOpenHelper through a single static instance and remembers the database it
 * last opened, so closeDbhDatabase closes what openDbhDatabase returned.
 */
package com.jaltavia.dawoodibohrahafti.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbhDatabaseAccess {
   private SQLiteDatabase mDbhDatabase;
   private SQLiteOpenHelper mDbhOpenHelper;
   private static DbhDatabaseAccess instance;
   Cursor cursor;

   private static final String DATABASE_NAME = "dbh_database.db";

   private DbhDatabaseAccess(Context context) {
      this.mDbhOpenHelper = new DbhDatabaseOpenHelper(context);
   }

   /**
    * Only the first caller's context builds the helper; later calls ignore their context and
    * return the same instance.
    */
   public static DbhDatabaseAccess getInstance(Context context) {
      if (instance == null) {
         instance = new DbhDatabaseAccess(context);
      }
      return instance;
   }

   public SQLiteDatabase openDbhDatabase() {
      mDbhDatabase = mDbhOpenHelper.getReadableDatabase();
      return mDbhDatabase;
   }

   public void closeDbhDatabase() {
      // Closing before any open does nothing.
      if (mDbhDatabase != null) {
         mDbhDatabase.close();
      }
   }
}
