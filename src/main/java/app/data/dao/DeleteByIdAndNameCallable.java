package app.data.dao;

import i1.x_2;

import java.util.concurrent.Callable;

import l1.g_2;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DeleteByIdAndNameCallable implements Callable {
	public final long id;
	public final String name;
	public final AppDao dao;

	public DeleteByIdAndNameCallable(AppDao appDao, long j, String str) {
		this.dao = appDao;
		this.id = j;
		this.name = str;
	}

	@Override
	public final Object call() {
		AppDao appDao = this.dao;
		x_2 adapter = (DeleteUpdateAdapter) appDao.deletePaymentAdapter;
		AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appDao.database;
		g_2 statement = adapter.a();
		// The id goes at position 1 and the name at position 2. These must line up with the
		// placeholders of the statement from deletePaymentAdapter.
		statement.bindLong(1, this.id);
		statement.bindString(2, this.name);
		try {
			appDatabase_Impl.b();
			try {
				statement.executeUpdateDelete();
				// o() is reached only if the delete does not throw. k() always runs.
				appDatabase_Impl.o();
			} finally {
				appDatabase_Impl.k();
			}
		} finally {
			// The statement is released even when the delete fails.
			adapter.d(statement);
		}
		return r1.n_2.a;
	}
}
