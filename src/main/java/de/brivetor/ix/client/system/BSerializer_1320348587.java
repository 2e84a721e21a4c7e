/*
 * Converts LicenseReport objects to and from the binary buffer. write lets the base
 * BSerializer_175726414 emit its part first, then puts six ints, the serno string and counterList.
 * read takes the same items in the same order, so the two methods must always be changed together.
 * The int constructor lets subclasses register under their own type id.
 */
package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_175726414;
import de.brivetor.ix.client.BSerializer_2005491011;

import java.util.List;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_1320348587 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_1320348587();

	
	public BSerializer_1320348587() {
		super(1320348587);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_1320348587(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		LicenseReport obj = (LicenseReport) value;
		
		// The base part goes first because read calls super.read before reading its own fields.
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The order of these puts is the wire format: swapping freeUser and fullUser here but not
		// in read would turn freeUser=3, fullUser=7 into freeUser=7, fullUser=3 on the receiving
		// side.
		bbuf.putInt(obj.deletedUser);
		bbuf.putInt(obj.freeUser);
		bbuf.putInt(obj.fullUser);
		bbuf.putInt(obj.ixUser);
		bbuf.putInt(obj.nbOfIgLicenses);
		bbuf.putInt(obj.nbOfServerLicenses);
		bbuf.putString(obj.serno);

		// counterList is written last with BSerializer_2005491011, the same serializer read uses
		// for it.
		bout.writeObj(obj.counterList, false, BSerializer_2005491011.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// A passed-in object is filled in place; otherwise a new LicenseReport is created and
		// given to onObjectCreated before any field is read.
		LicenseReport obj = (LicenseReport) (value != null ? value : bin.onObjectCreated(new LicenseReport()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.deletedUser = bbuf.getInt();
		obj.freeUser = bbuf.getInt();
		obj.fullUser = bbuf.getInt();
		obj.ixUser = bbuf.getInt();
		obj.nbOfIgLicenses = bbuf.getInt();
		obj.nbOfServerLicenses = bbuf.getInt();
		obj.serno = bbuf.getString();

		obj.counterList = (List) bin.readObj(false, BSerializer_2005491011.instance);

		return obj;
	}
}
