/*
 * Serializes a findFirstNotes request to and from JSON. The int max goes into the buffer as a
 * plain value, while ci, findInfo and noteZ are written as nested objects; read restores all four
 * fields by the same keys.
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
public class JSerializer_299362112 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_299362112();

    public JSerializer_299362112() {
        super(299362112);
    }

    public JSerializer_299362112(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findFirstNotes obj = (BRequest_IXServicePortIF_findFirstNotes) v;
        bbuf.putInt("max", obj.max);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("findInfo", obj.findInfo, false, null);
        bout.writeObj("noteZ", obj.noteZ, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // Reuses v when it is given; otherwise creates the request.
        BRequest_IXServicePortIF_findFirstNotes obj = (BRequest_IXServicePortIF_findFirstNotes) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstNotes()));
        BJsonObject js = bin.currentObject;
        // Each field is looked up by its key, so the read order here need not follow the write
        // order above.
        obj.max = js.getInt("max");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        obj.findInfo = (FindInfo) bin.readObj("findInfo", false, null);
        obj.noteZ = (NoteZ) bin.readObj("noteZ", false, null);
        return obj;
    }
}
