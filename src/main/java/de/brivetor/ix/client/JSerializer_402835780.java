/*
 * Maps WorkflowExportOptions to and from JSON as four string fields plus the int format. It
 * extends JSerializer_Object directly, so there is no superclass field step. internalRead fills a
 * given object in place or creates one through onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")

public class JSerializer_402835780 extends JSerializer_Object {

    public static final BSerializer instance  = new JSerializer_402835780();

    public JSerializer_402835780() {
        super(402835780);
    }
    
    public JSerializer_402835780(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        WorkflowExportOptions obj = (WorkflowExportOptions)_obj_;
        _bbuf_.putString( "characterSet", obj.characterSet);
        _bbuf_.putString(      "flowId", obj.flowId);
        _bbuf_.putString(  "flowVersId", obj.flowVersId);
        _bbuf_.putString(    "wordWrap", obj.wordWrap);
        // format is the only numeric field; it is written with putInt and read back with getInt
        // under the same key.
        _bbuf_.putInt(           "format", obj.format);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        WorkflowExportOptions obj = (_obj_ != null? (WorkflowExportOptions)_obj_ : (WorkflowExportOptions)_bin_.onObjectCreated( new WorkflowExportOptions()));
        BJsonObject js = _bin_.currentObject;
        // Each getString key matches a putString key in internalWrite; renaming only one side
        // breaks the round trip for that field.
        obj.characterSet =  js.getString( "characterSet");
        obj.flowId =        js.getString(       "flowId");
        obj.flowVersId =    js.getString(   "flowVersId");
        obj.wordWrap =      js.getString(     "wordWrap");
        obj.format =        js.getInt(            "format");
        return obj;
    }
}
