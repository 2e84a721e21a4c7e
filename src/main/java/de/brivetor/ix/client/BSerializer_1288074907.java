package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1288074907
	extends BSerializer_175726414
{
	public final static BSerializer instance = new BSerializer_1288074907();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1288074907() {
		super(1288074907); 
	}

	public BSerializer_1288074907(int id) {
		super(id); 
	}

	/**
	 * No field here is version-gated, so every stream version carries all four of its own values.
	 */
	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BackupStatus obj = (BackupStatus) objv;
    	super.write(obj, _out0, version);  // serialize members of super type 
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		_buf.putString(obj.errorMessage);
		_buf.putBoolean(obj.isRunning);
		_buf.putInt(obj.numberOfDocsCopied);
		_buf.putInt(obj.secondsUntilNextCheck);
   	}

	/**
	 * read mirrors write: it restores the parent members into obj before its own fields, which
	 * keeps the buffer position aligned with what write produced.
	 */
	public Object read(Object objv, BInput _in0, long version) throws BException {
		BackupStatus obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BackupStatus) objv 
			: (BackupStatus) _in.onObjectCreated(new BackupStatus());
		
    	super.read(obj, _in0, version);  // deserialize members of super type 
    	final BBufferBin _buf = _in.bbuf; 

		obj.errorMessage = _buf.getString();
		obj.isRunning = _buf.getBoolean();
		obj.numberOfDocsCopied = _buf.getInt();
		obj.secondsUntilNextCheck = _buf.getInt();

		return obj;
	}
	
}
