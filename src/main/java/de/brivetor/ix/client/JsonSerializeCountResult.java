/*
 * Maps a CountResult to and from a JSON object as nine named members: five int counts written with
 * writeInt and four byte totals written with writeLong. serialize copies each field into jsObj
 * under a key equal to the field name. deserialize reads the same keys back into an existing
 * CountResult in the same order, logging each step at debug level. createObject and createArray
 * give the JsonDataStream side a blank instance or a typed array of a given size.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCountResult implements JsonDataStream.Serialize {
	
  /**
   * Logs under the CountResult category rather than this class, so debug output from deserialize
   * appears with that class's logger.
   */
  private Log log = LogFactory.getLog(CountResult.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new CountResult();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new CountResult[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The cast throws ClassCastException if obj is not a CountResult; nothing is checked
		// beforehand.
		CountResult o = (CountResult) obj;
		os.writeInt(jsObj, "docCount", o.docCount);
os.writeInt(jsObj, "structCount", o.structCount);
os.writeInt(jsObj, "docAttachCount", o.docAttachCount);
os.writeInt(jsObj, "docVersionsCount", o.docVersionsCount);
os.writeInt(jsObj, "otherAttachVersionsCount", o.otherAttachVersionsCount);
// From here the byte totals use writeLong. The key and the int or long choice on each line must
// match the read in deserialize, or the value will not come back into the same field.
os.writeLong(jsObj, "docBytesCount", o.docBytesCount);
os.writeLong(jsObj, "otherDocVersBytesCount", o.otherDocVersBytesCount);
os.writeLong(jsObj, "attBytesCount", o.attBytesCount);
os.writeLong(jsObj, "otherAttVersBytesCount", o.otherAttVersBytesCount);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
		CountResult o = (CountResult) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member docCount");
      o.docCount = is.readInt(jsObj, "docCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member structCount");
      o.structCount = is.readInt(jsObj, "structCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member docAttachCount");
      o.docAttachCount = is.readInt(jsObj, "docAttachCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member docVersionsCount");
      o.docVersionsCount = is.readInt(jsObj, "docVersionsCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member otherAttachVersionsCount");
      o.otherAttachVersionsCount = is.readInt(jsObj, "otherAttachVersionsCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member docBytesCount");
      o.docBytesCount = is.readLong(jsObj, "docBytesCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member otherDocVersBytesCount");
      o.otherDocVersBytesCount = is.readLong(jsObj, "otherDocVersBytesCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member attBytesCount");
      o.attBytesCount = is.readLong(jsObj, "attBytesCount");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member otherAttVersBytesCount");
      o.otherAttVersBytesCount = is.readLong(jsObj, "otherAttVersBytesCount");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
