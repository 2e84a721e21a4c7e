/*
 * Serializes SystemInfo, the type of the si argument of every SystemInformation request shown.
 * After the base part, write puts endDate, startDate, storePathID and userReportMode. read takes
 * them in the same order into a given or new instance.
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

@SuppressWarnings({"rawtypes","unchecked"})
public class BSerializer_2061316528 extends BSerializer_175726414 {

	public final static BSerializer instance = new BSerializer_2061316528();

	
	public BSerializer_2061316528() {
		super(2061316528);
	}

	/**
	 * Constructor for sub classes.
	 * @param typeId type id.
	 */
	public BSerializer_2061316528(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {

		SystemInfo obj = (SystemInfo) value;
		
		super.write(obj, output, version);
		
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// endDate precedes startDate; if one side reversed them, a range of 1000 to 2000 would
		// arrive as 2000 to 1000.
		bbuf.putLong(obj.endDate);
		bbuf.putLong(obj.startDate);
		// storePathID is the only int; the other three values are longs, so its position fixes
		// where userReportMode starts.
		bbuf.putInt(obj.storePathID);
		bbuf.putLong(obj.userReportMode);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		// Creates and registers a SystemInfo through onObjectCreated only when no object is
		// supplied.
		SystemInfo obj = (SystemInfo) (value != null ? value : bin.onObjectCreated(new SystemInfo()));
		
		super.read(obj, bin, version);
		
		BBufferBin bbuf = bin.bbuf;

		obj.endDate = bbuf.getLong();
		obj.startDate = bbuf.getLong();
		obj.storePathID = bbuf.getInt();
		obj.userReportMode = bbuf.getLong();

		return obj;
	}
}
