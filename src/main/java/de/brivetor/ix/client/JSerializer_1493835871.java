/*
 * Converts the request object for findNextNotes to and from JSON under type id 1493835871. The two
 * ints idx and max and the string searchId are flat entries, while the nested ClientInfo and NoteZ
 * go through bout.writeObj and bin.readObj with no fixed serializer. Both directions use the same
 * five keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1493835871 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1493835871();

    public JSerializer_1493835871() {
        super(1493835871);
    }

    public JSerializer_1493835871(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findNextNotes obj = (BRequest_IXServicePortIF_findNextNotes)object;
        // idx and max are written as int entries, so each stays within the int range; the values
        // are passed through unchanged.
        bbuf.putInt("idx", obj.idx);
        bbuf.putInt("max", obj.max);
        bbuf.putString("searchId", obj.searchId);
        // Nested objects are written after the flat entries, and internalRead reads them in the
        // same order.
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("noteZ", obj.noteZ, false, null);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // Fills the caller's object if given; otherwise a new request object is created and passed
        // to bin.onObjectCreated first.
        de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes)((de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes())));
        BJsonObject js = bin.currentObject;
        obj.idx = js.getInt("idx");
        obj.max = js.getInt("max");
        obj.searchId = js.getString("searchId");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.noteZ = (de.brivetor.ix.client.NoteZ)bin.readObj("noteZ", false, null);
        return obj;
    }

}
