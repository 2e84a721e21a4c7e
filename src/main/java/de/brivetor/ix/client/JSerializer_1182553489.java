/*
 * Converts a checkoutSordTypes request to and from JSON. ci, lockZ and sordTypeZ are nested
 * objects whose serializer the output and input choose. sordTypeIds, an int array, is bound to
 * JSerializer_100361105 on both sides. The keys and casts in internalRead mirror internalWrite
 * field for field.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1182553489 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1182553489();

    public JSerializer_1182553489() {
        super(1182553489);
    }

    public JSerializer_1182553489(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutSordTypes obj = (BRequest_IXServicePortIF_checkoutSordTypes)value;
        
        bout.writeObj("ci", obj.ci, false, null);

        bout.writeObj("lockZ", obj.lockZ, false, null);

        bout.writeObj("sordTypeIds", obj.sordTypeIds, false, JSerializer_100361105.instance);

        bout.writeObj("sordTypeZ", obj.sordTypeZ, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkoutSordTypes obj = (BRequest_IXServicePortIF_checkoutSordTypes)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordTypes()));

        BJsonObject js = bin.currentObject;

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

        obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);

        // The cast to int[] depends on JSerializer_100361105 returning that primitive array type,
        // the same serializer used when writing this key.
        obj.sordTypeIds = (int[])bin.readObj("sordTypeIds", false, JSerializer_100361105.instance);

        obj.sordTypeZ = (de.brivetor.ix.client.SordTypeZ)bin.readObj("sordTypeZ", false, null);

        return obj;
    }

}
