/*
 * Maps FulltextConfig to and from JSON. The base serializer JSerializer_175726414 handles
 * inherited fields first; then flags, knowlegeMapUrl and source are written and read as plain
 * values under keys of the same names, and indexerConfig is nested.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_239574905 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_239574905();
	
	public JSerializer_239574905() {
		super(239574905);
	}

	public JSerializer_239574905(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		FulltextConfig obj = (FulltextConfig)object;
		
		super.internalWrite(object, out, buf);

		// primitive attributes
		
		buf.putInt("flags", obj.flags);
		buf.putString("knowlegeMapUrl", obj.knowlegeMapUrl);
		buf.putInt("source", obj.source);

		// non-primitive attributes
		
		out.writeObj("indexerConfig", obj.indexerConfig, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		// A caller-supplied instance is filled in place; otherwise a new one is registered with
		// the input through onObjectCreated before any field is read.
		FulltextConfig obj = (FulltextConfig)((object != null) ? object : in.onObjectCreated(new FulltextConfig()));
		
		super.internalRead(obj, in);

		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.flags = json.getInt("flags");
		obj.knowlegeMapUrl = json.getString("knowlegeMapUrl");
		obj.source = json.getInt("source");

		// non-primitive attributes
		
		obj.indexerConfig = (de.brivetor.ix.client.search.SearchIndexerConfig)in.readObj("indexerConfig", false, null);

		return obj;
	}

}
