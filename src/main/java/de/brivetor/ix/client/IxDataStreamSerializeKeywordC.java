/*
 * Serializes KeywordC as three ints, lnId, lnRootId and lnText, with no base-class data, since it
 * implements Serialize directly.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeKeywordC implements IxDataStream.Serialize {
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new KeywordC();
    }
    
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new KeywordC[size];
    }
    
    public void read(IxDataStream.Input is, Object obj) throws IOException {
        KeywordC o = (KeywordC) obj;
        // All three fields are ints, so read must keep write's order; any swap goes undetected and
        // puts values in the wrong fields.
        o.lnId = is.readInt();
        o.lnRootId = is.readInt();
        o.lnText = is.readInt();
    }
    
    public void write(IxDataStream.Output os, Object obj) throws IOException {
        KeywordC o = (KeywordC) obj;
        os.writeInt(o.lnId);
        os.writeInt(o.lnRootId);
        os.writeInt(o.lnText);
    }
}
