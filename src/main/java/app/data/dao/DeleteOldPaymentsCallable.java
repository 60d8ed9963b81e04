package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DeleteOldPaymentsCallable implements Callable {
	public final long cutoff;
	public final AppDao dao;

	/**
	 * The cutoff is bound as the first parameter of the delete.
	 */
	public DeleteOldPaymentsCallable(AppDao dao, long cutoff) {
		this.dao = dao;
		this.cutoff = cutoff;
	}

	@Override
	public final Object call() {
		AppDao appDao = this.dao;
		SharedSQLiteStatement adapter = appDao.deleteOldPaymentsAdapter;
		AppDatabase_Impl database = appDao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// The parameter is bound before the transaction steps.
		statement.bindLong(1, this.cutoff);
		try {
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				// setTransactionSuccessful() is reached only if the delete does not throw. endTransaction() always runs.
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			// The statement is released even when the delete fails.
			adapter.release(statement);
		}
		return kotlin.Unit.INSTANCE;
	}
}
