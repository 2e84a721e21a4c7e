/*
 * Writes and reads ArchivReport objects. The base serializer's part goes first, then archivGUID,
 * then the two lists elodmdocs and objecte. read restores them in that order into a given or newly
 * created instance, so any change to one method's sequence must be made in the other.
 */
package de.brivetor.ix.client.system;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_164573046;
import de.brivetor.ix.client.BSerializer_175726414;

import java.util.List;

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_1383534582 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_1383534582();

	
	public BSerializer_1383534582() {
		super(1383534582);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_1383534582(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		ArchivReport obj = (ArchivReport) value;
		
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The GUID string comes before both lists, matching read.
		bbuf.putString(obj.archivGUID);

		// Both lists use BSerializer_164573046; elodmdocs must precede objecte, or read would
		// assign each list to the other field.
		bout.writeObj(obj.elodmdocs, false, BSerializer_164573046.instance);

		bout.writeObj(obj.objecte, false, BSerializer_164573046.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// When no object is supplied, a fresh ArchivReport is announced through onObjectCreated
		// before its fields are filled.
		ArchivReport obj = (ArchivReport) (value != null ? value : bin.onObjectCreated(new ArchivReport()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.archivGUID = bbuf.getString();

		obj.elodmdocs = (List) bin.readObj(false, BSerializer_164573046.instance);

		obj.objecte = (List) bin.readObj(false, BSerializer_164573046.instance);

		return obj;
	}
}
