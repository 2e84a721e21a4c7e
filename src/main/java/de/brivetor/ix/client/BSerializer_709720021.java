/*
 * Converts FindByFulltextResultItem to and from the binary stream. write emits relevance and the
 * two summary strings, then fieldNames and sord as objects, and resultFields only for sufficiently
 * new versions. read consumes the same sequence in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;

public class BSerializer_709720021 extends BSerializer {
    public static final BSerializer instance = new BSerializer_709720021();

    public BSerializer_709720021() {
        super(709720021);
    }

    public BSerializer_709720021(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        FindByFulltextResultItem obj = (FindByFulltextResultItem) value;

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putInt(obj.relevance);
        bbuf.putString(obj.summaryDesc);
        bbuf.putString(obj.summaryFulltext);
        // fieldNames is written with the true flag and an explicit string-array serializer. The
        // read side passes the same arguments.
        bout.writeObj(obj.fieldNames, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.sord, false, null);

        // Older versions omit resultFields entirely, so nothing is written for it.
        if (version >= 1000990999000005L) {
            bout.writeObj(obj.resultFields, false, BSerializer_147175758.instance);
        }
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        FindByFulltextResultItem obj = (FindByFulltextResultItem) (target != null ? target : bin.onObjectCreated(new FindByFulltextResultItem()));

        BBufferBin bbuf = bin.bbuf;

        obj.relevance = bbuf.getInt();
        obj.summaryDesc = bbuf.getString();
        obj.summaryFulltext = bbuf.getString();
        obj.fieldNames = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
        obj.sord = (Sord) bin.readObj(false, null);

        if (version >= 1000990999000005L) {
            // The list comes back as a raw ArrayList built by BSerializer_147175758. Below the
            // threshold the field keeps its prior value.
            obj.resultFields = (ArrayList) bin.readObj(false, BSerializer_147175758.instance);
        }

        return obj;
    }

}
