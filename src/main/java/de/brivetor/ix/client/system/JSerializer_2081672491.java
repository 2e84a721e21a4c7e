/*
 * Converts a BRequest_SystemInformation_userReport to and from JSON under type id 2081672491,
 * writing and reading its ci and si members as nested objects through the stream's own object
 * methods.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BSerializer;

public class JSerializer_2081672491 extends byps.JSerializer_Object {
	/**
	 * Shared instance built with the default type id.
	 */
	public static final BSerializer instance = new JSerializer_2081672491();

	public JSerializer_2081672491() {
		super(2081672491);
	}

	public JSerializer_2081672491(int typeId) {
		super(typeId);
	}

	@Override public void internalWrite(Object o, byps.BOutputJson out, BBufferJson buf) throws BException {
		de.brivetor.ix.client.system.BRequest_SystemInformation_userReport obj = (de.brivetor.ix.client.system.BRequest_SystemInformation_userReport)o;

		out.writeObj("ci", obj.ci, false, null);
		out.writeObj("si", obj.si, false, null);
		
	}
	@Override public Object internalRead(Object o_, byps.BInputJson in) throws BException {
		// When the caller supplies no object, a new request is created and handed to
		// in.onObjectCreated before its members are read; a supplied o_ is filled in place.
		de.brivetor.ix.client.system.BRequest_SystemInformation_userReport obj = (de.brivetor.ix.client.system.BRequest_SystemInformation_userReport)(o_ != null ? o_ : in.onObjectCreated(new de.brivetor.ix.client.system.BRequest_SystemInformation_userReport()));
		byps.BJsonObject js = in.currentObject;
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
		obj.si = (de.brivetor.ix.client.system.SystemInfo)in.readObj("si", false, null);

		return obj;
	}
}
