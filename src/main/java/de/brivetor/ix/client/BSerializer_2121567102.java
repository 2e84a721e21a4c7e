/*
 * Writes and reads SordHist objects on top of the base serializer it extends. The inherited fields
 * come first, then eight scalar fields mixing strings and ints, then the histKeys array through
 * its own array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2121567102 extends BSerializer_175726414 {

	public static final BSerializer	instance	= new BSerializer_2121567102();

	public BSerializer_2121567102() {
		super(2121567102);
	}

	public BSerializer_2121567102(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		SordHist obj = (SordHist) object;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		// Each putString and putInt here must match a getString or getInt in read slot for slot.
		// Reading an int where a string was written would misread the bytes of every later field.
		bbuf.putString(obj.histGuid);
		bbuf.putInt(obj.histSource);
		bbuf.putString(obj.objGuid);
		bbuf.putString(obj.timeStampLocal);
		bbuf.putString(obj.timeStampUTC);
		bbuf.putString(obj.userName);
		bbuf.putInt(obj.userNo);
		bbuf.putString(obj.workStation);
		bout.writeObj(obj.histKeys /* Array[SordHistKey */, false, BSerializer_645430982.instance);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// The instance created or supplied here is the one handed to super.read and the one
		// returned, with its own fields read after the inherited ones.
		SordHist obj = (SordHist) (object != null ? object : bin.onObjectCreated(new SordHist()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;

		obj.histGuid = bbuf.getString();
		obj.histSource = bbuf.getInt();
		obj.objGuid = bbuf.getString();
		obj.timeStampLocal = bbuf.getString();
		obj.timeStampUTC = bbuf.getString();
		obj.userName = bbuf.getString();
		obj.userNo = bbuf.getInt();
		obj.workStation = bbuf.getString();
		obj.histKeys = (SordHistKey[]) bin.readObj(false, BSerializer_645430982.instance);

		return obj;
	}
}
