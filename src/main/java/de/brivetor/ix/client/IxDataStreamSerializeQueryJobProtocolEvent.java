/*
 * Serializer for QueryJobProtocolEvent built on the value-class base, which handles the
 * changed-members mask. Reading and writing move date, level, message and objId in one fixed
 * order, after the base step.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeQueryJobProtocolEvent extends IxDataStreamSerializeValueClass {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolEvent();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolEvent[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        // The base read must come first, since the mask precedes the fields on the stream.
        super.read(is, obj);
        QueryJobProtocolEvent o = (QueryJobProtocolEvent)obj;
        // The field order here must match write exactly; swapping two fields would misread every
        // value after them.
        o.date = is.readString();
        o.level = is.readInt();
        o.message = is.readString();
        o.objId = is.readInt();
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        QueryJobProtocolEvent o = (QueryJobProtocolEvent)obj;
        os.writeString(o.date);
        os.writeInt(o.level);
        os.writeString(o.message);
        os.writeInt(o.objId);
    }

}
