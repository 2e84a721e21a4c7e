/*
 * Serializes an LdapConfig on top of another serializer. After the superclass data come two
 * booleans (assignGroups and createNewUser), then the name string, and then two collections.
 * domains goes through BSerializer_166454452, and notResponsibleForUserOrGroupIds goes through
 * BSerializer_1888799711, the same instance that Domain uses for attributesToRead. read restores
 * everything in the same order with the same serializer instances.
 */
package de.brivetor.ix.client.ldap;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_944564842 extends de.brivetor.ix.client.BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_944564842();

	public BSerializer_944564842() {
		super(944564842);
	}

	public BSerializer_944564842(int serId) {
		super(serId);
	}

	/**
	 * Scalars are written before collections. The two booleans are adjacent and of the same type,
	 * so swapping them in read would silently exchange assignGroups and createNewUser without any
	 * error.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final LdapConfig obj = (LdapConfig) objx;
		super.write(obj, o, version);
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// boolean
		bbuf.putBoolean(obj.assignGroups);

		// boolean
		bbuf.putBoolean(obj.createNewUser);

		// String
		bbuf.putString(obj.name);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.domains, false, de.brivetor.ix.client.BSerializer_166454452.instance);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.notResponsibleForUserOrGroupIds, false, de.brivetor.ix.client.BSerializer_1888799711.instance);
	}

	/**
	 * The collection reads pass the same serializer instances as write, so elements decode with
	 * the encoding they were written in.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final LdapConfig obj = (LdapConfig) (objx != null ? objx : bin.onObjectCreated(new LdapConfig()));
		// This must run first because write placed the superclass data ahead of assignGroups.
		super.read(obj, bin, version);
		final BBufferBin bbuf = bin.bbuf;

		// boolean
		obj.assignGroups = bbuf.getBoolean();

		// boolean
		obj.createNewUser = bbuf.getBoolean();

		// String
		obj.name = bbuf.getString();

		// byps.BInputBin:readObj()
		obj.domains = (java.util.List<de.brivetor.ix.client.ldap.Domain>) bin.readObj(false, de.brivetor.ix.client.BSerializer_166454452.instance);

		// byps.BInputBin:readObj()
		obj.notResponsibleForUserOrGroupIds = (java.util.Set<java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888799711.instance);

		return obj;
	}
}
