package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase;

public final class DaoTaskCallable implements Callable {
	public final int kind;
	public final Object dao;
	public final Object argument;

	public DaoTaskCallable(Object dao, int kind, Object argument) {
		this.kind = kind;
		this.dao = dao;
		this.argument = argument;
	}

	/**
	 * Kinds 0 and 2 return the new row id as a Long. Kind 1 returns a count. Any other kind
	 * returns Unit.
	 */
	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				CaptureDao captureDao = (CaptureDao) this.dao;
				AppDatabase database = captureDao.database;
				// setTransactionSuccessful() runs only if the insert did not throw. endTransaction()
				// runs in every case.
				database.beginTransaction();
				Long rowId;
				try {
					EntityInsertAdapter adapter = captureDao.insertCaptureAdapter;
					CaptureEntity capture = (CaptureEntity) this.argument;
					SupportSQLiteStatement statement = adapter.acquire();
					long insertedId;
					try {
						adapter.bind(statement, capture);
						insertedId = statement.executeInsert();
					} finally {
						// The statement goes back through release() even when binding or the insert
						// fails.
						adapter.release(statement);
					}
					rowId = insertedId;
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				return rowId;
			}
			case 1: {
				Cursor cursor = ((CaptureDao) this.dao).database.query((RoomSQLiteQuery) this.argument, null);
				try {
					// With no result row the count is 0.
					return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
				} finally {
					cursor.close();
				}
			}
			case 2: {
				AppDao appDao = (AppDao) this.dao;
				AppDatabase database = appDao.database;
				database.beginTransaction();
				Long rowId;
				try {
					EntityInsertAdapter adapter = appDao.insertPaymentAdapter;
					PaymentEntity payment = (PaymentEntity) this.argument;
					SupportSQLiteStatement statement = adapter.acquire();
					long insertedId;
					try {
						adapter.bind(statement, payment);
						insertedId = statement.executeInsert();
					} finally {
						adapter.release(statement);
					}
					rowId = insertedId;
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				return rowId;
			}
			default: {
				AppDao appDao = (AppDao) this.dao;
				AppDatabase database = appDao.database;
				database.beginTransaction();
				try {
					EntityInsertAdapter adapter = appDao.insertDailyTotalAdapter;
					DailyTotalEntity dailyTotal = (DailyTotalEntity) this.argument;
					SupportSQLiteStatement statement = adapter.acquire();
					try {
						adapter.bind(statement, dailyTotal);
						// The row id is discarded. With OR IGNORE, a duplicate day is not an
						// error.
						statement.executeInsert();
					} finally {
						adapter.release(statement);
					}
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		switch (this.kind) {
			case 1:
				((RoomSQLiteQuery) this.argument).release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
