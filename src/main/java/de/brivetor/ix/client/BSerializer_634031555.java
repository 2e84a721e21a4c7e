/*
 * Encodes the deleteUserProfile request as three nested objects in a fixed order: ClientInfo, the
 * LockZ for unlocking, and the UserProfile. It decodes them in the same order, and no primitive
 * values are put on the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_634031555 extends BSerializer {

	public final static BSerializer instance = new BSerializer_634031555();
	public BSerializer_634031555() { super(634031555); }
	public BSerializer_634031555(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		BRequest_IXServicePortIF_deleteUserProfile obj = (BRequest_IXServicePortIF_deleteUserProfile)objParam;
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		// Swapping any two writeObj calls would make read assign each object to the wrong field,
		// and the casts in read could then fail.
		out.writeObj(obj.ci, false, null);
		out.writeObj(obj.unlockZ, false, null);
		out.writeObj(obj.userProfile, false, null);
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		BRequest_IXServicePortIF_deleteUserProfile obj = (BRequest_IXServicePortIF_deleteUserProfile)(objParam != null ? objParam : in.onObjectCreated(new BRequest_IXServicePortIF_deleteUserProfile()));
		BBufferBin b = in.bbuf;
		obj.ci = (ClientInfo)in.readObj(false, null);
		obj.unlockZ = (LockZ)in.readObj(false, null);
		obj.userProfile = (UserProfile)in.readObj(false, null);
		return obj;
	}

}
