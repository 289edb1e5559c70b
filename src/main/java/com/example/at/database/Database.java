/*
 * Keeps a high-score table of name and score rows in an SQLite file and holds it to five entries.
 * openDatabase must run before the other query methods, because they all use the handle it stores;
 * closeDatabase ends the session. addScore asks checkIsInsert whether the table has room or which
 * lowest row a new score beats, then inserts a row or overwrites that one. getListScore and
 * logList read rows back in descending score order.
 */
package com.example.at.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {
	public static final String ID = "_id";
	public static final String NAME = "NAME";
	public static final String SCORE = "SCORE";
	public static final String CREATE = "CREATE TABLE HIGH_SCORE ("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "NAME TEXT NOT NULL, " + "SCORE INTEGER NOT NULL" + ");";

	private static final String DATABASE_NAME = "tank.db";
	private static final String TABLE = "HIGH_SCORE";
	private static final int DATABASE_VERSION = 2;
	/**
	 * Null until openDatabase stores the writable handle that every query method uses.
	 */
	private SQLiteDatabase mSqLiteDatabase = null;

	public Database(Context mContext) {
		super(mContext, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE);
		Log.d("CREATE TABLE", "CREATE TABLE");
	}

	/**
	 * Drops and recreates the table, so every saved score is lost when the version rises.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS HIGH_SCORE");
		onCreate(db);
		Log.d("CREAT TABLE", "CREATE TABLE");
	}

	public void openDatabase() {
		mSqLiteDatabase = getWritableDatabase();
	}

	public void closeDatabase() {
		close();
	}

	public void execSQL(String sql) {
		mSqLiteDatabase.execSQL(sql);
	}

	public Cursor getCursorQuery(String tableName, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy) {

		return mSqLiteDatabase.query(tableName, columns, selection,
				selectionArgs, groupBy, having, orderBy);
	}

	/**
	 * check xem co` du~ kien` insert vao` table ko`
	 * 
	 * @param mScore
	 * @return tra~ ve` id k`di`u kien` & -1 ko dk
	 */
	public int checkIsInsert(Score mScore) {
		if (mSqLiteDatabase.isOpen()) {
			Cursor mCursor = getCursorQuery(TABLE, null, null, null, null,
					null, SCORE + " DESC");
			// Fewer than five rows means room is left; -5 tells addScore to insert a row rather
			// than overwrite one.
			if (mCursor.getCount() < 5) {
				mCursor.close();
				return -5;
			} else {
				// With rows sorted by descending score, the last row holds the lowest score.
				// Example: with scores 90, 80, 70, 60, 50, a new 55 returns the id of the 50 row,
				// while a new 50 or 40 falls through to -1.
				mCursor.moveToLast();
				int score = mCursor.getInt(mCursor.getColumnIndex(SCORE));
				int id = mCursor.getInt(mCursor.getColumnIndex(ID));
				if (mScore.getScore() > score) {
					mCursor.close();
					return id;
				} else {
					mCursor.close();
				}
			}
		}
		// Also reached when the handle is closed.
		return -1;
	}

	public void updateScore(Score mScore, int id) {
		if (mSqLiteDatabase.isOpen()) {
			ContentValues cv = new ContentValues();
			cv.put(NAME, mScore.getName());
			cv.put(SCORE, mScore.getScore());
			// Overwrites both the name and the score of the row whose id checkIsInsert returned.
			mSqLiteDatabase.update(TABLE, cv, ID + "=" + id, null);
		}
	}

	public void addScore(Score mScore) {
		if (mSqLiteDatabase.isOpen()) {
			int id = checkIsInsert(mScore);
			if (id == -5) {
				ContentValues cv = new ContentValues();
				cv.put(NAME, mScore.getName());
				cv.put(SCORE, mScore.getScore());
				mSqLiteDatabase.insert(TABLE, null, cv);
			} else {
				// Any other result goes here, including -1. AUTOINCREMENT ids start at 1, so -1
				// matches no row and nothing changes.
				updateScore(mScore, id);
			}
		}
	}

	public ArrayList<Score> getListScore() {
		ArrayList<Score> listData = new ArrayList<Score>();
		if (mSqLiteDatabase.isOpen()) {
			Cursor mCursor = getCursorQuery(TABLE, null, null, null, null, null,
					SCORE + " DESC");
			while (mCursor.moveToNext()) {

				int score = mCursor.getInt(mCursor.getColumnIndex(SCORE));
				String name = mCursor.getString(mCursor.getColumnIndex(NAME));
				listData.add(new Score(name, score));
			}
			mCursor.close();
		}
		return listData;
	}

	public void logList() {
		ArrayList<Score> listData = getListScore();
		for (int i = 0; i < listData.size(); i++) {
			Score score = listData.get(i);
			Log.d("Name " + score.getName() + " - Score = " + score.getScore(),
					"TEST DATABASE");
		}
	}
}
