/*
 * Packages one checkoutMap call on IXServicePortIF as an object that travels as JSON. It holds
 * five argument fields, a MapData result slot and an error-message slot. serialize writes each
 * public field under a key equal to its name, and deserialize reads the same keys back into a
 * given instance, so the two must change together. execute reads the argument fields, so they have
 * to be filled (for example by deserialize) before it runs. It then stores the result or the
 * exception message and clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout Map with given ID.
 */
public class JsonMethodIXServicePortIFCheckoutMap
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    /**
     * Used only by deserialize for debug tracing; each call is guarded by isDebugEnabled, so no
     * message strings are built when debug is off.
     */
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutMap.class);

    /**
     * Argument fields, handed to checkoutMap by position in declaration order: ci, domainName, id,
     * keyNames, lockZ.
     */
    public ClientInfo ci;
    public String domainName;
    public String id;
    public String[] keyNames;
    public LockZ lockZ;

    public MapData jsonDataStreamMethodReturn;
    /**
     * Holds only the message text of a caught Throwable, not its type or stack trace; it stays
     * null if that Throwable has no message.
     */
    public String jsonDataStreamMethodException;
   

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutMap();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutMap o = (JsonMethodIXServicePortIFCheckoutMap) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeString( jsObj, "domainName", o.domainName );
        os.writeString( jsObj, "id", o.id );
        os.writeArrayString( jsObj, "keyNames", o.keyNames );
        os.writeObject( jsObj, "lockZ", o.lockZ );

        // The result and error slots are written next to the arguments, so one JSON shape serves
        // both the call and its reply.
        os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutMap o = (JsonMethodIXServicePortIFCheckoutMap) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member domainName");
        o.domainName = is.readString( jsObj, "domainName");
        if (log.isDebugEnabled()) log.debug("read member id");
        o.id = is.readString( jsObj, "id");
        if (log.isDebugEnabled()) log.debug("read member keyNames");
        o.keyNames = is.readArrayString( jsObj, "keyNames");
        if (log.isDebugEnabled()) log.debug("read member lockZ");
        o.lockZ = (LockZ)is.readObject( jsObj, "lockZ");

        if (log.isDebugEnabled()) log.debug("read return");
        o.jsonDataStreamMethodReturn = (MapData)is.readObject( jsObj, "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) log.debug("read exception");
        o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled()) log.debug(")deserialize");
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute( Object targetInterface ) {
        try {
            // A target of another type throws ClassCastException here, inside the try, so it ends
            // up as the stored message rather than propagating.
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface; 
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutMap(this.ci, this.domainName, this.id, this.keyNames, this.lockZ);
        } catch (Throwable e) {
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // Runs on success and failure alike, dropping the argument references while keeping
            // the result and message for the reply.
            this.ci = null;
            this.domainName = null;
            this.id = null;
            this.keyNames = null;
            this.lockZ = null;
        }
    }
}
