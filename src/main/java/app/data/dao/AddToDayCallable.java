package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class AddToDayCallable implements Callable {
	public final long amountCents;
	public final String day;
	public final AppDao dao;

	public AddToDayCallable(AppDao dao, long amountCents, String day) {
		this.dao = dao;
		this.amountCents = amountCents;
		this.day = day;
	}

	@Override
	public final Object call() {
		AppDao appDao = this.dao;
		SharedSQLiteStatement adapter = appDao.addToDayAdapter;
		AppDatabase_Impl database = appDao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// The amount goes at position 1 and the day at position 2. These must line up with the
		// placeholders of the statement from addToDayAdapter.
		statement.bindLong(1, this.amountCents);
		statement.bindString(2, this.day);
		try {
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				// setTransactionSuccessful() is reached only if the update does not throw. endTransaction() always runs.
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			// The statement is released even when the update fails.
			adapter.release(statement);
		}
		return kotlin.Unit.INSTANCE;
	}
}
