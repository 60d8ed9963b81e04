package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class TrimCapturesCallable implements Callable {
	public final CaptureDao dao;

	public TrimCapturesCallable(CaptureDao captureDao) {
		this.dao = captureDao;
	}

	@Override
	public final Object call() {
		CaptureDao captureDao = this.dao;
		SharedSQLiteStatement adapter = captureDao.trimAdapter;
		AppDatabase_Impl database = captureDao.database;
		// The same statement from acquire() must be passed back to release() below.
		SupportSQLiteStatement statement = adapter.acquire();
		// keep only the 50 most recent captures
		statement.bindLong(1, 50);
		try {
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				// setTransactionSuccessful() is reached only when the delete does not throw. endTransaction() runs in any case.
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			// The outer finally releases the statement even if the transaction steps throw.
			adapter.release(statement);
		}
		return kotlin.Unit.INSTANCE;
	}
}
