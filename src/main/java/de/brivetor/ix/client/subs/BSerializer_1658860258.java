/*
 * Converts a CheckoutSubstitutionsInfo to and from the binary stream. write lets the superclass
 * write its part first, then puts two boolean flags straight into the buffer and writes seven
 * lists through writeObj. read takes the same items back in the same order. Both methods must keep
 * one field order: reordering or adding a field on only one side shifts every later value.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_181681714;

import java.util.List;

public class BSerializer_1658860258 extends de.brivetor.ix.client.BSerializer_175726414 {

	/**
	 * Shared instance, of the kind the other serializers here pass to writeObj and readObj.
	 */
	public static final BSerializer instance = new BSerializer_1658860258();

	public BSerializer_1658860258() {
		super(1658860258);
	}

	/**
	 * Lets a subclass reuse this layout under its own type id; the no-argument constructor fixes
	 * the id at 1658860258.
	 */
	public BSerializer_1658860258(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		CheckoutSubstitutionsInfo obj = (CheckoutSubstitutionsInfo)value;
		super.write(obj, output, version);

		// The cast assumes the binary output variant; any other BOutput implementation fails here
		// with a ClassCastException.
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putBoolean(obj.andOperator);
		bbuf.putBoolean(obj.includeSubstitutesGroups);
		// The integer lists go through BSerializer_181681714 and the string lists through
		// BSerializer_2123584667, matching the casts in read.
		bout.writeObj(obj.creatorIds, false, BSerializer_181681714.instance);
		bout.writeObj(obj.creatorNames, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		bout.writeObj(obj.substituteIds, false, BSerializer_181681714.instance);
		bout.writeObj(obj.substituteNames, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		bout.writeObj(obj.substitutionGuids, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		bout.writeObj(obj.userIds, false, BSerializer_181681714.instance);
		bout.writeObj(obj.userNames, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		// A non-null value is filled in place; otherwise a fresh object is created and passed
		// through onObjectCreated before any field is read.
		CheckoutSubstitutionsInfo obj = (CheckoutSubstitutionsInfo)(value!=null ? value : bin.onObjectCreated((CheckoutSubstitutionsInfo)new CheckoutSubstitutionsInfo()));
		super.read(obj, bin, version);

		BBufferBin bbuf = bin.bbuf;
		// The booleans come first because write put them first; the lists follow in the same order
		// as in write.
		obj.andOperator = bbuf.getBoolean();
		obj.includeSubstitutesGroups = bbuf.getBoolean();
		obj.creatorIds = (List<java.lang.Integer>)bin.readObj(false, BSerializer_181681714.instance);
		obj.creatorNames = (List<java.lang.String>)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		obj.substituteIds = (List<java.lang.Integer>)bin.readObj(false, BSerializer_181681714.instance);
		obj.substituteNames = (List<java.lang.String>)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		obj.substitutionGuids = (List<java.lang.String>)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		obj.userIds = (List<java.lang.Integer>)bin.readObj(false, BSerializer_181681714.instance);
		obj.userNames = (List<java.lang.String>)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
    return obj;
	}
}
