/*
 * Serializes FindByFulltextResultItem to JSON and back. relevance and the two summary strings go
 * straight into bbuf, fieldNames goes through JSerializer_1888107655, whose result read casts to
 * String[], and sord is a nested object. internalRead restores the same five members under the
 * same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_709720021 extends JSerializer_Object
{
    public final static BSerializer instance = new JSerializer_709720021();

    
    public JSerializer_709720021()
    {
        super(709720021);
    }
    
    
    public JSerializer_709720021(int typeId)
    {
        super(typeId);
    }
    
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
         
        FindByFulltextResultItem obj = (de.brivetor.ix.client.FindByFulltextResultItem)value;
        
       
        bbuf.putInt("relevance", obj.relevance);
        
        bbuf.putString("summaryDesc", obj.summaryDesc);
        
        bbuf.putString("summaryFulltext", obj.summaryFulltext);
        
        // fieldNames names its serializer and passes true, where sord passes false and no
        // serializer. Read uses the same arguments for each key, so the two sides must change
        // together.
        bout.writeObj("fieldNames", obj.fieldNames, true, JSerializer_1888107655.instance);
        
        bout.writeObj("sord", obj.sord, false, null);
        
    }
 
    
    @Override
    public Object internalRead(Object existing, BInputJson bin)
            throws BException
    {
        FindByFulltextResultItem obj = (de.brivetor.ix.client.FindByFulltextResultItem) ((existing!=null) ? existing : bin.onObjectCreated(new FindByFulltextResultItem()));
        BJsonObject js = bin.currentObject;
        
        
        obj.relevance = js.getInt("relevance");
        
        obj.summaryDesc = js.getString("summaryDesc");
        
        obj.summaryFulltext = js.getString("summaryFulltext");
        
        obj.fieldNames = (String[]) bin.readObj("fieldNames", true, JSerializer_1888107655.instance);
        
        obj.sord = (de.brivetor.ix.client.Sord) bin.readObj("sord", false, null);
        
        return obj;
    }
 
}
