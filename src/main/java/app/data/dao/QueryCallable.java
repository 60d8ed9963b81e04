package app.data.dao;

import android.database.Cursor;

import i1.v_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pe.zalrerel.app.data.AppDatabase_Impl;

/**
 * Kinds 0 and any kind above 3 map payment rows. Kind 1 returns a count, and kind 2 maps daily
 * totals.
 */
public final class QueryCallable implements Callable {
	public final int kind;
	public final AppDao dao;
	public final v_2 statement;

	public QueryCallable(AppDao appDao, v_2 statement, int i) {
		this.kind = i;
		this.dao = appDao;
		this.statement = statement;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				Cursor cursor = ((AppDatabase_Impl) this.dao.database).n(this.statement, null);
				ArrayList arrayList;
				try {
					// Column indexes are resolved by name once, before the loop. Renaming a column
					// breaks this lookup.
					int idColumn = a.a_2.x(cursor, "id");
					int walletIdColumn = a.a_2.x(cursor, "walletId");
					int senderNameColumn = a.a_2.x(cursor, "senderName");
					int amountCentsColumn = a.a_2.x(cursor, "amountCents");
					int receivedAtColumn = a.a_2.x(cursor, "receivedAt");
					int extrasJsonColumn = a.a_2.x(cursor, "extrasJson");
					int rawTextColumn = a.a_2.x(cursor, "rawText");
					// The list is presized to the row count. An empty cursor yields an empty list,
					// never null.
					arrayList = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// extrasJson and rawText can be NULL in the table. isNull() keeps them
						// null rather than turning them into empty strings.
						arrayList.add(new PaymentEntity(cursor.getLong(idColumn), cursor.getString(walletIdColumn), cursor.getString(senderNameColumn), cursor.getLong(amountCentsColumn), cursor.getLong(receivedAtColumn), cursor.isNull(extrasJsonColumn) ? null : cursor.getString(extrasJsonColumn), cursor.isNull(rawTextColumn) ? null : cursor.getString(rawTextColumn)));
					}
				} finally {
					cursor.close();
				}
				return arrayList;
			}
			case 1: {
				AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dao.database;
				v_2 query = this.statement;
				Cursor cursor = appDatabase_Impl.n(query, null);
				try {
					// With no result row the count is 0.
					return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
				} finally {
					cursor.close();
					// Kind 1 calls b() here, right after the cursor closes. That is why its
					// finalize does not.
					query.b();
				}
			}
			case 2: {
				Cursor cursor = ((AppDatabase_Impl) this.dao.database).n(this.statement, null);
				ArrayList arrayList;
				try {
					int dayColumn = a.a_2.x(cursor, "day");
					int totalCentsColumn = a.a_2.x(cursor, "totalCents");
					int paymentCountColumn = a.a_2.x(cursor, "paymentCount");
					arrayList = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// paymentCount is read as an int and totalCents as a long, matching the
						// entity fields.
						arrayList.add(new DailyTotalEntity(cursor.getString(dayColumn), cursor.getLong(totalCentsColumn), cursor.getInt(paymentCountColumn)));
					}
				} finally {
					cursor.close();
				}
				return arrayList;
			}
			default: {
				Cursor cursor = ((AppDatabase_Impl) this.dao.database).n(this.statement, null);
				ArrayList arrayList;
				try {
					int idColumn = a.a_2.x(cursor, "id");
					int walletIdColumn = a.a_2.x(cursor, "walletId");
					int senderNameColumn = a.a_2.x(cursor, "senderName");
					int amountCentsColumn = a.a_2.x(cursor, "amountCents");
					int receivedAtColumn = a.a_2.x(cursor, "receivedAt");
					int extrasJsonColumn = a.a_2.x(cursor, "extrasJson");
					int rawTextColumn = a.a_2.x(cursor, "rawText");
					arrayList = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						arrayList.add(new PaymentEntity(cursor.getLong(idColumn), cursor.getString(walletIdColumn), cursor.getString(senderNameColumn), cursor.getLong(amountCentsColumn), cursor.getLong(receivedAtColumn), cursor.isNull(extrasJsonColumn) ? null : cursor.getString(extrasJsonColumn), cursor.isNull(rawTextColumn) ? null : cursor.getString(rawTextColumn)));
					}
				} finally {
					cursor.close();
				}
				return arrayList;
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		// Kinds 0, 2 and 3 call b() on the statement at finalize. Kind 1 and unknown kinds only
		// run the default finalize.
		switch (this.kind) {
			case 0:
				this.statement.b();
				return;
			case 1:
			default:
				super.finalize();
				return;
			case 2:
				this.statement.b();
				return;
			case 3:
				this.statement.b();
				return;
		}
	}
}
