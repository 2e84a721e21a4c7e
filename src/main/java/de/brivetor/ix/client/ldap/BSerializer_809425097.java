/*
 * Serializes an LDAP Server on top of another serializer. Both write and read delegate to the
 * superclass first, then handle four values: lastException as a string, lastLoginDurationMillis as
 * a long, ldapUrl as a string and priority as a double. The order and typed accessors in read must
 * mirror those in write.
 */
package de.brivetor.ix.client.ldap;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_809425097 extends de.brivetor.ix.client.BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_809425097();

	public BSerializer_809425097() {
		super(809425097);
	}

	public BSerializer_809425097(int serId) {
		super(serId);
	}

	/**
	 * The superclass write runs before these fields, so its data precedes them in the buffer.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final Server obj = (Server) objx;
		super.write(obj, o, version);
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// String
		bbuf.putString(obj.lastException);

		// long
		bbuf.putLong(obj.lastLoginDurationMillis);

		// String
		bbuf.putString(obj.ldapUrl);

		// double
		bbuf.putDouble(obj.priority);
	}

	/**
	 * Each value needs the getter that matches its putter. For example, reading
	 * lastLoginDurationMillis with getInt instead of getLong would misplace ldapUrl and priority.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final Server obj = (Server) (objx != null ? objx : bin.onObjectCreated(new Server()));
		// This must precede the field reads to match the superclass-first layout produced by
		// write.
		super.read(obj, bin, version);
		final BBufferBin bbuf = bin.bbuf;

		// String
		obj.lastException = bbuf.getString();

		// long
		obj.lastLoginDurationMillis = bbuf.getLong();

		// String
		obj.ldapUrl = bbuf.getString();

		// double
		obj.priority = bbuf.getDouble();

		return obj;
	}
}
