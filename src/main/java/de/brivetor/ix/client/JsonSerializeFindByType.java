/*
 * Maps FindByType to JSON on top of the parent's members. It writes and reads five keys in the
 * same order: two booleans framing two string arrays and an int array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByType extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByType.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByType();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindByType[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindByType o = (FindByType)obj;
		os.writeBoolean(jsObj, "typeDocuments", o.typeDocuments);
		os.writeArrayString(jsObj, "typeExtensions", o.typeExtensions);
		// typeIDs is an int array, so it uses the int-array writer. readArrayInt in deserialize
		// must stay paired with it.
		os.writeArrayInt(jsObj, "typeIDs", o.typeIDs);
		os.writeArrayString(jsObj, "typeNames", o.typeNames);
		os.writeBoolean(jsObj, "typeStructures", o.typeStructures);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindByType o = (FindByType)obj;
		if(log.isDebugEnabled()) log.debug("read member typeDocuments");
		// Each assignment overwrites the field on the supplied instance. The object passed in must
		// already exist, normally one made by createObject.
		o.typeDocuments = is.readBoolean(jsObj, "typeDocuments");
		if(log.isDebugEnabled()) log.debug("read member typeExtensions");
		o.typeExtensions = is.readArrayString(jsObj, "typeExtensions");
		if(log.isDebugEnabled()) log.debug("read member typeIDs");
		o.typeIDs = is.readArrayInt(jsObj, "typeIDs");
		if(log.isDebugEnabled()) log.debug("read member typeNames");
		o.typeNames = is.readArrayString(jsObj, "typeNames");
		if(log.isDebugEnabled()) log.debug("read member typeStructures");
		// The last member is read before the closing debug line, so that log entry marks a
		// complete read of all five keys.
		o.typeStructures = is.readBoolean(jsObj, "typeStructures");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
