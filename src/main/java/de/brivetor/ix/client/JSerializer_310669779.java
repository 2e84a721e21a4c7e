/*
 * Maps a checkinActivityProject request to and from JSON. All three fields, actProj, ci and
 * unlockZ, are nested objects, so nothing goes into the buffer directly and every field passes
 * through writeObj and readObj with no fixed serializer.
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
public class JSerializer_310669779 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_310669779();

    public JSerializer_310669779() {
        super(310669779);
    }

    public JSerializer_310669779(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinActivityProject obj = (BRequest_IXServicePortIF_checkinActivityProject) v;
        bout.writeObj("actProj", obj.actProj, false, null);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // v is reused when given; otherwise a new request is created.
        BRequest_IXServicePortIF_checkinActivityProject obj = (BRequest_IXServicePortIF_checkinActivityProject) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinActivityProject()));
        BJsonObject js = bin.currentObject;
        obj.actProj = (ActivityProject) bin.readObj("actProj", false, null);
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        // The value under "unlockZ" is cast to LockZ, so the nested object written there must be a
        // LockZ.
        obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
        return obj;
    }
}
