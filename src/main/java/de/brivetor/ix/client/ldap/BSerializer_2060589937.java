/*
 * Converts an LDAP createConfig request, whose only payload is the nested ci object, to and from
 * the binary stream. write emits ci through writeObj and read restores it, casting to ClientInfo.
 */
package de.brivetor.ix.client.ldap;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2060589937 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2060589937();

	public BSerializer_2060589937() {
		super(2060589937);
	}

	public BSerializer_2060589937(int serId) {
		super(serId);
	}

	/**
	 * One object is written, so the request's field data is exactly one nested ci.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final BRequest_LdapService_createConfig obj = (BRequest_LdapService_createConfig) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.ci, false, null);
	}

	/**
	 * A null objx leads to a new request passed through onObjectCreated, and that call's result
	 * receives ci.
	 */
	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		final BRequest_LdapService_createConfig obj = (BRequest_LdapService_createConfig) (objx != null ? objx : bin.onObjectCreated(new BRequest_LdapService_createConfig()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		return obj;
	}
}
