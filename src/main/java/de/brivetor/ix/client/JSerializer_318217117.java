/*
 * Serializes a registerOcrWorker request to and from JSON. ci and ocrWorker are both nested
 * objects written through the output writer, and read restores them by key, casting to ClientInfo
 * and OcrWorker.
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
public class JSerializer_318217117 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_318217117();

    public JSerializer_318217117() {
        super(318217117);
    }

    public JSerializer_318217117(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_registerOcrWorker obj = (BRequest_IXServicePortIF_registerOcrWorker) v;
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("ocrWorker", obj.ocrWorker, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // Reuses v when it is supplied so an existing request can be filled; only a null v creates
        // a new one, which goes through onObjectCreated before its fields are read.
        BRequest_IXServicePortIF_registerOcrWorker obj = (BRequest_IXServicePortIF_registerOcrWorker) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_registerOcrWorker()));
        BJsonObject js = bin.currentObject;
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        obj.ocrWorker = (OcrWorker) bin.readObj("ocrWorker", false, null);
        return obj;
    }
}
