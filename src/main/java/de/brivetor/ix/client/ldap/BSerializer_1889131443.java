/*
 * Converts an LDAP configure request to and from the binary stream. The request holds two nested
 * objects, ci and config, handled in that order. read casts config to LdapConfig, so the stream
 * must carry that type at the second position.
 */
package de.brivetor.ix.client.ldap;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1889131443 extends BSerializer {
	public static final BSerializer instance = new BSerializer_1889131443();

	public BSerializer_1889131443() {
		super(1889131443);
	}

	public BSerializer_1889131443(int serId) {
		super(serId);
	}

	/**
	 * ci goes first and config second, with no explicit serializer for either. read reverses this
	 * exactly, so the two methods must change together.
	 */
	public void write(Object objx, BOutput o, long version) throws BException {
		final BRequest_LdapService_configure obj = (BRequest_LdapService_configure) objx;
		final BOutputBin bout = (BOutputBin)o;
		final BBufferBin bbuf = bout.bbuf; 

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.ci, false, null);

		// byps.BOutputBin:writeObj()
		bout.writeObj(obj.config, false, null);
	}

	public Object read(Object objx, BInput i, long version) throws BException {
		final BInputBin bin = (BInputBin) i;
		// Fills a non-null objx in place; otherwise a new request from onObjectCreated is
		// populated and returned.
		final BRequest_LdapService_configure obj = (BRequest_LdapService_configure) (objx != null ? objx : bin.onObjectCreated(new BRequest_LdapService_configure()));
		final BBufferBin bbuf = bin.bbuf;

		// byps.BInputBin:readObj()
		obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		// byps.BInputBin:readObj()
		obj.config = (LdapConfig) bin.readObj(false, null);

		return obj;
	}
}
