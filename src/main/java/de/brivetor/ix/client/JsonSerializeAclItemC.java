/*
 * Writes AclItemC's ACL type codes and its everyone entry to JSON, and reads the entry back. The
 * five TYPE_* keys get literal numbers, while ACL_EVERYONE_RAW and the ACL_EVERYONE array are
 * taken from the object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAclItemC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(AclItemC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclItemC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclItemC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		AclItemC o = (AclItemC)obj;
		// The TYPE_* keys are written from literals and skipped in deserialize, so only the two
		// ACL_EVERYONE members survive a round trip.
		os.writeInt(jsObj, "TYPE_GROUP", 0);
		os.writeInt(jsObj, "TYPE_USER", 1);
		os.writeInt(jsObj, "TYPE_KEY", 10);
		os.writeInt(jsObj, "TYPE_INHERIT", 100);
		os.writeInt(jsObj, "TYPE_OWNER", 200);
		os.writeString(jsObj, "ACL_EVERYONE_RAW", o.ACL_EVERYONE_RAW);
		os.writeArrayObject(jsObj, "ACL_EVERYONE", o.ACL_EVERYONE);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		AclItemC o = (AclItemC)obj;
		if(log.isDebugEnabled())
			log.debug("read member ACL_EVERYONE_RAW");
		o.ACL_EVERYONE_RAW = is.readString(jsObj, "ACL_EVERYONE_RAW");
		if(log.isDebugEnabled())
			log.debug("read member ACL_EVERYONE");
		// The array elements are rebuilt as AclItem, named by its fully qualified class name, and
		// the cast must match that type.
		o.ACL_EVERYONE = (AclItem[])(AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "ACL_EVERYONE");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
