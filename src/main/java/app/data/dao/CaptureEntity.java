package app.data.dao;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is one captured entry. packageName must be non-null because hashCode() calls it directly.
 * The other strings may be null.
 */
public final class CaptureEntity {

	public final long id;
	public final String packageName;

	public final String title;

	public final String text;

	public final String bigText;
	public final String subText;
	public final long capturedAt;
	public final boolean recognized;

	public CaptureEntity(String packageName, String title, String text, String bigText, String subText, long capturedAt, boolean recognized) {
		// The id is always 0 here, which makes the insert generate a new id.
		this.id = 0L;
		this.packageName = packageName;
		this.title = title;
		this.text = text;
		this.bigText = bigText;
		this.subText = subText;
		this.capturedAt = capturedAt;
		this.recognized = recognized;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CaptureEntity)) {
			return false;
		}
		CaptureEntity captureEntity = (CaptureEntity) other;
		// id is part of equality. An entity before insert (id 0) is therefore never equal to the
		// same row read back with its real id.
		return this.id == captureEntity.id && Intrinsics.areEqual(this.packageName, captureEntity.packageName) && Intrinsics.areEqual(this.title, captureEntity.title) && Intrinsics.areEqual(this.text, captureEntity.text) && Intrinsics.areEqual(this.bigText, captureEntity.bigText) && Intrinsics.areEqual(this.subText, captureEntity.subText) && this.capturedAt == captureEntity.capturedAt && this.recognized == captureEntity.recognized;
	}

	/**
	 * This is a 31-multiplier chain over all fields. A null string contributes 0.
	 */
	public final int hashCode() {
		int idHash = Long.hashCode(this.id) * 31;
		int packageHash = (this.packageName.hashCode() + idHash) * 31;
		String title = this.title;
		int titleHash = (packageHash + (title == null ? 0 : title.hashCode())) * 31;
		String text = this.text;
		int textHash = (titleHash + (text == null ? 0 : text.hashCode())) * 31;
		String bigText = this.bigText;
		int bigTextHash = (textHash + (bigText == null ? 0 : bigText.hashCode())) * 31;
		String subText = this.subText;
		return Boolean.hashCode(this.recognized) + ((bigTextHash + (subText != null ? subText.hashCode() : 0)) * 31 + Long.hashCode(this.capturedAt)) * 31;
	}

	public final String toString() {
		return "CaptureEntity(id=" + this.id + ", packageName=" + this.packageName + ", title=" + this.title + ", text=" + this.text + ", bigText=" + this.bigText + ", subText=" + this.subText + ", capturedAt=" + this.capturedAt + ", recognized=" + this.recognized + ')';
	}

}
