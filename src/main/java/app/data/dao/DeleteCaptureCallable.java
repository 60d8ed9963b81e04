package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DeleteCaptureCallable implements Callable {
	public final long id;
	public final AppDao dao;

	/**
	 * The id is bound as the first parameter of the delete.
	 */
	public DeleteCaptureCallable(AppDao appDao, long j) {
		this.dao = appDao;
		this.id = j;
	}

	@Override
	public final Object call() {
		AppDao appDao = this.dao;
		SharedSQLiteStatement adapter = (DeleteUpdateAdapter) appDao.deleteCaptureAdapter;
		AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appDao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// The parameter is bound before the transaction steps.
		statement.bindLong(1, this.id);
		try {
			appDatabase_Impl.beginTransaction();
			try {
				statement.executeUpdateDelete();
				// setTransactionSuccessful() is reached only if the delete does not throw. endTransaction() always runs.
				appDatabase_Impl.setTransactionSuccessful();
			} finally {
				appDatabase_Impl.endTransaction();
			}
		} finally {
			// The statement is released even when the delete fails.
			adapter.release(statement);
		}
		return kotlin.Unit.INSTANCE;
	}
}
