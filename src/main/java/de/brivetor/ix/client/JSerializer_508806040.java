/*
 * Serializes ReportErpCode on top of the parent serializer JSerializer_175726414. It adds id as an
 * integer, limited and verbose as booleans, and name as a string.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/** 
 * JSON Serializer
 */
public class JSerializer_508806040 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_508806040();

	public JSerializer_508806040() {
		super(508806040);
	}

	public JSerializer_508806040(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		ReportErpCode obj = (ReportErpCode) __this;
		// The parent's fields are put into the buffer before these, and internalRead follows the
		// same order.
		super.internalWrite(__this, bout, bbuf);
		bbuf.putInt("id", obj.id);
		bbuf.putBoolean("limited", obj.limited);
		bbuf.putString("name", obj.name);
		bbuf.putBoolean("verbose", obj.verbose);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		// Reuses __old when given; otherwise a new ReportErpCode is passed through
		// onObjectCreated.
		ReportErpCode obj = (ReportErpCode)
			(__old != null ? __old : bin.onObjectCreated(new ReportErpCode()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.id = js.getInt("id");
		obj.limited = js.getBoolean("limited");
		obj.name = js.getString("name");
		obj.verbose = js.getBoolean("verbose");
		return obj;
	}

}
