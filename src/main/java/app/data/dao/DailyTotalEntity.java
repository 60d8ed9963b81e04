package app.data.dao;

/**
 * This is one row of daily_totals. day is the key that the increment update matches on.
 */
public final class DailyTotalEntity {

	public final String day;
	public final long totalCents;
	public final int paymentCount;

	public DailyTotalEntity(String day, long totalCents, int paymentCount) {
		E1.j_2.e(day, "day");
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
		return E1.j_2.a(this.day, dailyTotalEntity.day) && this.totalCents == dailyTotalEntity.totalCents && this.paymentCount == dailyTotalEntity.paymentCount;
	}

	public final int hashCode() {
		// day must be non-null, since its hashCode() is called directly.
		return Integer.hashCode(this.paymentCount) + E.m_2.b(this.day.hashCode() * 31, 31, this.totalCents);
	}

	public final String toString() {
		return "DailyTotalEntity(day=" + this.day + ", totalCents=" + this.totalCents + ", paymentCount=" + this.paymentCount + ')';
	}

}
