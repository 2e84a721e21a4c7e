/*
 * Converts a ProcessInfo to and from a JSON object. The JSerializer_175726414 base handles the
 * inherited fields first, then ProcessInfo's own fields follow. Scalars and desc go straight into
 * the buffer by key, while nested objects and the procMsgs array go out through the output's
 * writeObj and come back through readObj. internalWrite and internalRead use the same keys, so a
 * key renamed on only one side is lost on a round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>ProcessInfo</code>
 */
public class JSerializer_1037318967 extends JSerializer_175726414 {

    /**
     * Shared instance that callers can pass as the serializer argument of writeObj and readObj, in
     * the same way this class passes JSerializer_1888107655.instance for procMsgs.
     */
    public final static BSerializer instance = new JSerializer_1037318967();
    
    public JSerializer_1037318967() {
        super(1037318967);
    }

    /**
     * Lets a subclass serializer reuse this field handling under its own type id; the no-argument
     * constructor passes 1037318967.
     */
    public JSerializer_1037318967(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        ProcessInfo _obj = (ProcessInfo)_value;
        // Inherited fields are written before ProcessInfo's own, matching internalRead, which
        // calls the base read before it looks up any of its keys.
        super.internalWrite(_value, _out, _buf);
        _buf.putInt("delStatus", _obj.delStatus);
        _buf.putString("desc", _obj.desc);
        _buf.putInt("errorMode", _obj.errorMode);
        _buf.putBoolean("ignoreDocuments", _obj.ignoreDocuments);
        _buf.putBoolean("ignoreStructures", _obj.ignoreStructures);
        _buf.putInt("procMsgMax", _obj.procMsgMax);
        _buf.putBoolean("forceOperation", _obj.forceOperation);
        _buf.putBoolean("inclReferences", _obj.inclReferences);
        // Object-valued fields are not put into the buffer directly; each is handed to writeObj
        // under its key.
        _out.writeObj("lockZ", _obj.lockZ, false, null); // LockZ lockZ 
        _out.writeObj("procAcl", _obj.procAcl, false, null); // ProcessAcl procAcl 
        // Only procMsgs passes true and an explicit serializer, the shared JSerializer_1888107655
        // instance for String[]; every other object field here passes false and null.
        _out.writeObj("procMsgs", _obj.procMsgs, true, JSerializer_1888107655.instance); // String[] procMsgs 
        _out.writeObj("procReplSet", _obj.procReplSet, false, null); // ProcessReplSet procReplSet 
        _out.writeObj("procScript", _obj.procScript, false, null); // ProcessScript procScript 
        _out.writeObj("procFulltext", _obj.procFulltext, false, null); // ProcessFulltext procFulltext 
        _out.writeObj("procCountElem", _obj.procCountElem, false, null); // ProcessCountElements procCountElem 
        _out.writeObj("procMoveDocumentsToStoragePath", _obj.procMoveDocumentsToStoragePath, false, null); // ProcessMoveDocumentsToStoragePath procMoveDocumentsToStoragePath 
        _out.writeObj("procCopyElements", _obj.procCopyElements, false, null); // ProcessCopyElements procCopyElements 
        _out.writeObj("procReleaseLock", _obj.procReleaseLock, false, null); // ProcessReleaseLock procReleaseLock 
        _out.writeObj("procInheritKeywording", _obj.procInheritKeywording, false, null); // ProcessInheritKeywording procInheritKeywording 
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Fills the object passed in when there is one; otherwise a new ProcessInfo is created and
        // handed to onObjectCreated before any field, nested objects included, is read.
        ProcessInfo _obj = (ProcessInfo)(_value!=null? _value : _in.onObjectCreated(new ProcessInfo()));
        super.internalRead(_obj, _in);
        // The keys below are looked up on the JSON object the input is currently positioned on.
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.delStatus = _js.getInt("delStatus");
        _obj.desc = _js.getString("desc");
        _obj.errorMode = _js.getInt("errorMode");
        _obj.ignoreDocuments = _js.getBoolean("ignoreDocuments");
        _obj.ignoreStructures = _js.getBoolean("ignoreStructures");
        _obj.procMsgMax = _js.getInt("procMsgMax");
        _obj.forceOperation = _js.getBoolean("forceOperation");
        _obj.inclReferences = _js.getBoolean("inclReferences");
        // Each readObj result is cast to the declared field type, so a value of another type under
        // that key fails with a ClassCastException, while null simply leaves the field null.
        _obj.lockZ = (LockZ)_in.readObj("lockZ", false, null); // LockZ lockZ 
        _obj.procAcl = (ProcessAcl)_in.readObj("procAcl", false, null); // ProcessAcl procAcl 
        // procMsgs is read with the same flag and serializer that internalWrite used for it.
        _obj.procMsgs = (String[])_in.readObj("procMsgs", true, JSerializer_1888107655.instance); // String[] procMsgs 
        _obj.procReplSet = (ProcessReplSet)_in.readObj("procReplSet", false, null); // ProcessReplSet procReplSet 
        _obj.procScript = (ProcessScript)_in.readObj("procScript", false, null); // ProcessScript procScript 
        _obj.procFulltext = (ProcessFulltext)_in.readObj("procFulltext", false, null); // ProcessFulltext procFulltext 
        _obj.procCountElem = (ProcessCountElements)_in.readObj("procCountElem", false, null); // ProcessCountElements procCountElem 
        _obj.procMoveDocumentsToStoragePath = (ProcessMoveDocumentsToStoragePath)_in.readObj("procMoveDocumentsToStoragePath", false, null); // ProcessMoveDocumentsToStoragePath procMoveDocumentsToStoragePath 
        _obj.procCopyElements = (ProcessCopyElements)_in.readObj("procCopyElements", false, null); // ProcessCopyElements procCopyElements 
        _obj.procReleaseLock = (ProcessReleaseLock)_in.readObj("procReleaseLock", false, null); // ProcessReleaseLock procReleaseLock 
        _obj.procInheritKeywording = (ProcessInheritKeywording)_in.readObj("procInheritKeywording", false, null); // ProcessInheritKeywording procInheritKeywording 
        return _obj;
    }
    
}
