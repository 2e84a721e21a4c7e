/*
 * Serializes an LDAP Domain by extending another serializer. Both write and read first delegate to
 * the superclass, so its data precedes the Domain fields. Then come fourteen scalar fields (eleven
 * strings and three ints), one version-gated string, and five collections. Each collection is
 * written and read with the same explicitly named element serializer instance. Every field
 * position is fixed, so write and read must stay aligned entry for entry.
 */
package de.brivetor.ix.client.ldap;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Inherits from BSerializer_175726414, so the super calls in write and read contribute the leading
 * part of every Domain record.
 */
public class BSerializer_111619615 extends de.brivetor.ix.client.BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_111619615();

	public BSerializer_111619615() {
		super(111619615);
	}

	public BSerializer_111619615(int serId) {
		super(serId);
	}

	/**
	 * Order: superclass data first, then the fourteen scalars from attributeNameMail to
	 * searchTimeLimitSeconds, then attributeForUserPropOS if the version allows, then
	 * attributesToRead, groupSearchDNList, initialContextEnvironment, personSearchDNList and
	 * servers. groupSearchDNList and personSearchDNList share the serializer
	 * BSerializer_2123584667 instance.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final Domain obj = (Domain) objx;
		super.write(obj, o, version);
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// String
		bbuf.putString(obj.attributeNameMail);

		// String
		bbuf.putString(obj.attributeNameMemberOf);

		// int
		bbuf.putInt(obj.connectionTimeoutSeconds);

		// String
		bbuf.putString(obj.defaultUserName);

		// String
		bbuf.putString(obj.defaultUserPasswordEncr);

		// String
		bbuf.putString(obj.domainPrefix);

		// int
		bbuf.putInt(obj.maxGroupNesting);

		// String
		bbuf.putString(obj.name);

		// String
		bbuf.putString(obj.nameFormatter);

		// String
		bbuf.putString(obj.requiredGroup);

		// String
		bbuf.putString(obj.searchFilterForGroups);

		// String
		bbuf.putString(obj.searchFilterForMail);

		// String
		bbuf.putString(obj.searchFilterForPerson);

		// int
		bbuf.putInt(obj.searchTimeLimitSeconds);

		// String
		if (version >= 1100000000000060L) {
			// This gate sits between the scalars and the collections. With version
			// 1100000000000059L the attributesToRead collection follows immediately after
			// searchTimeLimitSeconds, so read has to skip the same string or it would read
			// collection data as a string.
			bbuf.putString(obj.attributeForUserPropOS);
		}

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.attributesToRead, false, de.brivetor.ix.client.BSerializer_1888799711.instance);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.groupSearchDNList, false, de.brivetor.ix.client.BSerializer_2123584667.instance);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.initialContextEnvironment, false, de.brivetor.ix.client.BSerializer_1710660846.instance);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.personSearchDNList, false, de.brivetor.ix.client.BSerializer_2123584667.instance);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.servers, false, de.brivetor.ix.client.BSerializer_19853139.instance);
	}

	/**
	 * Mirrors write step for step. Each collection read passes the same serializer instance that
	 * write used for that field, so the element encoding matches.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final Domain obj = (Domain) (objx != null ? objx : bin.onObjectCreated(new Domain()));
		// This must run before any Domain field is read, because write emitted the superclass data
		// first.
		super.read(obj, bin, version);
		final BBufferBin bbuf = bin.bbuf;

		// String
		obj.attributeNameMail = bbuf.getString();

		// String
		obj.attributeNameMemberOf = bbuf.getString();

		// int
		obj.connectionTimeoutSeconds = bbuf.getInt();

		// String
		obj.defaultUserName = bbuf.getString();

		// String
		obj.defaultUserPasswordEncr = bbuf.getString();

		// String
		obj.domainPrefix = bbuf.getString();

		// int
		obj.maxGroupNesting = bbuf.getInt();

		// String
		obj.name = bbuf.getString();

		// String
		obj.nameFormatter = bbuf.getString();

		// String
		obj.requiredGroup = bbuf.getString();

		// String
		obj.searchFilterForGroups = bbuf.getString();

		// String
		obj.searchFilterForMail = bbuf.getString();

		// String
		obj.searchFilterForPerson = bbuf.getString();

		// int
		obj.searchTimeLimitSeconds = bbuf.getInt();

		// String
		if (version >= 1100000000000060L) {
			// This is the same threshold as in write. When it is not met, attributeForUserPropOS
			// keeps its prior value.
			obj.attributeForUserPropOS = bbuf.getString();
		}

		// byps.BInputBin:readObj()
		obj.attributesToRead = (java.util.Set<java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888799711.instance);

		// byps.BInputBin:readObj()
		obj.groupSearchDNList = (java.util.List<java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);

		// byps.BInputBin:readObj()
		obj.initialContextEnvironment = (java.util.Map<java.lang.String,java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_1710660846.instance);

		// byps.BInputBin:readObj()
		obj.personSearchDNList = (java.util.List<java.lang.String>) bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);

		// byps.BInputBin:readObj()
		obj.servers = (java.util.List<de.brivetor.ix.client.ldap.Server>) bin.readObj(false, de.brivetor.ix.client.BSerializer_19853139.instance);

		return obj;
	}
}
