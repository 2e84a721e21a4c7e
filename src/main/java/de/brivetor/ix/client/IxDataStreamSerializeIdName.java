/*
 * Serializes IdName after the base value-class data as guid, id and name, with read and write
 * using the same order and types.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIdName extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new IdName();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new IdName[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        IdName o = (IdName) obj;
        o.guid = is.readString();
        // id is an int between two strings; reading it in a different position would make the
        // stream read string data as an int.
        o.id = is.readInt();
        o.name = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        IdName o = (IdName) obj;
        os.writeString(o.guid);
        os.writeInt(o.id);
        os.writeString(o.name);
    }
}
