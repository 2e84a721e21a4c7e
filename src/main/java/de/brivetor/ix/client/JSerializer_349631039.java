/*
 * Carries a getSearchTerms request. The int termType goes directly into the buffer, while
 * ClientInfo and FindInfo are written as nested objects. internalRead restores all three under the
 * same keys in the same order.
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
 * Serializer.
 */
public class JSerializer_349631039 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_349631039();

    public JSerializer_349631039() {
        super(349631039);
    }

    public JSerializer_349631039(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BRequest_IXServicePortIF_getSearchTerms out = (BRequest_IXServicePortIF_getSearchTerms) out_;
        // termType is a primitive int, so it is written with putInt and read back with getInt,
        // with no range check on either side.
        bbuf.putInt("termType", out.termType);
        bout.writeObj("ci", out.ci, false, null);
        // findInfo uses the same false flag and null serializer argument as on read, which keeps
        // the round trip symmetric.
        bout.writeObj("findInfo", out.findInfo, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_getSearchTerms in0 = (BRequest_IXServicePortIF_getSearchTerms) in_;
        BRequest_IXServicePortIF_getSearchTerms in = (BRequest_IXServicePortIF_getSearchTerms) (in0 != null ? in0 : bin.onObjectCreated(new BRequest_IXServicePortIF_getSearchTerms()));
        BJsonObject jsobj = bin.currentObject;

        in.termType = jsobj.getInt("termType");
        in.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj("ci", false, null);
        // The result of readObj is cast to FindInfo, so the entry under "findInfo" must
        // deserialize to that type.
        in.findInfo = (de.brivetor.ix.client.FindInfo) bin.readObj("findInfo", false, null);
        return in;
    }
}
