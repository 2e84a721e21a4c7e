/*
 * Carries one call to queryJobProtocol on an IXServicePortIF as a JSON message, holding the two
 * arguments (ci, queryJobProtocolInfo) and the outcome (a return value or an exception message).
 * serialize and deserialize move all four public fields to and from a JSONObject under keys equal
 * to the field names. execute runs the call on a target object and stores its outcome in the same
 * instance. It then nulls the arguments, so a later serialize sends back only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonMethodIXServicePortIFQueryJobProtocol implements JsonDataStream.Serialize, IxDataStream.Method {
    private Logger log = LoggerFactory.getLogger(JsonMethodIXServicePortIFQueryJobProtocol.class);  

    public ClientInfo ci;
    public QueryJobProtocolInfo queryJobProtocolInfo;

    public QueryJobProtocolResult jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;

    /**
     * Gives the stream an empty instance, which deserialize then fills field by field.
     */
    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFQueryJobProtocol();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The cast requires obj to be this class. The key names here must match those read in
     * deserialize, or the fields come back null.
     */
    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
        JsonMethodIXServicePortIFQueryJobProtocol o = (JsonMethodIXServicePortIFQueryJobProtocol)obj;
        os.writeObject(jsObj, "ci", o.ci);
        os.writeObject(jsObj, "queryJobProtocolInfo", o.queryJobProtocolInfo);
        os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
        os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
        if (log.isDebugEnabled()) {
            log.debug("deserialize(");    
        }
        JsonMethodIXServicePortIFQueryJobProtocol o = (JsonMethodIXServicePortIFQueryJobProtocol)obj;
        if (log.isDebugEnabled()) {
            log.debug("read member ci");    
        }
        o.ci = (ClientInfo)is.readObject(jsObj, "ci");
        if (log.isDebugEnabled()) {
            log.debug("read member queryJobProtocolInfo");    
        }
        o.queryJobProtocolInfo = (QueryJobProtocolInfo)is.readObject(jsObj, "queryJobProtocolInfo");
        if (log.isDebugEnabled()) {
            log.debug("read return");    
        }
        o.jsonDataStreamMethodReturn = (QueryJobProtocolResult)is.readObject(jsObj, "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) {
            log.debug("read exception");    
        }
        o.jsonDataStreamMethodException = (String)is.readString(jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled()) {
            log.debug(")deserialize");    
        }
    }

    /**
     * Names the interface that the target passed to execute is cast to.
     */
    @Override
    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    @Override
    public void execute(Object targetInterface) {
        // Every Throwable is caught, including a ClassCastException from a wrong target type. Only
        // getMessage() is kept, and it may be null.
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            this.jsonDataStreamMethodReturn = localTargetInterface.queryJobProtocol (this.ci, this.queryJobProtocolInfo);
        } catch (Throwable e) {
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // Runs on success and on failure alike, so the arguments never go back to the caller.
            this.ci = null;
            this.queryJobProtocolInfo = null;
        }
    }
}
