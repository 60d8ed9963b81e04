package app.data.dao;

import i1.x_2;

import java.util.concurrent.Callable;

import l1.g_2;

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
		x_2 adapter = (DeleteUpdateAdapter) appDao.deleteCaptureAdapter;
		AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appDao.database;
		g_2 statement = adapter.a();
		// The parameter is bound before the transaction steps.
		statement.bindLong(1, this.id);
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
