/*
 * Maps DeleteActivityOptions to and from JSON as the base JsonSerializeValueClass members plus a
 * single boolean, deleteFinally. createObject and createArray supply a blank instance or a typed
 * array. serialize writes the flag after the base members, and deserialize reads it back after the
 * base members.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDeleteActivityOptions extends JsonSerializeValueClass {
	
  private Log log = LogFactory.getLog(DeleteActivityOptions.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new DeleteActivityOptions();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new DeleteActivityOptions[size];
	}

  @Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    super.serialize(os, jsObj, obj);
		DeleteActivityOptions o = (DeleteActivityOptions) obj;
		os.writeBoolean(jsObj, "deleteFinally", o.deleteFinally);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
		DeleteActivityOptions o = (DeleteActivityOptions) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member deleteFinally");
      // The key must match the one written by serialize; a renamed key on one side would leave the
      // two directions out of step.
      o.deleteFinally = is.readBoolean(jsObj, "deleteFinally");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
