/*
 * Serializes KeyInfo after the base value-class data as an int id followed by a name string, with
 * read and write in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeyInfo extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new KeyInfo();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new KeyInfo[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        KeyInfo o = (KeyInfo) obj;
        // The int must be read before the string, matching write; reversing the order would read
        // part of the string's data as the id.
        o.id = is.readInt();
        o.name = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        KeyInfo o = (KeyInfo) obj;
        os.writeInt(o.id);
        os.writeString(o.name);
    }
}
