/*
 * Converts LicenseCounter objects. After the base part, write puts countType, disabled and
 * sumAccess as primitives, then accessMap through BSerializer_1434022628, then userInfo. read
 * mirrors this order and casts the two objects back to HashMap and UserInfo, so the sequences in
 * write and read must stay aligned.
 */
package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1434022628;
import de.brivetor.ix.client.BSerializer_175726414;
import de.brivetor.ix.client.UserInfo;

import java.util.HashMap;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_189487184 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_189487184();

	
	public BSerializer_189487184() {
		super(189487184);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_189487184(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		LicenseCounter obj = (LicenseCounter) value;
		
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The int, boolean, int sequence here must match the getInt, getBoolean, getInt sequence
		// in read.
		bbuf.putInt(obj.countType);
		bbuf.putBoolean(obj.disabled);
		bbuf.putInt(obj.sumAccess);

		// The map is read back with the same BSerializer_1434022628 instance and cast to HashMap.
		bout.writeObj(obj.accessMap, false, BSerializer_1434022628.instance);

		// userInfo is written with no serializer named and is cast to UserInfo on read.
		bout.writeObj(obj.userInfo, false, null);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// A caller-supplied object is filled in place; otherwise a new one goes through
		// onObjectCreated first.
		LicenseCounter obj = (LicenseCounter) (value != null ? value : bin.onObjectCreated(new LicenseCounter()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.countType = bbuf.getInt();
		obj.disabled = bbuf.getBoolean();
		obj.sumAccess = bbuf.getInt();

		obj.accessMap = (HashMap) bin.readObj(false, BSerializer_1434022628.instance);

		obj.userInfo = (UserInfo) bin.readObj(false, null);

		return obj;
	}
}
