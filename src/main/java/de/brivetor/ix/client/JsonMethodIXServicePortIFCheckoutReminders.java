/*
 * Packages one checkoutReminders call on IXServicePortIF for JSON transport. Its arguments are ci,
 * an int array of reminder ids and lockZ, and its outcome is a Reminder array or an error message.
 * serialize and deserialize use the field names as keys and the int-array calls for reminderIds.
 * execute runs the call on the target and stores one of the two outcomes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns a Reminder set with given id list.
 */
public class JsonMethodIXServicePortIFCheckoutReminders
    implements JsonDataStream.Serialize, IxDataStream.Method {
    
    private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckoutReminders.class);

    public ClientInfo ci;
    /**
     * Numeric ids, the only int array among these fields, so they use writeArrayInt and
     * readArrayInt.
     */
    public int[] reminderIds;
    public LockZ lockZ;

    /**
     * Filled by readArrayObject in deserialize, which is given the element class name as text.
     */
    public Reminder[] jsonDataStreamMethodReturn;
    public String jsonDataStreamMethodException;
   

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new JsonMethodIXServicePortIFCheckoutReminders();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return null;
    }

    public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
        JsonMethodIXServicePortIFCheckoutReminders o = (JsonMethodIXServicePortIFCheckoutReminders) obj;

        os.writeObject( jsObj, "ci", o.ci );
        os.writeArrayInt( jsObj, "reminderIds", o.reminderIds );
        os.writeObject( jsObj, "lockZ", o.lockZ );

        os.writeArrayObject( jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn );
        os.writeString( jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException );
    }
    
    public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        JsonMethodIXServicePortIFCheckoutReminders o = (JsonMethodIXServicePortIFCheckoutReminders) obj;

        if (log.isDebugEnabled()) log.debug("read member ci");
        o.ci = (ClientInfo)is.readObject( jsObj, "ci");
        if (log.isDebugEnabled()) log.debug("read member reminderIds");
        o.reminderIds = is.readArrayInt( jsObj, "reminderIds");
        if (log.isDebugEnabled()) log.debug("read member lockZ");
        o.lockZ = (LockZ)is.readObject( jsObj, "lockZ");

        if (log.isDebugEnabled()) log.debug("read return");
        // The class name literal must match Reminder's package and name; the compiler does not
        // check it.
        o.jsonDataStreamMethodReturn = (Reminder[])is.readArrayObject( jsObj, "de.brivetor.ix.client.Reminder", "jsonDataStreamMethodReturn");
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
            // Example: reminderIds {4, 9} and lockZ are passed straight through, and the returned
            // Reminder array becomes the reply.
            this.jsonDataStreamMethodReturn = localTargetInterface.checkoutReminders(this.ci, this.reminderIds, this.lockZ);
        } catch (Throwable e) {
            // Only the message of the caught Throwable is stored; its type is lost.
            this.jsonDataStreamMethodException = e.getMessage();
        } finally {
            // Runs after either outcome and releases ci and lockZ; the outcome fields are left as
            // set.
            this.ci = null;
            this.lockZ = null;
        }
    }
}
