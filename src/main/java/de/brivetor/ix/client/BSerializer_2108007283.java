/*
 * Converts a findNextConfigFiles request to and from the binary buffer: write puts the ints idx
 * and max and the searchId string, then passes the ClientInfo and ConfigFileZ objects to writeObj.
 * Read takes them back in exactly that order, so the two methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2108007283 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2108007283();

	public BSerializer_2108007283() {
		super(2108007283);
	}

	public BSerializer_2108007283(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_findNextConfigFiles obj = (BRequest_IXServicePortIF_findNextConfigFiles) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putInt(obj.idx);
		bbuf.putInt(obj.max);
		bbuf.putString(obj.searchId);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
		bout.writeObj(obj.configFileZ /* ConfigFileZ */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// An object supplied by the caller is filled in place. Only when none is given is a new
		// request created and handed to onObjectCreated before any of its fields are read.
		BRequest_IXServicePortIF_findNextConfigFiles obj = (BRequest_IXServicePortIF_findNextConfigFiles) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_findNextConfigFiles()));
		BBufferBin bbuf = bin.bbuf;

		obj.idx = bbuf.getInt();
		obj.max = bbuf.getInt();
		obj.searchId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.configFileZ = (ConfigFileZ) bin.readObj(false, null);

		return obj;
	}
}
