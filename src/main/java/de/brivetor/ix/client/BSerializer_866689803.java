/*
 * Converts a SessionInfo object to and from the binary byps buffer. write emits the superclass
 * part first and then the session fields, and read consumes them in the same sequence. Both
 * methods must keep the same field order and the same version tests, or every later field would be
 * misread. Fields added in later protocol versions sit behind version checks, so a peer on an
 * older version neither sends nor expects them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_866689803 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_866689803();

	public BSerializer_866689803() {
		super(866689803);
	}

	public BSerializer_866689803(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		SessionInfo obj = (SessionInfo)value;

		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString( obj.clientComputer );

		bbuf.putInt( obj.userId );

		bbuf.putInt( obj.validSeconds );

		// Example: with a version below 800000032000006L, only clientComputer, userId and
		// validSeconds follow the superclass data; at or above it, seven more strings are written.
		if ( version >= 800000032000006L) {
			bbuf.putString( obj.appName );

			bbuf.putString( obj.appType );

			bbuf.putString( obj.appVersion );

			bbuf.putString( obj.bestBefore );

			bbuf.putString( obj.runAs );

			bbuf.putString( obj.ticket );

			bbuf.putString( obj.userName );

			// loginName is nested inside the outer check, so it is sent only when the version also
			// reaches 900000022000005L.
			if ( version >= 900000022000005L) {
				bbuf.putString( obj.loginName );
			}

		}

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	@Override
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// Reuses the caller's object if one is given; otherwise the new instance is registered
		// with the input before its fields are read.
		SessionInfo obj = (SessionInfo)(existing!=null ? existing : bin.onObjectCreated( new SessionInfo() ));

		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;

		obj.clientComputer = bbuf.getString();

		obj.userId = bbuf.getInt();

		obj.validSeconds = bbuf.getInt();

		if ( version >= 800000032000006L) {
			obj.appName = bbuf.getString();

			obj.appType = bbuf.getString();

			obj.appVersion = bbuf.getString();

			obj.bestBefore = bbuf.getString();

			obj.runAs = bbuf.getString();

			obj.ticket = bbuf.getString();

			obj.userName = bbuf.getString();

			if ( version >= 900000022000005L) {
				obj.loginName = bbuf.getString();
			}

		}

		return obj;
	}

} // class
