/*
 * Packs a checkinKeywords call on IXServicePortIF, with client info, an array of keywords and a
 * lock value, into a JSON message. deserialize reads the fields from a JSONObject by key, and
 * execute calls the target with them. serialize writes the same keys back. The call returns
 * nothing, so a failure's message is the only result. execute clears the inputs in its finally
 * block, leaving mostly that message for a later serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinKeywords implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinKeywords.class);
    
    public ClientInfo ci;
    public Keyword[] kws;
    public LockZ unlockZ;
    /**
     * Holds the Throwable's message after a failed call; a Throwable created without a message
     * leaves it null, the same as a call that completed.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinKeywords();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinKeywords o = (JsonMethodIXServicePortIFCheckinKeywords) obj;
          os.writeObject(jsObj, "ci", o.ci);
          // The keywords go out as a JSON array under "kws", and deserialize reads them back as
          // Keyword elements under that key.
          os.writeArrayObject(jsObj, "kws", o.kws);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Field keys must match serialize, as each field is read by its key string.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinKeywords o = (JsonMethodIXServicePortIFCheckinKeywords) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member kws");
          // The element class name passed as a string must name the class this array is cast to.
          o.kws = (de.brivetor.ix.client.Keyword[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Keyword", "kws");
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
                // A target of the wrong type throws ClassCastException here, and the catch records
                // its message.
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                localTargetInterface.checkinKeywords(ci, kws, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              kws = null;
              unlockZ = null;
          }
    }
}
