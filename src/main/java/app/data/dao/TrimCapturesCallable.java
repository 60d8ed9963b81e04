package app.data.dao;

import i1.x_2;

import java.util.concurrent.Callable;

import l1.g_2;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class TrimCapturesCallable implements Callable {
	public final CaptureDao dao;

	public TrimCapturesCallable(CaptureDao captureDao) {
		this.dao = captureDao;
	}

	@Override
	public final Object call() {
		CaptureDao captureDao = this.dao;
		x_2 adapter = (DeleteUpdateAdapter) captureDao.trimAdapter;
		AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) captureDao.database;
		// The same statement from a() must be passed back to d() below.
		g_2 statement = adapter.a();
		// keep only the 50 most recent captures
		statement.bindLong(1, 50);
		try {
			appDatabase_Impl.b();
			try {
				statement.executeUpdateDelete();
				// o() is reached only when the delete does not throw. k() runs in any case.
				appDatabase_Impl.o();
			} finally {
				appDatabase_Impl.k();
			}
		} finally {
			// The outer finally releases the statement even if the transaction steps throw.
			adapter.d(statement);
		}
		return r1.n_2.a;
	}
}
