/*
 * Maps a findFirstSords request to and from JSON. max is put into the buffer as an int, and ci,
 * findInfo and sordZ are written as nested objects. Read restores the four fields by the same keys
 * and casts the nested ones to ClientInfo, FindInfo and SordZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"all"})
public class JSerializer_303977764 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_303977764();

    public JSerializer_303977764() {
        super(303977764);
    }

    public JSerializer_303977764(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findFirstSords obj = (BRequest_IXServicePortIF_findFirstSords) v;
        bbuf.putInt("max", obj.max);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("findInfo", obj.findInfo, false, null);
        bout.writeObj("sordZ", obj.sordZ, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // An existing object in v is filled in place; otherwise a fresh request is created and
        // passed through onObjectCreated.
        BRequest_IXServicePortIF_findFirstSords obj = (BRequest_IXServicePortIF_findFirstSords) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstSords()));
        BJsonObject js = bin.currentObject;
        obj.max = js.getInt("max");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        obj.findInfo = (FindInfo) bin.readObj("findInfo", false, null);
        obj.sordZ = (SordZ) bin.readObj("sordZ", false, null);
        return obj;
    }
}
