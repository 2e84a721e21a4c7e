/*
 * Serializes the combineAcl request arguments ci, lhs, options and rhs, all as nested objects in
 * that order. The two AclItem arrays, lhs and rhs, name BSerializer_1944875656 explicitly on both
 * sides, while ci and options pass null and carry no serializer choice of their own.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1476771969 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1476771969();

    public BSerializer_1476771969() {
        super(1476771969);
    }

    public BSerializer_1476771969(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_combineAcl obj = (BRequest_IXServicePortIF_combineAcl) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // lhs and rhs use the same serializer and flag in write and in read; changing only one
        // side would break decoding.
        bout.writeObj(obj.lhs, false, BSerializer_1944875656.instance);
        bout.writeObj(obj.options, false, null);
        bout.writeObj(obj.rhs, false, BSerializer_1944875656.instance);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new request object is created and
        // registered before reading.
        BRequest_IXServicePortIF_combineAcl obj = (BRequest_IXServicePortIF_combineAcl) (v != null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_combineAcl()));

        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.lhs = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        obj.options = (CombineAclOptions) bin.readObj(false, null);
        obj.rhs = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);

        return obj;
    }
}
