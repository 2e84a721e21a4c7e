/*
 * Converts an OrgUnitInfoC to and from JSON under type id 864257789, writing two fixed integers
 * plus three int length fields and reading back only those three fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_864257789 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_864257789();

	public JSerializer_864257789() {
		super(864257789);
	}

	public JSerializer_864257789(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		OrgUnitInfoC o = (OrgUnitInfoC) po;

		// MAX_ORG_UNITS and MAX_OU_PROP are written as the literals 10000 and 4 on every call;
		// internalRead does not read them back, so they appear in the output only.
		bbuf.putInt("MAX_ORG_UNITS", 10000);
		bbuf.putInt("MAX_OU_PROP", 4);
		bbuf.putInt("lnDesc", o.lnDesc);
		bbuf.putInt("lnName", o.lnName);
		bbuf.putInt("lnOuProp", o.lnOuProp);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		OrgUnitInfoC o = (po != null) ? (OrgUnitInfoC) po : (OrgUnitInfoC) bin
				.onObjectCreated(new OrgUnitInfoC());

		BJsonObject js = bin.currentObject;

		o.lnDesc =
			js.getInt("lnDesc");
		o.lnName =
			js.getInt("lnName");
		o.lnOuProp =
			js.getInt("lnOuProp");


		return o;
	}


}
