package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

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
	public final RoomSQLiteQuery statement;

	public QueryCallable(AppDao dao, RoomSQLiteQuery statement, int kind) {
		this.kind = kind;
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0: {
				Cursor cursor = this.dao.database.query(this.statement, null);
				ArrayList rows;
				try {
					// Column indexes are resolved by name once, before the loop. Renaming a column
					// breaks this lookup.
					int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int walletIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "walletId");
					int senderNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
					int amountCentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
					int receivedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
					int extrasJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "extrasJson");
					int rawTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawText");
					// The list is presized to the row count. An empty cursor yields an empty list,
					// never null.
					rows = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// extrasJson and rawText can be NULL in the table. isNull() keeps them
						// null rather than turning them into empty strings.
						rows.add(new PaymentEntity(cursor.getLong(idColumn), cursor.getString(walletIdColumn), cursor.getString(senderNameColumn), cursor.getLong(amountCentsColumn), cursor.getLong(receivedAtColumn), cursor.isNull(extrasJsonColumn) ? null : cursor.getString(extrasJsonColumn), cursor.isNull(rawTextColumn) ? null : cursor.getString(rawTextColumn)));
					}
				} finally {
					cursor.close();
				}
				return rows;
			}
			case 1: {
				AppDatabase_Impl database = this.dao.database;
				RoomSQLiteQuery query = this.statement;
				Cursor cursor = database.query(query, null);
				try {
					// With no result row the count is 0.
					return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
				} finally {
					cursor.close();
					// Kind 1 calls release() here, right after the cursor closes. That is why its
					// finalize does not.
					query.release();
				}
			}
			case 2: {
				Cursor cursor = this.dao.database.query(this.statement, null);
				ArrayList rows;
				try {
					int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "day");
					int totalCentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalCents");
					int paymentCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paymentCount");
					rows = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						// paymentCount is read as an int and totalCents as a long, matching the
						// entity fields.
						rows.add(new DailyTotalEntity(cursor.getString(dayColumn), cursor.getLong(totalCentsColumn), cursor.getInt(paymentCountColumn)));
					}
				} finally {
					cursor.close();
				}
				return rows;
			}
			default: {
				Cursor cursor = this.dao.database.query(this.statement, null);
				ArrayList rows;
				try {
					int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int walletIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "walletId");
					int senderNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
					int amountCentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
					int receivedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
					int extrasJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "extrasJson");
					int rawTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawText");
					rows = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						rows.add(new PaymentEntity(cursor.getLong(idColumn), cursor.getString(walletIdColumn), cursor.getString(senderNameColumn), cursor.getLong(amountCentsColumn), cursor.getLong(receivedAtColumn), cursor.isNull(extrasJsonColumn) ? null : cursor.getString(extrasJsonColumn), cursor.isNull(rawTextColumn) ? null : cursor.getString(rawTextColumn)));
					}
				} finally {
					cursor.close();
				}
				return rows;
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		// Kinds 0, 2 and 3 call release() on the statement at finalize. Kind 1 and unknown kinds only
		// run the default finalize.
		switch (this.kind) {
			case 0:
				this.statement.release();
				return;
			case 1:
			default:
				super.finalize();
				return;
			case 2:
				this.statement.release();
				return;
			case 3:
				this.statement.release();
				return;
		}
	}
}
