/*
 * Extends JSerializer_513648569 for HashTagC: writing outputs the parent's fields and then three
 * class-level HashTagC values, mbAll, mbGuid and mbLastUsed, as nested objects; reading runs only
 * the parent's read.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_250741620 extends JSerializer_513648569 {
	public static final BSerializer instance = new JSerializer_250741620();

	public JSerializer_250741620() {
		super(250741620);
	}

	public JSerializer_250741620(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		HashTagC obj = (HashTagC) oref;
		super.internalWrite(oref, bout, bbuf);
		bout.writeObj("mbAll", HashTagC.mbAll, false, null);
		bout.writeObj("mbGuid", HashTagC.mbGuid, false, null);
		bout.writeObj("mbLastUsed", HashTagC.mbLastUsed, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		HashTagC obj = (HashTagC) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new HashTagC()));
		// The three mb keys written above are not read here; only the parent's read runs on obj.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		return obj;
	}
}
