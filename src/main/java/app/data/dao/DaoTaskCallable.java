package app.data.dao;

import android.database.Cursor;

import i1.v_2;

import java.util.concurrent.Callable;

import l1.g_2;

import pe.zalrerel.app.data.AppDatabase;
import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DaoTaskCallable implements Callable {
	public final int kind;
	public final Object dao;
	public final Object argument;

	public DaoTaskCallable(Object obj, int i, Object obj2) {
		this.kind = i;
		this.dao = obj;
		this.argument = obj2;
	}

	/**
	 * Kinds 0 and 2 return the new row id as a Long. Kind 1 returns a count. Any other kind
	 * returns r1.n_2.a.
	 */
	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				CaptureDao captureDao = (CaptureDao) this.dao;
				AppDatabase database = (AppDatabase_Impl) captureDao.database;
				// o() runs only if the insert did not throw. k() runs in every case.
				database.b();
				Long rowId;
				try {
					EntityInsertAdapter adapter = (EntityInsertAdapter) captureDao.insertCaptureAdapter;
					CaptureEntity capture = (CaptureEntity) this.argument;
					g_2 statement = adapter.a();
					long insertedId;
					try {
						adapter.e(statement, capture);
						insertedId = statement.executeInsert();
					} finally {
						// The statement goes back through d() even when binding or the insert
						// fails.
						adapter.d(statement);
					}
					rowId = insertedId;
					database.o();
				} finally {
					database.k();
				}
				return rowId;
			}
			case 1: {
				Cursor cursor = ((AppDatabase_Impl) ((CaptureDao) this.dao).database).n((v_2) this.argument, null);
				try {
					// With no result row the count is 0.
					return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
				} finally {
					cursor.close();
				}
			}
			case 2: {
				AppDao appDao = (AppDao) this.dao;
				AppDatabase database = (AppDatabase_Impl) appDao.database;
				database.b();
				Long rowId;
				try {
					EntityInsertAdapter adapter = (EntityInsertAdapter) appDao.insertPaymentAdapter;
					PaymentEntity payment = (PaymentEntity) this.argument;
					g_2 statement = adapter.a();
					long insertedId;
					try {
						adapter.e(statement, payment);
						insertedId = statement.executeInsert();
					} finally {
						adapter.d(statement);
					}
					rowId = insertedId;
					database.o();
				} finally {
					database.k();
				}
				return rowId;
			}
			default: {
				AppDao appDao = (AppDao) this.dao;
				AppDatabase database = (AppDatabase_Impl) appDao.database;
				database.b();
				try {
					EntityInsertAdapter adapter = (EntityInsertAdapter) appDao.insertDailyTotalAdapter;
					DailyTotalEntity dailyTotal = (DailyTotalEntity) this.argument;
					g_2 statement = adapter.a();
					try {
						adapter.e(statement, dailyTotal);
						// The row id is discarded. With OR IGNORE, a duplicate day is not an
						// error.
						statement.executeInsert();
					} finally {
						adapter.d(statement);
					}
					database.o();
				} finally {
					database.k();
				}
				return r1.n_2.a;
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		switch (this.kind) {
			case 1:
				((v_2) this.argument).b();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
