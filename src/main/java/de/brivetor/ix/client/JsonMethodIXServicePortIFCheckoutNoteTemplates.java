/*
 * Packages one checkoutNoteTemplates call on IXServicePortIF for JSON transport. Its arguments are
 * ci, userId, an ids string array, ntemplZ and lockZ, and its outcome is a NoteTemplate array or
 * an error message. serialize and deserialize pair up key by key, handling ids with the
 * string-array calls and the result with the object-array calls. execute needs the arguments in
 * place, runs the call, keeps one outcome and clears all five arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout Note Templates with id list.
 */
public class JsonMethodIXServicePortIFCheckoutNoteTemplates
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutNoteTemplates.class);

    public ClientInfo ci;
    public String userId;
    /**
     * A String array, so it goes through writeArrayString and readArrayString rather than the
     * object calls.
     */
    public String[] ids;
    public NoteTemplateZ ntemplZ;
    public LockZ lockZ;

    /**
     * Filled by execute from the target's return value; on failure it is not assigned.
     */
    public NoteTemplate[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
   

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutNoteTemplates();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutNoteTemplates o = (JsonMethodIXServicePortIFCheckoutNoteTemplates) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeString( jsObj, "userId", o.userId );
        os.writeArrayString( jsObj, "ids", o.ids );
        os.writeObject( jsObj, "ntemplZ", o.ntemplZ );
        os.writeObject( jsObj, "lockZ", o.lockZ );

        os.writeArrayObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    /**
     * Each member read is preceded by a debug line naming it, so when a read fails, the last name
     * logged is the member that failed.
     */
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutNoteTemplates o = (JsonMethodIXServicePortIFCheckoutNoteTemplates) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member userId");
        o.userId = is.readString( jsObj, "userId");
        if (log.isDebugEnabled()) log.debug("read member ids");
        o.ids = is.readArrayString( jsObj, "ids");
        if (log.isDebugEnabled()) log.debug("read member ntemplZ");
        o.ntemplZ = (NoteTemplateZ)is.readObject( jsObj, "ntemplZ");
        if (log.isDebugEnabled()) log.debug("read member lockZ");
        o.lockZ = (LockZ)is.readObject( jsObj, "lockZ");

        if (log.isDebugEnabled()) log.debug("read return");
        // The element class is given by its full name as text; keep it in step with NoteTemplate's
        // package and name.
        o.jsonDataStreamMethodReturn = (NoteTemplate[])is.readArrayObject( jsObj, "de.brivetor.ix.client.NoteTemplate", "jsonDataStreamMethodReturn");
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
            // Argument order must match the checkoutNoteTemplates signature: ci, userId, ids,
            // ntemplZ, lockZ.
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutNoteTemplates(this.ci, this.userId, this.ids, this.ntemplZ, this.lockZ);
        } catch (Throwable e) {
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // All five arguments are dropped whichever way the call ended.
            this.ci = null;
            this.userId = null;
            this.ids = null;
            this.ntemplZ = null;
            this.lockZ = null;
        }
    }
}
