/*
 * Serializes ControlBackupInfoC entirely through its base serializer and adds no fields of its
 * own.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1165618755 extends BSerializer_175726414 {
		
	public final static BSerializer instance = new BSerializer_1165618755();
		
	public BSerializer_1165618755() {
		super((int) 1165618755);
	}
	
	public BSerializer_1165618755(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		ControlBackupInfoC obj = (ControlBackupInfoC) _obj;
		super.write(obj, out, version);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// The subclass instance is created here and handed to super.read, so the inherited fields
		// are filled into a ControlBackupInfoC. Write likewise delegates the whole object to
		// super.write.
		ControlBackupInfoC obj = (ControlBackupInfoC) (_obj != null ? _obj : bin.onObjectCreated(new ControlBackupInfoC()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}

}
