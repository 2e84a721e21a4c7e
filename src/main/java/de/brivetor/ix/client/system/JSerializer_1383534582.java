/*
 * Serializes ArchivReport, which holds a GUID string and two lists read back as List<ArchivValue>.
 * After the inherited serializer runs, the string is stored as a flat value. Both lists go through
 * one named list serializer when written and when read.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1383534582 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_1383534582();

    public JSerializer_1383534582() {
        super(1383534582);
    }

    public JSerializer_1383534582(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        ArchivReport obj = (ArchivReport)_obj;
        super.internalWrite(_obj, out, bb);
        bb.putString("archivGUID", obj.archivGUID);
        // Both lists use the JSerializer_164573046 instance, matching their shared element type
        // ArchivValue as shown by the casts in internalRead.
        out.writeObj("elodmdocs", obj.elodmdocs, false, de.brivetor.ix.client.JSerializer_164573046.instance);
        out.writeObj("objecte", obj.objecte, false, de.brivetor.ix.client.JSerializer_164573046.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        ArchivReport obj = _obj != null ? (ArchivReport)_obj : (ArchivReport)in.onObjectCreated(new ArchivReport());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.archivGUID = jsobj.getString("archivGUID");
        // These casts are unchecked, so a list holding other element types is not rejected here.
        obj.elodmdocs = (java.util.List<de.brivetor.ix.client.system.ArchivValue>)in.readObj("elodmdocs", false, de.brivetor.ix.client.JSerializer_164573046.instance);
        obj.objecte = (java.util.List<de.brivetor.ix.client.system.ArchivValue>)in.readObj("objecte", false, de.brivetor.ix.client.JSerializer_164573046.instance);
        return obj;
    }
}
