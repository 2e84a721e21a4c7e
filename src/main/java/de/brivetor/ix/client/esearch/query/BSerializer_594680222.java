/*
 * Serializes a QueryFilter after calling the QueryObject serializer, whose read consumes no bytes.
 * The layout is boost, docMaskLine, fieldType, searchField, then value, and read must keep this
 * order, which differs from the field order declared in QueryFilter.
 */
package de.brivetor.ix.client.esearch.query;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.data.FilterValue;

public class BSerializer_594680222 extends BSerializer_1970667402 {
    
    public static final BSerializer instance = new BSerializer_594680222();

    
    public BSerializer_594680222() {
        super(594680222);
    }

    public BSerializer_594680222(int typeId) {
        super(typeId);
    }

    
    @SuppressWarnings({ "unused" })
    public void write(Object v, BOutput _out, long _version) throws BException {
        QueryFilter _o = (QueryFilter) v;
        super.write(_o, _out, _version);
        BOutputBin _bout = (BOutputBin) _out;
        BBufferBin _bbuf = _bout.bbuf;
        
        _bbuf.putFloat(_o.boost);
        
        _bbuf.putString(_o.docMaskLine);
        
        // Enums go on the wire as ordinals, and null is written as 0; for searchField that is the
        // ordinal of INDEXFIELD, so a null searchField cannot be told from INDEXFIELD.
        _bbuf.putInt(_o.fieldType != null ? _o.fieldType.ordinal() : 0);
        
        _bbuf.putInt(_o.searchField != null ? _o.searchField.ordinal() : 0);
        
        
        _bout.writeObj(_o.value, false, null);
    }

    @SuppressWarnings({ "unused" })
    public Object read(Object _r, BInput _in, long _version) throws BException {
        BInputBin _bin = (BInputBin) _in;
        QueryFilter _o = (QueryFilter) (QueryFilter) (_r != null ? _r : _bin.onObjectCreated(new QueryFilter()));
        super.read(_o, _bin, _version);
        BBufferBin _bbuf = _bin.bbuf;
        
        _o.boost = _bbuf.getFloat();
        
        _o.docMaskLine = _bbuf.getString();
        
        // fieldType is read before searchField to match write; swapping them would decode each
        // ordinal with the other enum.
        _o.fieldType = BEnumHelper.fromOrdinal(FieldTypeE.values(), _bbuf.getInt());
        
        _o.searchField = BEnumHelper.fromOrdinal(SearchFieldE.values(), _bbuf.getInt());
        
        
        _o.value = (FilterValue) _bin.readObj(false, null);
        return _o;
    }

    
}
