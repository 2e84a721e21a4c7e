/*
 * Converts FindByPreviewCtrl to and from JSON: two booleans as plain values, and fileExtensions, a
 * String array, through JSerializer_1888107655.instance. Writing and reading use the same keys,
 * the same serializer and the same true flag for the array. These have to stay matched between the
 * two methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_78436038 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_78436038();

    public JSerializer_78436038()
    {
        super(78436038);
    }
    
    public JSerializer_78436038(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final FindByPreviewCtrl obj = (FindByPreviewCtrl)jsonValue;

           bbuf.putBoolean("previewAvailable", obj.previewAvailable);
             
           bbuf.putBoolean("previewError", obj.previewError);
             
           bout.writeObj("fileExtensions", obj.fileExtensions, true, JSerializer_1888107655.instance);
         
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final FindByPreviewCtrl obj = (jsonValue != null ? (FindByPreviewCtrl)jsonValue : (FindByPreviewCtrl)bin.onObjectCreated(new FindByPreviewCtrl()));
        final BJsonObject js = bin.currentObject;

obj.previewAvailable = js.getBoolean("previewAvailable");
               obj.previewError = js.getBoolean("previewError");
               // The cast to String[] relies on JSerializer_1888107655 returning a String array;
               // the same serializer handles userIds and ids in other request types here.
               obj.fileExtensions = (String[])bin.readObj("fileExtensions", true, JSerializer_1888107655.instance);
         
        return obj;
    }

}
