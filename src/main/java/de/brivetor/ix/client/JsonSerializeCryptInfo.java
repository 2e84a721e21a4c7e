/*
 * Maps a CryptInfo to and from JSON on top of JsonSerializeValueClass. After the base class
 * handles its members, serialize writes id as an int and name, pwd and keyInfo as strings, and
 * deserialize reads those four keys back into an existing CryptInfo. Debug logging marks entry,
 * each member read and exit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCryptInfo extends JsonSerializeValueClass {
	
  private Log log = LogFactory.getLog(CryptInfo.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new CryptInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new CryptInfo[size];
	}

  @Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Base members go first in both directions, and serialize and deserialize keep the same order
    // of id, name, pwd, keyInfo.
    super.serialize(os, jsObj, obj);
		CryptInfo o = (CryptInfo) obj;
		os.writeInt(jsObj, "id", o.id);
os.writeString(jsObj, "name", o.name);
os.writeString(jsObj, "pwd", o.pwd);
os.writeString(jsObj, "keyInfo", o.keyInfo);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
		// Throws ClassCastException if obj is not a CryptInfo.
		CryptInfo o = (CryptInfo) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member id");
      o.id = is.readInt(jsObj, "id");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member name");
      o.name = is.readString(jsObj, "name");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member pwd");
      o.pwd = is.readString(jsObj, "pwd");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member keyInfo");
      o.keyInfo = is.readString(jsObj, "keyInfo");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
