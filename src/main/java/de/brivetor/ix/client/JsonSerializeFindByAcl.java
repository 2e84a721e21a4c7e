/*
 * Maps a FindByAcl to and from a JSONObject. After the JsonSerializeValueClass part, it writes and
 * reads the distinctAcl flag and the acls string array under keys equal to the field names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByAcl extends JsonSerializeValueClass{

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByAcl.class);

	@Override	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindByAcl();
	}

	@Override
	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindByAcl[length];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {
		// The base part is written first here and read first in deserialize, which keeps the two
		// methods symmetric.
		super.serialize(os, jsObj, data);

		FindByAcl o = (FindByAcl) data;
		os.writeBoolean(jsObj, "distinctAcl", o.distinctAcl);
		// The acls array goes through the stream's string-array writer, and deserialize reads it
		// back with readArrayString under the same key.
		os.writeArrayString(jsObj, "acls", o.acls);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, data);
		

		FindByAcl o = (FindByAcl) data;
		if (log.isDebugEnabled())
			log.debug("read member distinctAcl");
		o.distinctAcl = is.readBoolean(jsObj, "distinctAcl");
		if (log.isDebugEnabled())
			log.debug("read member acls");
		o.acls = is.readArrayString(jsObj, "acls");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
