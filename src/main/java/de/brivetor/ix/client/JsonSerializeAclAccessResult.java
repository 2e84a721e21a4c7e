/*
 * Converts an AclAccessResult, which carries a single int access value, to and from a JSONObject
 * under the key "access".
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAclAccessResult implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(AclAccessResult.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclAccessResult();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclAccessResult[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		AclAccessResult o = (AclAccessResult)obj;
		os.writeInt(jsObj, "access", o.access);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		AclAccessResult o = (AclAccessResult)obj;
		if(log.isDebugEnabled())
			log.debug("read member access");
		// The int is read back under the same key that serialize writes; the debug lines around it
		// only trace entry, the member and exit.
		o.access = is.readInt(jsObj, "access");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
