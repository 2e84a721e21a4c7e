/*
 * Holds one term record as a guid, a timestamp, a status code and nine language strings, and
 * records in the inherited changedMembers bit mask which of them a setter has written. Each setter
 * ORs in its own bit, so the mask accumulates across calls and is never cleared in this class.
 * Getters only read: null strings become empty and no bits are set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class TranslateTermData extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String guid;
	protected String TStamp;
	protected int status;
	protected String lang1;
	protected String lang2;
	protected String lang3;
	protected String lang4;
	protected String lang5;
	protected String lang6;
	protected String lang7;
	protected String lang8;
	protected String lang9;


	public TranslateTermData() {
	}

	/**
	 * Copies the twelve fields, but this constructor itself assigns nothing to changedMembers.
	 */
	public TranslateTermData(TranslateTermData rhs) {
		guid = rhs.guid;
		TStamp = rhs.TStamp;
		status = rhs.status;
		lang1 = rhs.lang1;
		lang2 = rhs.lang2;
		lang3 = rhs.lang3;
		lang4 = rhs.lang4;
		lang5 = rhs.lang5;
		lang6 = rhs.lang6;
		lang7 = rhs.lang7;
		lang8 = rhs.lang8;
		lang9 = rhs.lang9;
	}

	
	/**
	 * The "" substitution writes the field directly rather than through setGuid, so no change bit
	 * is set for it.
	 */
	public String getGuid() {
		if (guid == null) 
			guid = "";
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
		// Bits follow declaration order: guid 1, TStamp 2, status 4, lang1 8, doubling up to lang9
		// 2048. Field n, counted from 0, uses 1L << n, e.g. lang3 is n = 5 and gets 32, so a new
		// member needs the next free bit.
		changedMembers |= 1L;
	}

	public String getTStamp() {
		if (TStamp == null)
			TStamp = "";
		return TStamp;
	}

	public void setTStamp(String stamp) {
		TStamp = stamp;
		changedMembers |= 2L;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		changedMembers |= 4L;
	}

	public String getLang1() {
		if (lang1 == null) 
			lang1 = "";
		return lang1;
	}

	public void setLang1(String v) {
		lang1 = v;
		changedMembers |= 8L;
	}

	public String getLang2() {
		if (lang2 == null) 
			lang2 = "";
		return lang2;
	}

	public void setLang2(String v) {
		lang2 = v;
		changedMembers |= 16L;
	}

	public String getLang3() {
		if (lang3 == null) 
			lang3 = "";
		return lang3;
	}

	public void setLang3(String v) {
		lang3 = v;
		changedMembers |= 32L;
	}

	public String getLang4() {
		if (lang4 == null) 
			lang4 = "";
		return lang4;
	}

	public void setLang4(String v) {
		lang4 = v;
		changedMembers |= 64L;
	}

	public String getLang5() {
		if (lang5 == null) 
			lang5 = "";
		return lang5;
	}

	public void setLang5(String v) {
		lang5 = v;
		changedMembers |= 128L;
	}

	public String getLang6() {
		if (lang6 == null) 
			lang6 = "";
		return lang6;
	}

	public void setLang6(String v) {
		lang6 = v;
		changedMembers |= 256L;
	}

	public String getLang7() {
		if (lang7 == null) 
			lang7 = "";
		return lang7;
	}

	public void setLang7(String v) {
		lang7 = v;
		changedMembers |= 512L;
	}

	public String getLang8() {
		if (lang8 == null)
			lang8 = "";
		return lang8;
	}

	public void setLang8(String v) {
		lang8 = v;
		changedMembers |= 1024L;
	}

	public String getLang9() {
		if (lang9 == null) 
			lang9 = "";
		return lang9;
	}

	public void setLang9(String v) {
		lang9 = v;
		changedMembers |= 2048L;
	}

	/**
	 * Prints guid and status, then only the non-empty language strings in order, so the positions
	 * of gaps are lost. For example, guid "g", status 2, lang1 "de" and lang3 "en" give
	 * "[g,2,de,en". A null guid prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(guid).append(",").append(status);
		String[] langs = { lang1, lang2, lang3, lang4, lang5, lang6, lang7,
				lang8, lang9 };
		for (int i = 0; i < langs.length; i++) {
			String l = langs[i];
			if (l != null && l.length() != 0)
				sbuf.append(",").append(l);
		}
		return sbuf.toString();
	}

}
