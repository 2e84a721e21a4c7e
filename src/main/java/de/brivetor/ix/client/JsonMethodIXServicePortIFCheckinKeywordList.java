/*
 * Wraps a checkinKeywordList call on IXServicePortIF as a JSON message that carries the client
 * info, a keyword list and a lock value. deserialize fills the public fields from a JSONObject,
 * and execute passes them to the target. serialize writes the fields back under the same keys. The
 * call returns nothing, so the only output is the exception text. Because execute clears the
 * inputs in its finally block, a serialize after execute carries little beyond that text.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinKeywordList implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinKeywordList.class);
    
    public ClientInfo ci;
    public KeywordList kwList;
    public LockZ unlockZ;
    /**
     * Set by execute only when the call throws; with the fallback in execute the text is never
     * null in that case, so after a fresh execute, null means the call completed.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinKeywordList();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * There is no return key here because checkinKeywordList returns no value.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinKeywordList o = (JsonMethodIXServicePortIFCheckinKeywordList) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeObject(jsObj, "kwList", o.kwList);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Keys must match those written by serialize, since every field is fetched by its key string.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinKeywordList o = (JsonMethodIXServicePortIFCheckinKeywordList) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member kwList");
          o.kwList = (de.brivetor.ix.client.KeywordList) is.readObject(jsObj, "kwList");
        if (log.isDebugEnabled()) log.debug("read member unlockZ");
          o.unlockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "unlockZ");
        if (log.isDebugEnabled()) log.debug("read exception");
          o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled())
            log.debug(")deserialize");
    }

    /**
     * Names the interface that execute casts its target to.
     */
    public String getInterfaceName() {
      return "IXServicePortIF";
    }

    public void execute(Object targetInterface) {
        try {
                // A target that is not an IXServicePortIF fails here, and the catch stores the
                // ClassCastException text.
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                // The call has no result. A Throwable with a null message is reported by its
                // class name, so that failure is still sent back.
                localTargetInterface.checkinKeywordList(ci, kwList, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              kwList = null;
              unlockZ = null;
          }
    }
}
