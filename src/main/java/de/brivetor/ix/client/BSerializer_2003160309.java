/*
 * Binary serializer for FindInfoAsInternalSQL under type id 2003160309. Four string fields
 * (fromTables, groupByClause, orderByClause, whereClause) are written straight into the buffer and
 * read back in the same order. Because all four share one type, position alone tells them apart.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 2003160309; writes and reads the same members as JSerializer_2003160309.
 */
public class BSerializer_2003160309 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2003160309();

    public BSerializer_2003160309() {
        super(2003160309);
    }

    /**
     * Constructor with an explicit type id, for subclass serializers.
     */
    public BSerializer_2003160309(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindInfoAsInternalSQL obj = (FindInfoAsInternalSQL)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order is fromTables, groupByClause, orderByClause, whereClause. Swapping two writes
        // without changing read would silently exchange those clauses.
        bbuf.putString(obj.fromTables);
        bbuf.putString(obj.groupByClause);
        bbuf.putString(obj.orderByClause);
        bbuf.putString(obj.whereClause);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        FindInfoAsInternalSQL obj = (FindInfoAsInternalSQL)(value != null ? value : bin.onObjectCreated(new FindInfoAsInternalSQL()));
        BBufferBin bbuf = bin.bbuf;
        // getString calls must follow write's order exactly, since no tag marks which string is
        // which.
        obj.fromTables = bbuf.getString();
        obj.groupByClause = bbuf.getString();
        obj.orderByClause = bbuf.getString();
        obj.whereClause = bbuf.getString();
        return obj;
    }
}
