/*
 * Packages one checkoutMapDomain call on IXServicePortIF for JSON transport. It carries ci,
 * domainName and lockZ as arguments, plus a MapDomain result and an error message. serialize and
 * deserialize use the same key per field. execute runs the call on the given target, fills one of
 * the two outcome fields and then clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout Map-Domain with given name.
 */
public class JsonMethodIXServicePortIFCheckoutMapDomain
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutMapDomain.class);

    public ClientInfo ci;
    public String domainName;
    public LockZ lockZ;

    /**
     * Set only when checkoutMapDomain returns normally; a failed call leaves it with whatever
     * value it held before.
     */
    public MapDomain jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
   

    /**
     * Returns a fresh instance with all fields null; deserialize fills an instance through its obj
     * parameter, not through this.
     */
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutMapDomain();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutMapDomain o = (JsonMethodIXServicePortIFCheckoutMapDomain) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeString( jsObj, "domainName", o.domainName );
        os.writeObject( jsObj, "lockZ", o.lockZ );

        os.writeObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    /**
     * Reads the keys serialize writes, in the same order; the casts assume the stream rebuilt
     * ClientInfo, LockZ and MapDomain objects for those keys.
     */
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutMapDomain o = (JsonMethodIXServicePortIFCheckoutMapDomain) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member domainName");
        o.domainName = is.readString( jsObj, "domainName");
        if (log.isDebugEnabled()) log.debug("read member lockZ");
        o.lockZ = (LockZ)is.readObject( jsObj, "lockZ");

        if (log.isDebugEnabled()) log.debug("read return");
        o.jsonDataStreamMethodReturn = (MapDomain)is.readObject( jsObj, "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) log.debug("read exception");
        o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled()) log.debug(")deserialize");
    }

    /**
     * The constant names the interface that the target passed to execute must implement.
     */
    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute( Object targetInterface ) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface; 
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutMapDomain(this.ci, this.domainName, this.lockZ);
        } catch (Throwable e) {
            // Catching Throwable turns Errors as well as exceptions into a stored message, so
            // failures inside the call are not propagated to execute's caller.
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // Clears the arguments in both outcomes; the result and message stay set.
            this.ci = null;
            this.domainName = null;
            this.lockZ = null;
        }
    }
}
