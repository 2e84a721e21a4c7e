/*
 * Converts BRequest_IXServicePortIF_createDoc to JSON and back. The three strings docTemplate,
 * maskId and parentId go straight into the buffer, and ci and editInfoZ are written as nested
 * objects. internalRead restores them by the same keys: first the strings from the current JSON
 * object, then the nested objects through in.readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_createDoc.
 */
public class JSerializer_734350810 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_734350810();

    public JSerializer_734350810() {
    	super(734350810);
    }

    public JSerializer_734350810(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        BRequest_IXServicePortIF_createDoc inst = (BRequest_IXServicePortIF_createDoc)obj;
                
        // Strings are stored as plain JSON values keyed by field name.
        dd.putString("docTemplate", inst.docTemplate);
        dd.putString("maskId", inst.maskId);
        dd.putString("parentId", inst.parentId);
        // Nested members pass false and a null serializer, the same pair internalRead gives to
        // readObj.
        oo.writeObj("ci", inst.ci, false, null);
        oo.writeObj("editInfoZ", inst.editInfoZ, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Fills a supplied instance, or creates and registers a new one before reading.
        BRequest_IXServicePortIF_createDoc inst = (BRequest_IXServicePortIF_createDoc)( obj!=null ? obj : in.onObjectCreated(new BRequest_IXServicePortIF_createDoc()) );
        final BJsonObject m = in.currentObject;
        
        // Each string is looked up under the key used by putString above.
        inst.docTemplate = m.getString("docTemplate");
        inst.maskId = m.getString("maskId");
        inst.parentId = m.getString("parentId");
        // After reading, ci and editInfoZ are cast to ClientInfo and EditInfoZ.
        inst.ci = (ClientInfo)in.readObj("ci", false, (BSerializer)null);
        inst.editInfoZ = (EditInfoZ)in.readObj("editInfoZ", false, (BSerializer)null);
        
        return inst;
    }
}
