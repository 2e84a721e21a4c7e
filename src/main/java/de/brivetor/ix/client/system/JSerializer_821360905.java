/*
 * Converts a BRequest_SystemInformation_licenseReport to and from JSON under type id 821360905,
 * writing ci and then si as nested objects and reading them back by the same keys into ClientInfo
 * and SystemInfo fields.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BSerializer;

public class JSerializer_821360905 extends byps.JSerializer_Object {
	public static final BSerializer instance = new JSerializer_821360905();

	public JSerializer_821360905() {
		super(821360905);
	}

	/**
	 * The int constructor lets a caller give an id other than 821360905 while keeping the same
	 * field handling.
	 */
	public JSerializer_821360905(int typeId) {
		super(typeId);
	}

	@Override public void internalWrite(Object o, byps.BOutputJson out, BBufferJson buf) throws BException {
		de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport obj = (de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport)o;

		out.writeObj("ci", obj.ci, false, null);
		out.writeObj("si", obj.si, false, null);
		
	}
	@Override public Object internalRead(Object o_, byps.BInputJson in) throws BException {
		// A non-null o_ is filled in place; otherwise a fresh request passes through
		// in.onObjectCreated before ci and si are read.
		de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport obj = (de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport)(o_ != null ? o_ : in.onObjectCreated(new de.brivetor.ix.client.system.BRequest_SystemInformation_licenseReport()));
		byps.BJsonObject js = in.currentObject;
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
		obj.si = (de.brivetor.ix.client.system.SystemInfo)in.readObj("si", false, null);

		return obj;
	}
}
