/*
 * Packages one checkoutNotes call on IXServicePortIF for JSON transport: ci, objId, a noteIds
 * string array, noteZ and lockZ go in, and a Note array or an error message comes out. The same
 * field names serve as JSON keys in serialize and deserialize. execute casts the target, makes the
 * call and records its return value or the Throwable's message. It then clears the five argument
 * fields so only the outcome remains.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns a note set with given id list.
 */
public class JsonMethodIXServicePortIFCheckoutNotes
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    /**
     * Per-instance logger; only deserialize writes to it.
     */
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutNotes.class);

    public ClientInfo ci;
    public String objId;
    public String[] noteIds;
    public NoteZ noteZ;
    public LockZ lockZ;

    public Note[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
   

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutNotes();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    /**
     * The obj parameter, not this, supplies the values; passing an instance of another class fails
     * at this cast with ClassCastException.
     */
    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutNotes o = (JsonMethodIXServicePortIFCheckoutNotes) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeString( jsObj, "objId", o.objId );
        os.writeArrayString( jsObj, "noteIds", o.noteIds );
        os.writeObject( jsObj, "noteZ", o.noteZ );
        os.writeObject( jsObj, "lockZ", o.lockZ );

        os.writeArrayObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutNotes o = (JsonMethodIXServicePortIFCheckoutNotes) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member objId");
        o.objId = is.readString( jsObj, "objId");
        if (log.isDebugEnabled()) log.debug("read member noteIds");
        o.noteIds = is.readArrayString( jsObj, "noteIds");
        if (log.isDebugEnabled()) log.debug("read member noteZ");
        o.noteZ = (NoteZ)is.readObject( jsObj, "noteZ");
        if (log.isDebugEnabled()) log.debug("read member lockZ");
        o.lockZ = (LockZ)is.readObject( jsObj, "lockZ");

        if (log.isDebugEnabled()) log.debug("read return");
        // Reads the reply as a Note array; the class name text must match Note's real package and
        // name.
        o.jsonDataStreamMethodReturn = (Note[])is.readArrayObject( jsObj, "de.brivetor.ix.client.Note", "jsonDataStreamMethodReturn");
        if (log.isDebugEnabled()) log.debug("read exception");
        o.jsonDataStreamMethodException = is.readString( jsObj, "jsonDataStreamMethodException");
        if (log.isDebugEnabled()) log.debug(")deserialize");
    }

    public String getInterfaceName() {
        return "IXServicePortIF";
    }

    /**
     * Example: with noteIds {"a","b"} the array is handed to checkoutNotes as is; if the call
     * throws, noteIds is still nulled by finally and only the message is kept.
     */
    public void execute( Object targetInterface ) {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface; 
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutNotes(this.ci, this.objId, this.noteIds, this.noteZ, this.lockZ);
        } catch (Throwable e) {
            // Catches Throwable, so Errors raised by the target are stored here too instead of
            // propagating.
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            this.ci = null;
            this.objId = null;
            this.noteIds = null;
            this.noteZ = null;
            this.lockZ = null;
        }
    }
}
