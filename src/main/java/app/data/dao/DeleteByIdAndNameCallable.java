package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DeleteByIdAndNameCallable implements Callable {
	public final long id;
	public final String name;
	public final AppDao dao;

	public DeleteByIdAndNameCallable(AppDao dao, long id, String name) {
		this.dao = dao;
		this.id = id;
		this.name = name;
	}

	@Override
	public final Object call() {
		AppDao appDao = this.dao;
		SharedSQLiteStatement adapter = appDao.deletePaymentAdapter;
		AppDatabase_Impl database = appDao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// The id goes at position 1 and the name at position 2. These must line up with the
		// placeholders of the statement from deletePaymentAdapter.
		statement.bindLong(1, this.id);
		statement.bindString(2, this.name);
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
