/*
 * Serializer for QueryJobProtocolResult on the value-class base. After the mask, it moves a
 * download URL string and then the events as an object array, in that order for both read and
 * write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeQueryJobProtocolResult extends IxDataStreamSerializeValueClass {

    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolResult();
    }
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new QueryJobProtocolResult[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        QueryJobProtocolResult o = (QueryJobProtocolResult)obj;
        o.downloadUrl = is.readString();
        // The cast expects the stream to yield a QueryJobProtocolEvent array; any other array type
        // throws ClassCastException.
        o.events = (QueryJobProtocolEvent[])is.readArrayObject();
    }
        
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        QueryJobProtocolResult o = (QueryJobProtocolResult)obj;
        os.writeString(o.downloadUrl);
        // The array is written after the URL, matching the order read uses.
        os.writeArrayObject(o.events);
    }

}
