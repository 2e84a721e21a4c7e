/*
 * Serializes IXExceptionData for the data stream: createObject and createArray give the stream
 * empty targets, and read fills one object field by field in exactly the order write emits them,
 * after the base value-class data handled by super.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIXExceptionData extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IXExceptionData();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IXExceptionData[size];
    }
    
    /**
     * Reads must follow write's sequence precisely; callId and details are both strings, so
     * swapping them would silently put each value in the other field instead of failing.
     */
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        IXExceptionData o = (IXExceptionData) obj;
        o.callId = is.readString();
        o.details = is.readString();
        // exceptionType is the only int among the strings, so any order mismatch here shifts every
        // later read out of step.
        o.exceptionType = is.readInt();
        o.message = is.readString();
        o.ticket = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        IXExceptionData o = (IXExceptionData) obj;
        os.writeString(o.callId);
        os.writeString(o.details);
        os.writeInt(o.exceptionType);
        os.writeString(o.message);
        os.writeString(o.ticket);
    }
}
