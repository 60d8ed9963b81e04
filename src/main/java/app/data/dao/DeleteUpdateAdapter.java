package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import pe.zalrerel.app.data.AppDatabase_Impl;

public final class DeleteUpdateAdapter extends SharedSQLiteStatement {
	public final int kind;

	public DeleteUpdateAdapter(AppDatabase_Impl database, int kind) {
		super(database);
		this.kind = kind;
	}

	@Override
	protected final String createQuery() {
		switch (this.kind) {
			case 0:
				// This keeps the newest N captures, where N is the bound parameter. id DESC breaks
				// ties between rows with equal capturedAt.
				return "DELETE FROM captures WHERE id NOT IN (SELECT id FROM captures ORDER BY capturedAt DESC, id DESC LIMIT ?)";
			case 1:
				return "DELETE FROM captures";
			case 2:
				// Only payments older than the bound cutoff are removed. The 10 newest always
				// stay, however old they are.
				return "DELETE FROM payments WHERE receivedAt < ? AND id NOT IN (SELECT id FROM payments ORDER BY receivedAt DESC, id DESC LIMIT 10)";
			default:
				// Each run adds the bound amount and counts exactly one payment. Run it once per
				// payment.
				return "UPDATE daily_totals SET totalCents = totalCents + ?, paymentCount = paymentCount + 1 WHERE day = ?";
		}
	}
}
