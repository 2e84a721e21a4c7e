/*
 * Encodes a WFTimeLimit after the parent's fields as timeLimit, timeLimitIso, userId and userName.
 * The overTimeLimit flag is added only for stream versions at or above 700000000000017L, and read
 * consumes the same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_633363356 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_633363356();
	public BSerializer_633363356() { super(633363356); }
	public BSerializer_633363356(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		WFTimeLimit obj = (WFTimeLimit)objParam;
		super.write(obj, objOut, serializerVersion);
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		b.putInt(obj.timeLimit);
		b.putString(obj.timeLimitIso);
		b.putInt(obj.userId);
		b.putString(obj.userName);
		// A version below the threshold, such as 700000000000016L, ends the record after userName,
		// and read then leaves overTimeLimit unassigned.
		if (serializerVersion >= 700000000000017L) {
			b.putBoolean(obj.overTimeLimit);
		}
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		WFTimeLimit obj = (WFTimeLimit)(objParam != null ? objParam : in.onObjectCreated(new WFTimeLimit()));
		// super.read must run first, because the parent's bytes come before these in the stream.
		super.read(obj, in, serializerVersion);
		BBufferBin b = in.bbuf;
		obj.timeLimit = b.getInt();
		obj.timeLimitIso = b.getString();
		obj.userId = b.getInt();
		obj.userName = b.getString();
		if (serializerVersion >= 700000000000017L) {
			obj.overTimeLimit = b.getBoolean();
		}
		return obj;
	}

}
