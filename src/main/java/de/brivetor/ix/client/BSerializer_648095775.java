/*
 * Encodes an OcrInfoQueryLanguages as the parent's fields followed by a single int, ctrl, and
 * reads it back in the same order with no version gating.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_648095775 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_648095775();
	public BSerializer_648095775() { super(648095775); }
	public BSerializer_648095775(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		OcrInfoQueryLanguages obj = (OcrInfoQueryLanguages)objParam;
		// The parent's fields must be written first, because read calls super.read before getInt
		// and would otherwise take a parent byte as ctrl.
		super.write(obj, objOut, serializerVersion);
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		b.putInt(obj.ctrl);
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		OcrInfoQueryLanguages obj = (OcrInfoQueryLanguages)(objParam != null ? objParam : in.onObjectCreated(new OcrInfoQueryLanguages()));
		super.read(obj, in, serializerVersion);
		BBufferBin b = in.bbuf;
		obj.ctrl = b.getInt();
		return obj;
	}

}
