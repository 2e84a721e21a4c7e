/*
 * Converts a BRequest_IXServicePortIF_unlinkSords to and from JSON. The plain string "fromId" is
 * written straight into the buffer, and the object fields "ci", "linkZ" and "toIds" go through
 * writeObj. internalRead mirrors this, using getString for the string and readObj for the rest.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1910068060 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1910068060.
	public static final byps.BSerializer instance = new JSerializer_1910068060();

	public JSerializer_1910068060() {
		super(1910068060);
	}
	
	public JSerializer_1910068060(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords _r = (de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords)_this;
		
		// fields
		bjsb.putString("fromId", _r.fromId);
		bjse.writeObj("ci", _r.ci, false, null);
		bjse.writeObj("linkZ", _r.linkZ, false, null);
		// toIds is the only field here written with true as the third argument, and it uses the
		// String[] serializer instance.
		bjse.writeObj("toIds", _r.toIds, true, de.brivetor.ix.client.JSerializer_1888107655.instance /* 1888107655: String[] */);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Uses the passed object, or a new request returned by onObjectCreated when none is given.
		final de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords _r = _this!=null 
			? (de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords)_this 
			: (de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords)bjsi.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.fromId = (String)jsonObj.getString("fromId");
		_r.ci = (de.brivetor.ix.client.ClientInfo)bjsi.readObj("ci", false, null);
		// The value under "linkZ" is cast to LinkSordZ; any other type throws ClassCastException.
		_r.linkZ = (de.brivetor.ix.client.LinkSordZ)bjsi.readObj("linkZ", false, null);
		_r.toIds = (String[])bjsi.readObj("toIds", true, de.brivetor.ix.client.JSerializer_1888107655.instance /* 1888107655: String[] */);
		
		return _r;
	}

}
