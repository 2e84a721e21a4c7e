/*
 * Maps SordType objects to JSON and back. After the parent serializer handles inherited members,
 * serialize writes six members: three icon members as nested objects, the extensions as a string
 * array, an int id and a name. deserialize reads the same six keys into the object it is given, so
 * the keys must match on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordType extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(SordType.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordType();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordType[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		SordType o = (SordType) obj; 
		// The three icon members go through writeObject, so the serializer for their own type, not
		// this class, decides their JSON form.
		os.writeObject(jsObj, "disabledIcon", o.disabledIcon); 
		os.writeArrayString(jsObj, "extensions", o.extensions); 
		os.writeObject(jsObj, "icon", o.icon); 
		os.writeInt(jsObj, "id", o.id); 
		os.writeString(jsObj, "name", o.name); 
		os.writeObject(jsObj, "workflowIcon", o.workflowIcon); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		SordType o = (SordType) obj; 

		if (log.isDebugEnabled()) log.debug("read member disabledIcon");
		// The result is cast to FileData, so a stored value of another class fails here with
		// ClassCastException.
		o.disabledIcon = (de.brivetor.ix.client.FileData) is.readObject(jsObj, "disabledIcon");

		if (log.isDebugEnabled()) log.debug("read member extensions");
		o.extensions = (java.lang.String[]) is.readArrayString(jsObj, "extensions");

		if (log.isDebugEnabled()) log.debug("read member icon");
		o.icon = (de.brivetor.ix.client.FileData) is.readObject(jsObj, "icon");

		if (log.isDebugEnabled()) log.debug("read member id");
		o.id = (int) is.readInt(jsObj, "id");

		if (log.isDebugEnabled()) log.debug("read member name");
		o.name = (java.lang.String) is.readString(jsObj, "name");

		if (log.isDebugEnabled()) log.debug("read member workflowIcon");
		o.workflowIcon = (de.brivetor.ix.client.FileData) is.readObject(jsObj, "workflowIcon");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
