/*
 * Serializes IXServerEventsContext after the base value-class data: a nested ClientInfo, the url
 * string, then a nested UserInfo, with read consuming them in the same order write produces them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIXServerEventsContext extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IXServerEventsContext();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IXServerEventsContext[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        IXServerEventsContext o = (IXServerEventsContext) obj;
        // ci and user travel as nested objects, so the stream picks their serializers; the casts
        // throw ClassCastException if the stream yields another type in either slot.
        o.ci = (ClientInfo) is.readObject();
        o.url = is.readString();
        o.user = (UserInfo) is.readObject();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        IXServerEventsContext o = (IXServerEventsContext) obj;
        os.writeObject(o.ci);
        os.writeString(o.url);
        os.writeObject(o.user);
    }
}
