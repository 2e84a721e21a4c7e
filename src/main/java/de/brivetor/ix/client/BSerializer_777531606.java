/*
 * Encodes and decodes LoginResult for the byps binary stream, on top of BSerializer_175726414 so
 * the inherited fields are handled first. write and read go through the same sequence: the base
 * fields, the int ticketLifetime, then the clientInfo and user objects. If one method changes, the
 * other must change in the same way.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_777531606 extends BSerializer_175726414 {
	/**
	 * Shared instance registered under id 777531606; the int constructor lets a subclass pass its
	 * own id.
	 */
	public static final BSerializer instance = new BSerializer_777531606();

	public BSerializer_777531606(int classId) {
		super(classId);
	}

	public BSerializer_777531606() {
		this(777531606);
	}

	@Override
	public void write(Object value, BOutput out, long classId)
			throws BException {
		final LoginResult obj = (LoginResult) value;
		// Base fields go first here, and read calls super.read at the same point, so both sides
		// stay aligned.
		super.write(obj, out, classId);

		final BOutputBin bout = (BOutputBin) out;
		final BBufferBin bbuf = bout.bbuf;

		bbuf.putInt(obj.ticketLifetime);

		bout.writeObj(obj.clientInfo, false, null);

		bout.writeObj(obj.user, false, null);
	}

	@Override
	public Object read(Object val, BInput in, long classId) throws BException {
		final BInputBin bin = (BInputBin) in;
		// Reuses val when a subclass reader passes its own object down; otherwise it creates one
		// and registers it with the input before filling it.
		final LoginResult obj = (LoginResult) (val != null ? val : bin.onObjectCreated(new LoginResult()));
		super.read(obj, bin, classId);

		final BBufferBin bbuf = bin.bbuf;

		obj.ticketLifetime = bbuf.getInt();

		obj.clientInfo = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);

		obj.user = (de.brivetor.ix.client.UserInfo) bin.readObj(false, null);

		return obj;	}
}
