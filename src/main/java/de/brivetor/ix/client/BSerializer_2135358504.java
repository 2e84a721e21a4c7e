/*
 * Moves a checkoutDocMask request through the binary buffer: the maskId string first, then
 * ClientInfo, DocMaskZ and LockZ as objects. Read takes them back in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2135358504 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2135358504();

	public BSerializer_2135358504() {
		super(2135358504);
	}

	public BSerializer_2135358504(int typeId) {
		// Gives subclasses a way to reuse this layout under a different type id. The no-argument
		// constructor used by instance passes this class's own id.
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_checkoutDocMask obj = (BRequest_IXServicePortIF_checkoutDocMask) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.maskId);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
		bout.writeObj(obj.docMaskZ /* DocMaskZ */, false, null);
		bout.writeObj(obj.lockZ /* LockZ */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// An object handed in by a caller is filled in place. Otherwise the new request goes to
		// onObjectCreated before maskId is read.
		BRequest_IXServicePortIF_checkoutDocMask obj = (BRequest_IXServicePortIF_checkoutDocMask) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutDocMask()));
		BBufferBin bbuf = bin.bbuf;

		obj.maskId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.docMaskZ = (DocMaskZ) bin.readObj(false, null);
		obj.lockZ = (LockZ) bin.readObj(false, null);

		return obj;
	}
}
