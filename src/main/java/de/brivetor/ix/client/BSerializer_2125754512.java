/*
 * Transfers a deleteActivity request. The actGuid string is put into the buffer directly, and the
 * ClientInfo, DeleteActivityOptions and unlock LockZ objects follow through writeObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2125754512 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2125754512();

	public BSerializer_2125754512() {
		super(2125754512);
	}

	public BSerializer_2125754512(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_deleteActivity obj = (BRequest_IXServicePortIF_deleteActivity) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.actGuid);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
		// Read takes actGuid first and then these three objects in this order. Reordering either
		// method alone breaks the pairing.
		bout.writeObj(obj.deleteOptions /* DeleteActivityOptions */, false, null);
		bout.writeObj(obj.unlockZ /* LockZ */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A null object argument means a new request is created and registered before any field is
		// read. A non-null one is overwritten field by field.
		BRequest_IXServicePortIF_deleteActivity obj = (BRequest_IXServicePortIF_deleteActivity) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_deleteActivity()));
		BBufferBin bbuf = bin.bbuf;

		obj.actGuid = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.deleteOptions = (DeleteActivityOptions) bin.readObj(false, null);
		obj.unlockZ = (LockZ) bin.readObj(false, null);

		return obj;
	}
}
