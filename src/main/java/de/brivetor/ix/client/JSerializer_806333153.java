/*
 * Maps a createActivity request to and from JSON. The two strings go straight into the buffer,
 * while the ci client info goes through bout.writeObj and bin.readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_806333153 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_806333153();
	
	public JSerializer_806333153( ) {
		super(806333153);
	}

	/**
	 * Lets a subclass reuse this read and write logic under its own type id.
	 */
	public JSerializer_806333153( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		BRequest_IXServicePortIF_createActivity obj = (BRequest_IXServicePortIF_createActivity)value;
		bbuf.putString("objId", obj.objId);
		bbuf.putString("projectName", obj.projectName);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// A non-null value means the caller already holds the object to fill. Otherwise a new
		// request is created and whatever onObjectCreated returns is used.
		BRequest_IXServicePortIF_createActivity obj = (BRequest_IXServicePortIF_createActivity)( (value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createActivity()) );
		BJsonObject js = bin.currentObject;
		// Fields are looked up by key, so the read order need not match the write order.
		obj.objId = (String)js.getString("objId");
		obj.projectName = (String)js.getString("projectName");
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		return obj;
	}
}
