package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import pe.zalrerel.app.data.AppDatabase_Impl;

/**
 * One adapter covers three tables, chosen by kind: 0 is captures, 1 is payments, anything else is
 * daily_totals. The kind must match the entity type passed to bind().
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
	public final int kind;

	public EntityInsertAdapter(AppDatabase_Impl database, int kind) {
		super(database);
		this.kind = kind;
	}

	/**
	 * Bind positions are 1-based and must follow the column order in the SQL from createQuery(). Nullable
	 * strings get bindNull instead of a string.
	 */
	@Override
	protected final void bind(SupportSQLiteStatement statement, Object value) {
		switch (this.kind) {
			case 0:
				CaptureEntity captureEntity = (CaptureEntity) value;
				statement.bindLong(1, captureEntity.id);
				statement.bindString(2, captureEntity.packageName);
				String title = captureEntity.title;
				if (title == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, title);
				}
				String text = captureEntity.text;
				if (text == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, text);
				}
				String bigText = captureEntity.bigText;
				if (bigText == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, bigText);
				}
				String subText = captureEntity.subText;
				if (subText == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, subText);
				}
				statement.bindLong(7, captureEntity.capturedAt);
				// The boolean is stored as 1 or 0.
				statement.bindLong(8, captureEntity.recognized ? 1L : 0L);
				return;
			case 1:
				PaymentEntity paymentEntity = (PaymentEntity) value;
				statement.bindLong(1, paymentEntity.id);
				statement.bindString(2, paymentEntity.walletId);
				statement.bindString(3, paymentEntity.senderName);
				statement.bindLong(4, paymentEntity.amountCents);
				statement.bindLong(5, paymentEntity.receivedAt);
				String extrasJson = paymentEntity.extrasJson;
				if (extrasJson == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, extrasJson);
				}
				String rawText = paymentEntity.rawText;
				if (rawText == null) {
					statement.bindNull(7);
					return;
				} else {
					statement.bindString(7, rawText);
					return;
				}
			default:
				// The default case binds day first, because it is the first column of the
				// daily_totals insert.
				DailyTotalEntity dailyTotalEntity = (DailyTotalEntity) value;
				statement.bindString(1, dailyTotalEntity.day);
				statement.bindLong(2, dailyTotalEntity.totalCents);
				statement.bindLong(3, dailyTotalEntity.paymentCount);
				return;
		}
	}

	@Override
	protected final String createQuery() {
		switch (this.kind) {
			case 0:
				// nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A
				// CaptureEntity built by its constructor always has id 0.
				return "INSERT OR ABORT INTO `captures` (`id`,`packageName`,`title`,`text`,`bigText`,`subText`,`capturedAt`,`recognized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 1:
				return "INSERT OR ABORT INTO `payments` (`id`,`walletId`,`senderName`,`amountCents`,`receivedAt`,`extrasJson`,`rawText`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			default:
				// OR IGNORE leaves an existing row for the same day unchanged instead of failing.
				return "INSERT OR IGNORE INTO `daily_totals` (`day`,`totalCents`,`paymentCount`) VALUES (?,?,?)";
		}
	}
}
