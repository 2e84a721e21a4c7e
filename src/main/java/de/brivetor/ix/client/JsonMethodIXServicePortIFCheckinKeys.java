/*
 * Carries one checkinKeys call on IXServicePortIF as a JSON message. deserialize fills the public
 * fields from a JSONObject by key. execute runs the call on a target object and stores either the
 * returned int array or the failure message. serialize writes every field back under the same
 * keys. The fields are the only state these steps share, and because execute nulls the three
 * inputs, a serialize after execute has only the result or the message left to carry.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinKeys implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinKeys.class);
    
    public ClientInfo ci;
    public KeyInfo[] keyInfos;
    public LockZ unlockZ;
    /**
     * Set by deserialize or by a successful execute; it stays null on a fresh instance whose call
     * throws.
     */
    public int[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
  
    /**
     * Returns a blank instance; deserialize and serialize act on the object passed to them, not on
     * this, so any instance can fill or write another.
     */
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinKeys();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinKeys o = (JsonMethodIXServicePortIFCheckinKeys) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeArrayObject(jsObj, "keyInfos", o.keyInfos);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeArrayInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Each field is looked up by its key string, so these keys must match the ones serialize
     * writes or that field is lost on the way back.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinKeys o = (JsonMethodIXServicePortIFCheckinKeys) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member keyInfos");
          // The element class is named by a string, which must name the same class as the array
          // cast on this line.
          o.keyInfos = (de.brivetor.ix.client.KeyInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyInfo", "keyInfos");
        if (log.isDebugEnabled()) log.debug("read member unlockZ");
          o.unlockZ = (de.brivetor.ix.client.LockZ) is.readObject(jsObj, "unlockZ");
        if (log.isDebugEnabled()) log.debug("read return");
          o.jsonDataStreamMethodReturn = is.readArrayInt(jsObj, "jsonDataStreamMethodReturn");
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
                // A target of another type fails this cast with ClassCastException, which the
                // catch below records as the exception text.
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                // If checkinKeys throws, this assignment never runs and the field keeps whatever
                // value it held before.
                jsonDataStreamMethodReturn = localTargetInterface.checkinKeys(ci, keyInfos, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              keyInfos = null;
              unlockZ = null;
          }
    }
}
