/*
 * Keeps the game's persistent settings in a SQLite database of three tables, each seeded with one
 * row: the chosen dealer name, the total number of images and how many are unlocked. The
 * constructor opens a writable database at once through the nested open helper; every read takes
 * the first row of its table and every write updates all rows. updateUnlock combines the two
 * counter reads to raise the unlock count by one without passing the image total.
 */
package com.Brivinex.Controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper {

	    public static final String DB_NAME = "db";
	    public static final String DB_TABLE = "dealer";
	    public static final String DEALER = "dealer";
	    public static final String TOTALIMG = "totalimg";
	    public static final String UNLOCK = "unlock";
	    public static final String ZERO = "zero";
	    /**
	     * Raising this number makes the open helper call onUpgrade, which drops and recreates
	     * every table, resetting the dealer choice and unlock count to the seed values.
	     */
	    public static final int DB_VERSION = 2;
	    
	    private static final String DATABASE_TABLE = "dealer";
	    private static final String DATABASE_TTABLE = "totalimages";
	    private static final String DATABASE_PTABLE = "player";
	    /**
	     * Single-column projections, so column 0 of each query's cursor is the value wanted.
	     */
	    private static final String[] COLS =  new String[] {DEALER};
	    private static final String[] TCOLS =  new String[] {TOTALIMG};
	    private static final String[] PCOLS =  new String[] {UNLOCK};

	    
	    
	    private SQLiteDatabase db;
	    private final DBOpenHelper dbOpenHelper;


	    public static class DBOpenHelper extends SQLiteOpenHelper {
	        public DBOpenHelper(Context context) {
	            super(context, DB_NAME, null, DB_VERSION);
	        }

	        @Override
	        public void onCreate(SQLiteDatabase db) {

	            try {
	                // Each table gets one seed row: 16 total images, 2 unlocked and a default
	                // dealer name; the counts are stored as TEXT and read back with getInt.
	                db.execSQL("CREATE TABLE " + DB_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + DEALER + " TEXT);");

	            	db.execSQL("CREATE TABLE " + DATABASE_TTABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + TOTALIMG + " TEXT);");
	            	
	            	db.execSQL("CREATE TABLE " + DATABASE_PTABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + UNLOCK + " TEXT);");
	                
	            	ContentValues it = new ContentValues();
	                it.put(TOTALIMG, "16");
	                db.insert(DATABASE_TTABLE, null, it);
	                
	                ContentValues uv = new ContentValues();
	                uv.put(UNLOCK, "2");
	                db.insert(DATABASE_PTABLE, null, uv);
	                
	            	ContentValues cv = new ContentValues();
	                cv.put(DEALER, "Megan Fox");
	                db.insert(DB_TABLE, null, cv);

	            } catch (SQLException e) {
	                // Creation errors are logged and rethrown, so the version is not marked done.
	                Log.e("Error 1", "Error Creating Database", e);
	                throw e;
	            }


	        }

	        @Override
	        public void onOpen(SQLiteDatabase db) {
	            super.onOpen(db);
	        }

	        @Override
	        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	            db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE);
	            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TTABLE);
	            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_PTABLE);
	            onCreate(db);
	           
	        }
	    }


	    public DBHelper(Context context) {

	        dbOpenHelper = new DBOpenHelper(context);
	        establishDb();
	    }

	    /**
	     * Opens only when no handle is held, so a repeat call reuses the open database.
	     */
	    private void establishDb() {

	        if (db == null) {
	            db = dbOpenHelper.getWritableDatabase();
	        }
	    }

	    public void cleanup() {

	        // The handle is nulled after closing so a second cleanup does nothing.
	        if (db != null) {
	            db.close();
	            db = null;
	        }
	    }

	    public void updateUnlock()
	    {
	    	int imageTotal = imageTotal();
	    	int unlockTotal = unlockTotal();
	    	
	    	// The count is capped at the image total: with 2 of 16 unlocked it becomes 3, and at
	    	// 16 of 16 nothing is written. The update has no where clause, so it sets every row,
	    	// which here is the single seeded row.
	    	if(unlockTotal < imageTotal)
	    	{
	    		int newUnlock = unlockTotal + 1;
	        	ContentValues unlock = new ContentValues();
	        	unlock.put(UNLOCK, newUnlock);
	        	db.update(DATABASE_PTABLE, unlock, null, null);  
	    	}
	    	
	    	
	    	
	    }
	    
	    public int imageTotal() {
	    	
	    	Cursor c = null;
	        int imgTotal = 0;
	        try {
	            	c = db.query(DATABASE_TTABLE, TCOLS, null, null, null, null, null);

	            // An empty table or a failed query leaves the result at 0, and the cursor is
	            // closed in every case.
	            if (c.getCount() > 0) {
	                c.moveToFirst();
	                imgTotal = c.getInt(0);
	            }

	        } catch (SQLException e) {
	            Log.e("Error 2", "Error Getting Dealer", e);
	        } finally {
	            if (c != null && !c.isClosed()) {
	                c.close();
	            }
	        }
	        return imgTotal;
	    }
	    
	    public int unlockTotal() {
	    	
	    	Cursor c = null;
	        int unlockTotal = 0;
	        try {
	            	c = db.query(DATABASE_PTABLE, PCOLS, null, null, null, null, null);

	            if (c.getCount() > 0) {
	                c.moveToFirst();
	                unlockTotal = c.getInt(0);
	            }

	        } catch (SQLException e) {
	            Log.e("Error 2", "Error Getting Dealer", e);
	        } finally {
	            if (c != null && !c.isClosed()) {
	                c.close();
	            }
	        }
	        return unlockTotal;
	    }
	    
	    /**
	     * Returns null when the table is empty or the query fails.
	     */
	    public String dealerFromDatabase() {
	        Cursor c = null;
	        String dealer = null;
	        try {
	            	c = db.query(DATABASE_TABLE, COLS, null, null, null, null, null);

	            if (c.getCount() > 0) {
	                c.moveToFirst();
	                dealer = c.getString(0);
	            }

	        } catch (SQLException e) {
	            Log.e("Error 2", "Error Getting Dealer", e);
	        } finally {
	            if (c != null && !c.isClosed()) {
	                c.close();
	            }
	        }
	        return dealer;
	    }

	    /**
	     * Overwrites the dealer name in every row of the dealer table; with the single seed row
	     * this replaces the current choice.
	     */
	    public void update(String dealerSelect) {

	        
	        ContentValues cv = new ContentValues();
	        cv.put(DEALER, dealerSelect);
	        db.update(DATABASE_TABLE, cv, null, null);
	    	}

}
