/*
 * Holds a checkinMapDomain call on IXServicePortIF as a JSON message made of client info, a map
 * domain object and a lock value. deserialize fills the fields from a JSONObject, and execute
 * invokes the target with them. serialize writes the fields back under matching keys. The call
 * returns nothing, so only a failure message comes back. execute nulls the inputs in its finally
 * block whether or not the call throws.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinMapDomain implements JsonDataStream.Serialize, IxDataStream.Method {
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinMapDomain.class);
    
    public ClientInfo ci;
    public MapDomain mapDomain;
    public LockZ unlockZ;
    /**
     * Set by execute only on failure; if the Throwable has no message, this stays null and looks
     * like a call that completed.
     */
    public String jsonDataStreamMethodException;
  
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckinMapDomain();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * All three inputs are single objects, so there is no array write; the exception text goes
     * last.
     */
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
          JsonMethodIXServicePortIFCheckinMapDomain o = (JsonMethodIXServicePortIFCheckinMapDomain) obj;
          os.writeObject(jsObj, "ci", o.ci);
          os.writeObject(jsObj, "mapDomain", o.mapDomain);
          os.writeObject(jsObj, "unlockZ", o.unlockZ);
          os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    /**
     * Reads by the same keys serialize writes; a renamed key on one side loses that field.
     */
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled())
            log.debug("deserialize(");
          JsonMethodIXServicePortIFCheckinMapDomain o = (JsonMethodIXServicePortIFCheckinMapDomain) obj;
          
        if (log.isDebugEnabled()) log.debug("read member ci");
          o.ci = (de.brivetor.ix.client.ClientInfo) is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member mapDomain");
          // The cast must match the type readObject builds for "mapDomain", or a
          // ClassCastException escapes deserialize.
          o.mapDomain = (de.brivetor.ix.client.MapDomain) is.readObject(jsObj, "mapDomain");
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
                // A target of another type fails this cast; the catch stores the
                // ClassCastException message, and the finally block still clears the inputs.
                IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
                localTargetInterface.checkinMapDomain(ci, mapDomain, unlockZ);
          } catch (Throwable e) {
              // throwable catches all, exceptions and errors
              jsonDataStreamMethodException = e.getMessage();
          }
          finally {
        	// set input arguments to null to avoid serialization
              ci = null;
              mapDomain = null;
              unlockZ = null;
          }
    }
}
