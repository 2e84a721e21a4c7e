/*
 * Serializes a result wrapper carrying one LicenseReport, imported from the client.system package,
 * as a single nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.system.LicenseReport;

public class BSerializer_1169396716 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1169396716();
		
	public BSerializer_1169396716() {
		super((int) 1169396716);
	}
	
	public BSerializer_1169396716(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BResult_1320348587 obj = (BResult_1320348587) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.result, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BResult_1320348587 obj = (BResult_1320348587) (_obj != null ? _obj : bin.onObjectCreated(new BResult_1320348587()));
		BBufferBin bbuf = bin.bbuf;
		// Whatever readObj returns is cast to LicenseReport and assigned without a null check.
		obj.result = (LicenseReport) bin.readObj(false, null);
		return obj;
	}

}
