package app.data.dao;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is one row of daily_totals. day is the key that the increment update matches on.
 */
public final class DailyTotalEntity {

	public final String day;
	public final long totalCents;
	public final int paymentCount;

	public DailyTotalEntity(String day, long totalCents, int paymentCount) {
		Intrinsics.checkNotNullParameter(day, "day");
		this.day = day;
		this.totalCents = totalCents;
		this.paymentCount = paymentCount;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DailyTotalEntity)) {
			return false;
		}
		DailyTotalEntity dailyTotalEntity = (DailyTotalEntity) other;
		return Intrinsics.areEqual(this.day, dailyTotalEntity.day) && this.totalCents == dailyTotalEntity.totalCents && this.paymentCount == dailyTotalEntity.paymentCount;
	}

	public final int hashCode() {
		// day must be non-null, since its hashCode() is called directly.
		return Integer.hashCode(this.paymentCount) + (this.day.hashCode() * 31 + Long.hashCode(this.totalCents)) * 31;
	}

	public final String toString() {
		return "DailyTotalEntity(day=" + this.day + ", totalCents=" + this.totalCents + ", paymentCount=" + this.paymentCount + ')';
	}

}
