/*
 * Extends the parent serializer for ProcessCopyElements, so the parent's fields are handled first
 * and this type's own fields follow. createMapping and copyResult appear on the wire only from
 * stream version 900000014000004 onward, while copyOptions is always present. With an older
 * version, write emits only copyOptions after the parent fields, and read leaves the other two
 * fields untouched.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_147051188 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_147051188();

    public BSerializer_147051188() {
        super(147051188);
    }

    public BSerializer_147051188(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {
        ProcessCopyElements obj = (ProcessCopyElements) v;

        // The parent fields must come first because read calls super.read before it reads the
        // fields here.
        super.write(v, out, version);

        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        if (version >= 900000014000004L) bbuf.putBoolean(obj.createMapping);
        bout.writeObj(obj.copyOptions, false, null);
        if (version >= 900000014000004L) bout.writeObj(obj.copyResult, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        ProcessCopyElements obj = (ProcessCopyElements) (v != null ? v : bin.onObjectCreated(new ProcessCopyElements()));

        super.read(obj, in, version);

        BBufferBin bbuf = bin.bbuf;
        // This uses the same version test as write; if the two tests differed, every later read
        // would be shifted.
        if (version >= 900000014000004L) obj.createMapping = bbuf.getBoolean();
        obj.copyOptions = (CopyOptions) bin.readObj(false, null);
        if (version >= 900000014000004L) obj.copyResult = (CopyResult) bin.readObj(false, null);

        return obj;
    }
}
