/*
 * Serializes a SordPaths object whose only content is the sordPaths list. The list is written and
 * read under the same key, with one named list serializer on both sides. A passed-in object is
 * filled in place; otherwise a new one is created.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1835331414 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1835331414();

    public JSerializer_1835331414() {
        super(1835331414);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1835331414(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        SordPaths obj = (SordPaths) objp;

        bout.writeObj("sordPaths", obj.sordPaths, false, de.brivetor.ix.client.JSerializer_1773247378.instance);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        SordPaths obj = (SordPaths) 
        (objp != null ? objp : bin.onObjectCreated(new SordPaths()));
        
        BJsonObject cur = bin.currentObject;
        // The result is cast to a raw List, so element types are not checked here, and a wrong
        // element type would only show up when the list is used.
        obj.sordPaths = (List)bin.readObj("sordPaths", false, de.brivetor.ix.client.JSerializer_1773247378.instance);
        
        return obj;
    }
}
