package app.data.dao;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of payments. extrasJson holds the rule's named groups as a JSON object; rawText the
 * notice as it arrived. Both may be null.
 */
public final class PaymentEntity {

	public final long id;
	public final String walletId;
	public final String senderName;
	public final long amountCents;
	public final long receivedAt;
	public final String extrasJson;
	public final String rawText;

	public PaymentEntity(long id, String walletId, String senderName, long amountCents, long receivedAt, String extrasJson, String rawText) {
		Intrinsics.checkNotNullParameter(walletId, "walletId");
		Intrinsics.checkNotNullParameter(senderName, "senderName");
		this.id = id;
		this.walletId = walletId;
		this.senderName = senderName;
		this.amountCents = amountCents;
		this.receivedAt = receivedAt;
		this.extrasJson = extrasJson;
		this.rawText = rawText;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PaymentEntity)) {
			return false;
		}
		PaymentEntity payment = (PaymentEntity) other;
		return this.id == payment.id && Intrinsics.areEqual(this.walletId, payment.walletId) && Intrinsics.areEqual(this.senderName, payment.senderName) && this.amountCents == payment.amountCents && this.receivedAt == payment.receivedAt && Intrinsics.areEqual(this.extrasJson, payment.extrasJson) && Intrinsics.areEqual(this.rawText, payment.rawText);
	}

	public final int hashCode() {
		int i = ((Long.hashCode(this.id) * 31 + this.walletId.hashCode()) * 31 + this.senderName.hashCode()) * 31;
		i = ((i + Long.hashCode(this.amountCents)) * 31 + Long.hashCode(this.receivedAt)) * 31;
		String extrasJson = this.extrasJson;
		i = (i + (extrasJson == null ? 0 : extrasJson.hashCode())) * 31;
		String rawText = this.rawText;
		return i + (rawText == null ? 0 : rawText.hashCode());
	}

	public final String toString() {
		return "PaymentEntity(id=" + this.id + ", walletId=" + this.walletId + ", senderName=" + this.senderName + ", amountCents=" + this.amountCents + ", receivedAt=" + this.receivedAt + ", extrasJson=" + this.extrasJson + ", rawText=" + this.rawText + ')';
	}

}
