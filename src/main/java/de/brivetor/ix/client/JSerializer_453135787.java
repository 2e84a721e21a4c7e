/*
 * Encodes the request for checkinConfigFilesBegin, which carries the caller's ClientInfo and an
 * array of names as two nested JSON members. The names array goes through the shared instance of
 * JSerializer_1888107655 on both sides, while ci is given no serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_453135787 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_453135787();

    public JSerializer_453135787() {
        super(453135787);
    }

    public JSerializer_453135787(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        BRequest_IXServicePortIF_checkinConfigFilesBegin obj = (BRequest_IXServicePortIF_checkinConfigFilesBegin) s;

        bout.writeObj("ci", obj.ci, false, null);
        // The flag here is true, while ci uses false; the read side passes the same flag and
        // serializer for names, and the two sides must stay paired.
        bout.writeObj("names", obj.names, true, JSerializer_1888107655.instance);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_checkinConfigFilesBegin obj = (BRequest_IXServicePortIF_checkinConfigFilesBegin) (s != null ? s
                : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFilesBegin()));
        BJsonObject js = bin.currentObject;

        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        obj.names = (String[]) bin.readObj("names", true, JSerializer_1888107655.instance);

        return obj;
    }

}
