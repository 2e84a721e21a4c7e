/*
 * Converts the queryJobState request to and from JSON. Three booleans and the jobGuid string are
 * put straight into the buffer, and ci follows as a nested object. internalRead reads the same
 * five keys back into either the given object or a newly created one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BRequest_IXServicePortIF_queryJobState.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_221322822 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_221322822();
	
	public JSerializer_221322822()
	{
		super( 221322822);
	}

	public JSerializer_221322822( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BRequest_IXServicePortIF_queryJobState o = (BRequest_IXServicePortIF_queryJobState)val;
		// The three flags are independent booleans here, so any combination is written and read
		// back as is.
		buf.putBoolean("activeJobs", o.activeJobs);
		buf.putBoolean("finishedJobs", o.finishedJobs);
		buf.putBoolean("fullInfo", o.fullInfo);
		buf.putString("jobGuid", o.jobGuid);

		// Written with no explicit serializer, then read back and cast to ClientInfo.
		out.writeObj("ci", o.ci,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		BRequest_IXServicePortIF_queryJobState o = (BRequest_IXServicePortIF_queryJobState)(val != null ? val :
				in.onObjectCreated(new BRequest_IXServicePortIF_queryJobState()));
		BJsonObject jse = in.currentObject;
		o.activeJobs = jse.getBoolean("activeJobs");
		o.finishedJobs = jse.getBoolean("finishedJobs");
		o.fullInfo = jse.getBoolean("fullInfo");
		o.jobGuid = jse.getString("jobGuid");
		o.ci = (ClientInfo) in.readObj("ci",
			false, null);
		return o;
	}
}
