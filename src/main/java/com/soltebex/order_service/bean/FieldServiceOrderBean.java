/*
 * Holds one repair record's text fields and eight media-list strings, and moves it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in exactly that sequence.
 * Any field that is added, removed or reordered must change both methods together, or later values
 * are read into the wrong fields. The nullable Long ID travels behind a presence byte, while
 * RepairSheetId and the strings are written directly.
 */
package com.soltebex.order_service.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldServiceOrderBean implements Parcelable {

	/**
	 * Boxed Long so it can be null; the parcel code keeps that null through a round trip instead
	 * of turning it into 0.
	 */
	private Long ID;
	private int RepairSheetId;
	private String RepairContent;
	private String breakDownParts;
	private String breakDownPhenomenon;
	private String mListPicPanorma;
	private String mListPicBefore;
	private String mListPicAfter;
	private String mListVideoBefore;
	private String mListVideoAfter;

	/**
	 * Stores each argument as given with no checks; a null ID is allowed and is parcelled as
	 * absent.
	 */
	public FieldServiceOrderBean(Long ID, int RepairSheetId, String RepairContent, String breakDownParts,
								 String breakDownPhenomenon, String mListPicPanorma, String mListPicBefore, String mListPicAfter,
								 String mListVideoBefore, String mListVideoAfter) {
		this.ID = ID;
		this.RepairSheetId = RepairSheetId;
		this.RepairContent = RepairContent;
		this.breakDownParts = breakDownParts;
		this.breakDownPhenomenon = breakDownPhenomenon;
		this.mListPicPanorma = mListPicPanorma;
		this.mListPicBefore = mListPicBefore;
		this.mListPicAfter = mListPicAfter;
		this.mListVideoBefore = mListVideoBefore;
		this.mListVideoAfter = mListVideoAfter;
	}

	/**
	 * Leaves ID and every string null and RepairSheetId at 0 until the setters are called.
	 */
	public FieldServiceOrderBean() {
	}

	public Long getID() {
		return this.ID;
	}

	public void setID(Long ID) {
		this.ID = ID;
	}

	public int getRepairSheetId() {
		return this.RepairSheetId;
	}

	public void setRepairSheetId(int RepairSheetId) {
		this.RepairSheetId = RepairSheetId;
	}

	public String getRepairContent() {
		return this.RepairContent;
	}

	public void setRepairContent(String RepairContent) {
		this.RepairContent = RepairContent;
	}

	public String getBreakDownParts() {
		return this.breakDownParts;
	}

	public void setBreakDownParts(String breakDownParts) {
		this.breakDownParts = breakDownParts;
	}

	public String getBreakDownPhenomenon() {
		return this.breakDownPhenomenon;
	}

	public void setBreakDownPhenomenon(String breakDownPhenomenon) {
		this.breakDownPhenomenon = breakDownPhenomenon;
	}

	public String getMListPicPanorma() {
		return this.mListPicPanorma;
	}

	public void setMListPicPanorma(String mListPicPanorma) {
		this.mListPicPanorma = mListPicPanorma;
	}

	public String getMListPicBefore() {
		return this.mListPicBefore;
	}

	public void setMListPicBefore(String mListPicBefore) {
		this.mListPicBefore = mListPicBefore;
	}

	public String getMListPicAfter() {
		return this.mListPicAfter;
	}

	public void setMListPicAfter(String mListPicAfter) {
		this.mListPicAfter = mListPicAfter;
	}

	public String getMListVideoBefore() {
		return this.mListVideoBefore;
	}

	public void setMListVideoBefore(String mListVideoBefore) {
		this.mListVideoBefore = mListVideoBefore;
	}

	public String getMListVideoAfter() {
		return this.mListVideoAfter;
	}

	public void setMListVideoAfter(String mListVideoAfter) {
		this.mListVideoAfter = mListVideoAfter;
	}


	@Override
	public String toString() {
		// String values are wrapped in single quotes, so a null field prints as 'null', the same
		// text a literal "null" string would give.
		return "FieldServiceOrderBean{" +
				"ID=" + ID +
				", RepairSheetId=" + RepairSheetId +
				", RepairContent='" + RepairContent + '\'' +
				", breakDownParts='" + breakDownParts + '\'' +
				", breakDownPhenomenon='" + breakDownPhenomenon + '\'' +
				", mListPicPanorma='" + mListPicPanorma + '\'' +
				", mListPicBefore='" + mListPicBefore + '\'' +
				", mListPicAfter='" + mListPicAfter + '\'' +
				", mListVideoBefore='" + mListVideoBefore + '\'' +
				", mListVideoAfter='" + mListVideoAfter + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor, so the parcel needs no special
		// content flags.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A leading byte marks whether ID is present
		if (this.ID == null) {
			// Example: a null ID writes byte 0 and no long, while ID 42 writes byte 1 and then 42,
			// so the reader knows whether a long follows.
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.ID);
		}
		dest.writeInt(this.RepairSheetId);
		// Parcel.writeString accepts null, so null strings come back as null after the round trip.
		dest.writeString(this.RepairContent);
		dest.writeString(this.breakDownParts);
		dest.writeString(this.breakDownPhenomenon);
		dest.writeString(this.mListPicPanorma);
		dest.writeString(this.mListPicBefore);
		dest.writeString(this.mListPicAfter);
		dest.writeString(this.mListVideoBefore);
		dest.writeString(this.mListVideoAfter);
	}

	protected FieldServiceOrderBean(Parcel in) {
		// Mirrors writeToParcel step for step; reading a long when the flag was 0 would shift
		// every later field.
		if (in.readByte() == 0) {
			this.ID = null;
		} else {
			this.ID = in.readLong();
		}
		this.RepairSheetId = in.readInt();
		this.RepairContent = in.readString();
		this.breakDownParts = in.readString();
		this.breakDownPhenomenon = in.readString();
		this.mListPicPanorma = in.readString();
		this.mListPicBefore = in.readString();
		this.mListPicAfter = in.readString();
		this.mListVideoBefore = in.readString();
		this.mListVideoAfter = in.readString();
	}

	/**
	 * Android uses this static creator to rebuild instances from a parcel and to allocate arrays
	 * of them; it must stay public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<FieldServiceOrderBean> CREATOR = new Parcelable.Creator<FieldServiceOrderBean>() {
		@Override
		public FieldServiceOrderBean createFromParcel(Parcel source) {
			return new FieldServiceOrderBean(source);
		}

		@Override
		public FieldServiceOrderBean[] newArray(int size) {
			return new FieldServiceOrderBean[size];
		}
	};
}
