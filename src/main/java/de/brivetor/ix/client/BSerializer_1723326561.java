/*
 * Serializes the onAfterCheckinUsers event request, which holds only object fields. write sends
 * checkinUsersZ, the next field, unlockZ and the userInfos array through writeObj. read restores
 * them in the same order with matching casts.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers.
 */
@SuppressWarnings("all")
public class BSerializer_1723326561 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1723326561();

	public BSerializer_1723326561() {
		super(1723326561);
	}

	public BSerializer_1723326561(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers z = (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers) o;
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		((BOutputBin) out).writeObj(z.checkinUsersZ, false, null);
		((BOutputBin) out).writeObj(z.ec, false, null);
		((BOutputBin) out).writeObj(z.unlockZ, false, null);
		((BOutputBin) out).writeObj(z.userInfos, false, de.brivetor.ix.client.BSerializer_1132956238.instance);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers z = (o != null) ? (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers) o
				: (de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers) bin.onObjectCreated(
						new de.brivetor.ix.client.BRequest_IXServerEvents_onAfterCheckinUsers());
		BBufferBin bbuf = bin.bbuf;
		// The read order must equal the write order, since each readObj consumes the next object
		// in the stream. Swapping two lines would assign values to the wrong fields, and the casts
		// would throw ClassCastException where the types differ.
		z.checkinUsersZ = (de.brivetor.ix.client.CheckinUsersZ) bin.readObj(false, null);
		z.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
		z.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
		// Only the array field names a serializer; the other fields pass null, matching write.
		z.userInfos = (de.brivetor.ix.client.UserInfo[]) bin.readObj(false,
				de.brivetor.ix.client.BSerializer_1132956238.instance);
		return z;
	}

}
