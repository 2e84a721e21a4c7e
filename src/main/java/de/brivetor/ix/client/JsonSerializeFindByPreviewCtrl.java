/*
 * Maps FindByPreviewCtrl to JSON. Unlike most serializers in this package, it implements
 * JsonDataStream.Serialize directly and calls no parent, so only the three keys listed here are
 * written and read: two booleans and a string array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByPreviewCtrl implements JsonDataStream.Serialize
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByPreviewCtrl.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByPreviewCtrl();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindByPreviewCtrl[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// There is no super call, so nothing besides the three members below reaches jsObj.
		FindByPreviewCtrl o = (FindByPreviewCtrl)obj;
		os.writeBoolean(jsObj, "previewAvailable", o.previewAvailable);
		os.writeBoolean(jsObj, "previewError", o.previewError);
		os.writeArrayString(jsObj, "fileExtensions", o.fileExtensions);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		FindByPreviewCtrl o = (FindByPreviewCtrl)obj;
		if(log.isDebugEnabled()) log.debug("read member previewAvailable");
		o.previewAvailable = is.readBoolean(jsObj, "previewAvailable");
		if(log.isDebugEnabled()) log.debug("read member previewError");
		o.previewError = is.readBoolean(jsObj, "previewError");
		if(log.isDebugEnabled()) log.debug("read member fileExtensions");
		// The string array is read with the same helper family as in serialize; the key
		// "fileExtensions" must match exactly on both sides.
		o.fileExtensions = is.readArrayString(jsObj, "fileExtensions");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
