/*
 * Reads a BResult_19 that carries no fields. internalRead only creates or reuses the object, and
 * writing is left to the inherited JSerializer_Object method, since none is overridden here.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"all"})
public class JSerializer_31972161 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_31972161();

    public JSerializer_31972161() {
        super(31972161);
    }

    public JSerializer_31972161(int classId) {
        super(classId);
    }
    public Object internalRead(Object v, BInputJson bin) throws BException {
        BResult_19 obj = (BResult_19) (v!=null ? v : bin.onObjectCreated(new BResult_19()));
        BJsonObject js = bin.currentObject;
        return obj;
    }
}
