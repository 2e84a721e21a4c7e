/*
 * Writes a fixed set of twelve single-bit masks for DocHistoryC, named after the DocHistory
 * members, plus the five length fields lnComment, lnVersion, lnDocMD5, lnGuid and lnTStamp taken
 * from the object. deserialize reads back only those five lengths; the masks are constants and are
 * not read into the object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeDocHistoryC implements JsonDataStream.Serialize {
	
  private Log log = LogFactory.getLog(DocHistoryC.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new DocHistoryC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new DocHistoryC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		DocHistoryC o = (DocHistoryC) obj;
		// Each mask is a distinct power of two, from 1 for mbObjId up to 2048 for mbFlags, so
		// masks can be combined with bitwise OR without overlap.
		os.writeBitset(jsObj, "mbObjId", 1L);
    os.writeBitset(jsObj, "mbDocId", 2L);
    os.writeBitset(jsObj, "mbUser", 4L);
    os.writeBitset(jsObj, "mbCreateDate", 8L);
    os.writeBitset(jsObj, "mbComment", 16L);
    // Each length field is written right after the mask of the string member it is named for, and
    // comes from the object's field rather than a constant.
    os.writeInt(jsObj, "lnComment", o.lnComment);
    os.writeBitset(jsObj, "mbVersion", 32L);
    os.writeInt(jsObj, "lnVersion", o.lnVersion);
    os.writeBitset(jsObj, "mbDocMD5", 64L);
    os.writeInt(jsObj, "lnDocMD5", o.lnDocMD5);
    os.writeBitset(jsObj, "mbGuid", 128L);
    os.writeInt(jsObj, "lnGuid", o.lnGuid);
    os.writeBitset(jsObj, "mbTStamp", 256L);
    os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
    os.writeBitset(jsObj, "mbSigId", 512L);
    os.writeBitset(jsObj, "mbStatus", 1024L);
    os.writeBitset(jsObj, "mbFlags", 2048L);
    // 4095 is 1+2+4+...+2048, that is 2^12 minus 1, so mbAllMembers has exactly the twelve bits
    // set above.
    os.writeBitset(jsObj, "mbAllMembers", 4095L);



	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
		DocHistoryC o = (DocHistoryC) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member lnComment");
      o.lnComment = is.readInt(jsObj, "lnComment");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member lnVersion");
      o.lnVersion = is.readInt(jsObj, "lnVersion");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member lnDocMD5");
      o.lnDocMD5 = is.readInt(jsObj, "lnDocMD5");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member lnGuid");
      o.lnGuid = is.readInt(jsObj, "lnGuid");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member lnTStamp");
      o.lnTStamp = is.readInt(jsObj, "lnTStamp");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
