/*
 * Handles SordTypeC, which has no fields written here: write puts nothing on the buffer and read
 * only yields an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_635922924 extends BSerializer {

	public final static BSerializer instance = new BSerializer_635922924();
	public BSerializer_635922924() { super(635922924); }
	public BSerializer_635922924(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		SordTypeC obj = (SordTypeC)objParam;
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		// A supplied objParam is returned unchanged; otherwise a new SordTypeC is passed through
		// in.onObjectCreated and that result is returned.
		SordTypeC obj = (SordTypeC)(objParam != null ? objParam : in.onObjectCreated(new SordTypeC()));
		BBufferBin b = in.bbuf;
		return obj;
	}

}
