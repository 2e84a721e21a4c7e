/*
 * Serializes KeyValue after the base value-class data as two strings, key then value, with read
 * taking them back in the same order that write emits them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeyValue extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new KeyValue();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new KeyValue[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        KeyValue o = (KeyValue) obj;
        // Both fields are strings, so swapping the two reads would exchange key and value without
        // any error.
        o.key = is.readString();
        o.value = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        KeyValue o = (KeyValue) obj;
        os.writeString(o.key);
        os.writeString(o.value);
    }
}
