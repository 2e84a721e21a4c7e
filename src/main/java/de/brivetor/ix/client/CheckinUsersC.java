/*
 * Lists the single-bit flags for CheckinUsersZ and shared preset combinations of them. NEW_USER is
 * 4|2 = 6, so it also holds the PASSWORD bit, and WRITE_PASSWORD is 1|2 = 3. The getters return
 * these statics, and every setter ignores its argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckinUsersC implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final long bsetNOTHING = 0;

	public long getBsetNOTHING() {
		return bsetNOTHING;
	}

	public void setBsetNOTHING(long bsetNOTHING) {
	}

	public static final long bsetWRITE = 1;

	public long getBsetWRITE() {
		return bsetWRITE;
	}

	public void setBsetWRITE(long bsetWRITE) {
	}

	public static final long bsetPASSWORD = 2;

	public long getBsetPASSWORD() {
		return bsetPASSWORD;
	}

	public void setBsetPASSWORD(long bsetPASSWORD) {
	}

	public static final long bsetNEW_USER = 4;

	public long getBsetNEW_USER() {
		return bsetNEW_USER;
	}

	public void setBsetNEW_USER(long bsetNEW_USER) {
	}

	/**
	 * Each preset is a single shared instance, and CheckinUsersZ.add and sub change a set in
	 * place, so editing a preset changes it for every holder of it.
	 */
	public static final CheckinUsersZ NOTHING = new CheckinUsersZ(bsetNOTHING);

	public CheckinUsersZ getNOTHING() {
		return NOTHING;
	}

	public void setNOTHING(CheckinUsersZ NOTHING) {
	}

	public static final CheckinUsersZ PASSWORD = new CheckinUsersZ(bsetPASSWORD);

	public CheckinUsersZ getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(CheckinUsersZ PASSWORD) {
	}

	public static final CheckinUsersZ NEW_USER = new CheckinUsersZ(bsetNEW_USER
		| bsetPASSWORD);

	public CheckinUsersZ getNEW_USER() {
		return NEW_USER;
	}

	public void setNEW_USER(CheckinUsersZ NEW_USER) {
	}

	public static final CheckinUsersZ WRITE = new CheckinUsersZ(bsetWRITE);

	public CheckinUsersZ getWRITE() {
		return WRITE;
	}

	public void setWRITE(CheckinUsersZ WRITE) {
	}

	public static final CheckinUsersZ WRITE_PASSWORD = new CheckinUsersZ(
		bsetPASSWORD | bsetWRITE);

	public CheckinUsersZ getWRITE_PASSWORD() {
		return WRITE_PASSWORD;
	}

	public void setWRITE_PASSWORD(CheckinUsersZ WRITE_PASSWORD) {
	}
}
