/*
 * Serializes JobState after its superclass fields: four longs, then eight strings, booleans and
 * ints in a fixed order. After those come a version-gated doCancelJob flag, the procInfo object,
 * and a version-gated countResult object. read follows write value for value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

// BSerializer_1436376940 extends BSerializer_175726414
public class BSerializer_1436376940 extends BSerializer_175726414 {
			
	
	public final static BSerializer instance = new BSerializer_1436376940();
	
	// Do not change type ID!
	public BSerializer_1436376940() {
		super(1436376940);
    }
    
	// Do not change type ID!
	public BSerializer_1436376940(int remoteClassId) {
		super(remoteClassId);
    }
	
    @Override
	public void write(Object objArg, BOutput out, long version) throws BException {
    	JobState v = (JobState) objArg;

    	super.write(v, out, version);
  			  	
		BOutputBin out_ = (BOutputBin)out;
		BBufferBin bbuf = out_.bbuf;

			 
			bbuf.putLong(v.countErrors);

			 
			bbuf.putLong(v.countEstimatedMax);

			 
			bbuf.putLong(v.countProcessed);

			 
			bbuf.putLong(v.expires);

			 
			bbuf.putString(v.jobEnd);

			 
			bbuf.putString(v.jobGuid);

			 
			bbuf.putString(v.jobName);

			 
			bbuf.putBoolean(v.jobRunning);

			 
			bbuf.putString(v.jobStart);

			 
			bbuf.putString(v.lastGuid);

			 
			bbuf.putInt(v.lastID);

			 
			bbuf.putString(v.strMsg);

			 
			 
		// Gates follow stream position, not threshold size: countResult's lower threshold comes
		// after this higher one. At a version between 700000000000000L and 800000036000000L, the
		// stream holds the twelve fixed values, procInfo, then countResult, with no doCancelJob.
		if ( version >= 800000036000000L ) {

			 
			bbuf.putBoolean(v.doCancelJob);

						
		}

			
				// procInfo has no version check, so it is present on every stream and is read
				// unconditionally after the doCancelJob slot.
				out_.writeObj(v.procInfo, false, null);


			 
		if ( version >= 700000000000000L ) {

			
			out_.writeObj(v.countResult, false, null);

		}

	}
	
    @Override
	public Object read(Object objArg, BInput in, long version) throws BException {
		BInputBin in_ = (BInputBin)in;
		// objArg, when present, is filled in place; otherwise a new JobState is registered before
		// any field is read.
		JobState v = (JobState) (objArg != null ? objArg : in_.onObjectCreated(new JobState()));
			
		super.read(v, in, version);
		
		BBufferBin bbuf = in_.bbuf; 

					 
			 
			v.countErrors = bbuf.getLong();
					

					 
			 
			v.countEstimatedMax = bbuf.getLong();
					

					 
			 
			v.countProcessed = bbuf.getLong();
					

					 
			 
			v.expires = bbuf.getLong();
					

					 
			 
			v.jobEnd = bbuf.getString();
					

					 
			 
			v.jobGuid = bbuf.getString();
					

					 
			 
			v.jobName = bbuf.getString();
					

					 
			 
			v.jobRunning = bbuf.getBoolean();
					

					 
			 
			v.jobStart = bbuf.getString();
					

					 
			 
			v.lastGuid = bbuf.getString();
					

					 
			 
			v.lastID = bbuf.getInt();
					

					 
			 
			v.strMsg = bbuf.getString();
					

						
		// This must use the same threshold as write; a mismatch would shift procInfo and
		// countResult.
		if ( version >= 800000036000000L ) {

					 
			 
			v.doCancelJob = bbuf.getBoolean();
					

					
		}

			
				 
			 
				v.procInfo = (ProcessInfo)in_.readObj(false, null);


			
		if ( version >= 700000000000000L ) {

					 
			 
			v.countResult = (CountResult)in_.readObj(false, null);
			
						
		}

		
		return v;
	}
}
