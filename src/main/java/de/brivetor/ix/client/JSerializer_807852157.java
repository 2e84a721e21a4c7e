/*
 * Carries an onAfterRefSord event request over JSON. The int manSortIndex is written straight to
 * the buffer, while ec and the three Sord fields sord, parentSordNew and parentSordOld go through
 * writeObj. Reading rebuilds the same five fields by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_807852157 extends JSerializer_Object
{
	public static final BSerializer instance = new JSerializer_807852157();
	
	public JSerializer_807852157( ) {
		super(807852157);
	}

	public JSerializer_807852157( int typeId ) {
		super(typeId);
	}

	@Override
	public void internalWrite( Object value, BOutputJson bout, BBufferJson bbuf ) throws BException {
		BRequest_IXServerEvents_onAfterRefSord obj = (BRequest_IXServerEvents_onAfterRefSord)value;
		// Primitive ints bypass writeObj and are put directly into the buffer, and the nested
		// objects follow.
		bbuf.putInt("manSortIndex", obj.manSortIndex);
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("parentSordNew", obj.parentSordNew, false, null);
		bout.writeObj("parentSordOld", obj.parentSordOld, false, null);
		bout.writeObj("sord", obj.sord, false, null);
	}

	@Override
	public Object internalRead( Object value, BInputJson bin ) throws BException {
		// Fills a caller-supplied object when there is one. Otherwise it creates and registers a
		// new request.
		BRequest_IXServerEvents_onAfterRefSord obj = (BRequest_IXServerEvents_onAfterRefSord)( (value != null) ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterRefSord()) );
		BJsonObject js = bin.currentObject;
		// The int comes from js.getInt, while each object field goes through bin.readObj with no
		// fixed serializer and is cast to its declared type.
		obj.manSortIndex = (int)js.getInt("manSortIndex");
		obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
		obj.parentSordNew = (Sord)bin.readObj("parentSordNew", false, null);
		obj.parentSordOld = (Sord)bin.readObj("parentSordOld", false, null);
		obj.sord = (Sord)bin.readObj("sord", false, null);
		return obj;
	}
}
