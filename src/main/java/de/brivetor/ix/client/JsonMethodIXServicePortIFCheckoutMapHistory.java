/*
 * Packages one checkoutMapHistory call on IXServicePortIF for JSON transport: ci, domainName,
 * mapId and membersZ go in, and a MapHist array or an error message comes back. Unlike
 * single-object replies, the result is written and read as an object array, and the reader is told
 * the element class by its full name. execute invokes the call on the target, records one outcome
 * and nulls the four arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns a history set for map entry or map.
 */
public class JsonMethodIXServicePortIFCheckoutMapHistory
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutMapHistory.class);

    public ClientInfo ci;
    public String domainName;
    public String mapId;
    public MapHistZ membersZ;

    /**
     * An array, so it is written with writeArrayObject and read with readArrayObject rather than
     * the single-object calls.
     */
    public MapHist[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
   

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutMapHistory();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * Writes the arguments first and the outcome fields last, the same key set deserialize reads.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutMapHistory o = (JsonMethodIXServicePortIFCheckoutMapHistory) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeString( jsObj, "domainName", o.domainName );
        os.writeString( jsObj, "mapId", o.mapId );
        os.writeObject( jsObj, "membersZ", o.membersZ );

        os.writeArrayObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutMapHistory o = (JsonMethodIXServicePortIFCheckoutMapHistory) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member domainName");
        o.domainName = is.readString( jsObj, "domainName");
        if (log.isDebugEnabled()) log.debug("read member mapId");
        o.mapId = is.readString( jsObj, "mapId");
        if (log.isDebugEnabled()) log.debug("read member membersZ");
        o.membersZ = (MapHistZ)is.readObject( jsObj, "membersZ");

        if (log.isDebugEnabled()) log.debug("read return");
        // The element type is given as a string literal, so moving or renaming MapHist requires
        // changing this text, since the compiler does not check it. The cast to MapHist[] assumes
        // the reader built an array of that type.
        o.jsonDataStreamMethodReturn = (MapHist[])is.readArrayObject( jsObj, "de.brivetor.ix.client.MapHist", "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) log.debug("read exception");
        o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled()) log.debug(")deserialize");
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    public void execute( Object targetInterface ) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface; 
            // Arguments are passed in declaration order; a null membersZ is passed on as is, and
            // what it means is up to the target.
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutMapHistory(this.ci, this.domainName, this.mapId, this.membersZ);
        } catch (Throwable e) {
            // Only the message text is kept; a Throwable with no message leaves this field null.
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // Clears the four arguments after success or failure, leaving only the outcome fields
            // set.
            this.ci = null;
            this.domainName = null;
            this.mapId = null;
            this.membersZ = null;
        }
    }
}
