/*
 * Serializes BackupProfile on top of its parent serializer. write first lets super.write put in
 * the inherited fields, then appends seven of its own, from name through writeKeywording. read
 * mirrors this, letting super.read handle the inherited part before reading the own fields in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1230334315 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_1230334315();

	public BSerializer_1230334315() {
		super(1230334315);
	}
	
	/**
	 * Lets a further subclass pass its own type code, as this class does with its parent.
	 */
	public BSerializer_1230334315(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		BackupProfile obj = (BackupProfile)value;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.name); // 00000001
		bbuf.putInt(obj.nbOfDocsPerLoop); // 00000002
		bbuf.putInt(obj.pathId); // 00000003
		bbuf.putInt(obj.retention); // 00000004
		bbuf.putInt(obj.slot); // 00000005
		bbuf.putString(obj.sqlDocSelect); // 00000006
		bbuf.putBoolean(obj.writeKeywording); // 00000007
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BackupProfile obj = (BackupProfile)(value!=null ? value : bin.onObjectCreated(new BackupProfile()));
		// obj is never null here, so the parent receives the instance created or supplied above
		// rather than the raw value argument.
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		obj.name = bbuf.getString(); // 00000001
		obj.nbOfDocsPerLoop = bbuf.getInt(); // 00000002
		obj.pathId = bbuf.getInt(); // 00000003
		obj.retention = bbuf.getInt(); // 00000004
		obj.slot = bbuf.getInt(); // 00000005
		obj.sqlDocSelect = bbuf.getString(); // 00000006
		obj.writeKeywording = bbuf.getBoolean(); // 00000007
		return obj;
	}
}
