/*
 * Defines one change-mask bit per ObjKeyData member, which the setters of ObjKeyData and ObjKey OR
 * into changedMembers. It also holds int ln fields with plain accessors. The setMb methods take a
 * value and ignore it, because the bits are static final constants; only the ln values can be
 * changed.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ObjKeyDataC implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * lnOdouble has a getter and a setter like the other ln fields but no matching mb bit.
	 */
	protected int lnOdouble;
	
	//============================= Members ====================================
	
	public static final long mbObjId = 0x1L;
	public static final long mbId = 0x2L;
	public static final long mbName = 0x4L;
	protected int lnName;
	public static final long mbData = 0x8L;
	protected int lnData;
	public static final long mbUdata = 0x10L;
	protected int lnUdata;
	public static final long mbSdata = 0x20L;
	protected int lnSdata;
	
	/**
	 * The OR of all six bits: 0x1|0x2|0x4|0x8|0x10|0x20 = 0x3F.
	 */
	public static final long mbAllMembers = (mbObjId|mbId|mbName|mbData|mbUdata|mbSdata);
	
	//============================= Getter and Setter ==========================
	public long getMbObjId () {
		return mbObjId;
	}
	/**
	 * Does nothing: mbObjId stays 0x1 whatever value is passed, and the other setMb methods behave
	 * the same way.
	 */
	public void setMbObjId (long value) {
	}

	public long getMbId () {
		return mbId;
	}
	public void setMbId (long value) {
	}

	public long getMbName () {
		return mbName;
	}
	public void setMbName (long value) {
	}

	public int getLnName () {
		return lnName;
	}
	public void setLnName (int value) {
		lnName = value;
	}

	public long getMbData () {
		return mbData;
	}
	public void setMbData (long value) {
	}

	public int getLnData () {
		return lnData;
	}
	public void setLnData (int value) {
		lnData = value;
	}

	public long getMbUdata () {
		return mbUdata;
	}
	public void setMbUdata (long value) {
	}
	public int getLnUdata () {
		return lnUdata;
	}
	public void setLnUdata (int value) {
		lnUdata = value;
	}
	public long getMbSdata () {
		return mbSdata;
	}
	public void setMbSdata (long value) {
	}
	public int getLnSdata () {
		return lnSdata;
	}
	public void setLnSdata (int value) {
		lnSdata = value;
	}
	public long getMbAllMembers () {
		return mbAllMembers;
	}
	public void setMbAllMembers (long value) {
	}

	public int getLnOdouble() {
		return lnOdouble;
	}

	public void setLnOdouble(int lnOdouble) {
		this.lnOdouble = lnOdouble;
	}
}
