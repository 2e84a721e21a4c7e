/*
 * Serializes Keyword after the base value-class data: flags, a child Keyword array, an id and the
 * text. Because children are Keyword objects, reading or writing one node walks its whole subtree
 * through the stream's array handling.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeyword extends IxDataStreamSerializeValueClass {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new Keyword();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new Keyword[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        super.read(is, obj);
        Keyword o = (Keyword) obj;
        o.add = is.readBoolean();
        // readArrayObject returns the child array, which is cast to Keyword[]; each child goes
        // through this same read, so nesting depth follows the data.
        o.children = (Keyword[]) is.readArrayObject();
        o.enabled = is.readBoolean();
        o.id = is.readString();
        o.raw = is.readBoolean();
        o.text = is.readString();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        super.write(os, obj);
        Keyword o = (Keyword) obj;
        os.writeBoolean(o.add);
        // Writes the children between the add and enabled flags; read expects the array at exactly
        // this position.
        os.writeArrayObject(o.children);
        os.writeBoolean(o.enabled);
        os.writeString(o.id);
        os.writeBoolean(o.raw);
        os.writeString(o.text);
    }
}
