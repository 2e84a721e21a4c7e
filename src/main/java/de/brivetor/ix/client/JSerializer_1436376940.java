/*
 * Serializes JobState: the parent JSerializer_175726414 runs first, then this class adds counters,
 * job strings and flags as plain JSON values, and procInfo and countResult as nested objects.
 * Reading mirrors writing key for key and casts the nested values to ProcessInfo and CountResult.
 * The static instance can be shared, and the constructor taking an id lets a subclass keep this
 * layout under its own id.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1436376940 extends JSerializer_175726414 {

    public static final BSerializer instance = new  JSerializer_1436376940();

    public JSerializer_1436376940() {
        super(1436376940);
    }

    public JSerializer_1436376940(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		JobState obj = (JobState)value;
		super.internalWrite(value, bout, bbuf);
		 		// The counts and expires are longs while lastID is an int; each put call here must
		 		// stay paired with the get call of the same type in internalRead.
		 		bbuf.putLong("countErrors", obj.countErrors);
		  		bbuf.putLong("countEstimatedMax", obj.countEstimatedMax);
		  		bbuf.putLong("countProcessed", obj.countProcessed);
		  		bbuf.putLong("expires", obj.expires);
		  		bbuf.putString("jobEnd", obj.jobEnd);
		  		bbuf.putString("jobGuid", obj.jobGuid);
		  		bbuf.putString("jobName", obj.jobName);
		  		bbuf.putBoolean("jobRunning", obj.jobRunning);
		  		bbuf.putString("jobStart", obj.jobStart);
		  		bbuf.putString("lastGuid", obj.lastGuid);
		  		bbuf.putInt("lastID", obj.lastID);
		  		bbuf.putString("strMsg", obj.strMsg);
		  		bbuf.putBoolean("doCancelJob", obj.doCancelJob);
		  		// Nested objects go through bout.writeObj with no fixed serializer and come after
		  		// all plain keys.
		  		bout.writeObj("procInfo", obj.procInfo, false, null);
		  		bout.writeObj("countResult", obj.countResult, false, null);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// When existing is null, a new JobState is registered through bin.onObjectCreated before
		// the parent reads into it.
		JobState obj = (JobState)((existing != null) ? (JobState)existing : (JobState)bin.onObjectCreated(new JobState()));
    	super.internalRead( obj, bin );
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.countErrors = js.getLong("countErrors");
		 obj.countEstimatedMax = js.getLong("countEstimatedMax");
		 obj.countProcessed = js.getLong("countProcessed");
		 obj.expires = js.getLong("expires");
		 obj.jobEnd = js.getString("jobEnd");
		 obj.jobGuid = js.getString("jobGuid");
		 obj.jobName = js.getString("jobName");
		 obj.jobRunning = js.getBoolean("jobRunning");
		 obj.jobStart = js.getString("jobStart");
		 obj.lastGuid = js.getString("lastGuid");
		 obj.lastID = js.getInt("lastID");
		 obj.strMsg = js.getString("strMsg");
		 obj.doCancelJob = js.getBoolean("doCancelJob");
		  obj.procInfo = (de.brivetor.ix.client.ProcessInfo)bin.readObj("procInfo", false, null);
		  obj.countResult = (de.brivetor.ix.client.CountResult)bin.readObj("countResult", false, null);
		 
    	return obj;

	}
}
