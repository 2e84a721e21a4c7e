/*
 * Binary serializer for the adminMode request. The int mode goes first, then the client info as a
 * nested object. read takes them back in the same order into a reused or newly registered request.
 */
package de.brivetor.ix.client.notify;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;

public class BSerializer_475567923 extends BSerializer
{

	public static final BSerializer instance = new BSerializer_475567923();

	public BSerializer_475567923 (int typeId) {
		super(typeId);
	}

	public BSerializer_475567923 () {
		super(475567923);
	}

	@Override
	public void write (Object value, BOutput out, long version) throws BException
	{
		BRequest_ClientNotification_adminMode obj = (BRequest_ClientNotification_adminMode)value;
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;
		// There is no version check: both fields are always sent, and their order here must match
		// read below, or the mode and client info would be misread.
		bbuf.putInt(obj.mode);
		bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read (Object reuse, BInput input, long version) throws BException
	{
		BInputBin bin = (BInputBin)input;
		// With no reuse object, the fresh request is registered through onObjectCreated before its
		// fields are filled.
		BRequest_ClientNotification_adminMode obj = (BRequest_ClientNotification_adminMode)(reuse!=null ? reuse : bin.onObjectCreated(new BRequest_ClientNotification_adminMode()));
		BBufferBin bbuf = bin.bbuf;
		obj.mode = bbuf.getInt();
		obj.ci = (ClientInfo)bin.readObj(false, null);
		return obj;
	}

}
