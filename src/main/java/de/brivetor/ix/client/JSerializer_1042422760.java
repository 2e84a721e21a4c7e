/*
 * Converts a DocInfoDMC to and from a JSON object, with no base-class fields to handle first.
 * internalWrite stores the object's int ln fields together with a set of long mb values that are
 * literals in the code rather than fields of the object. internalRead restores only the ln fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * <code>DocInfoDMC</code>
 */
public class JSerializer_1042422760 extends JSerializer_Object {

    /**
     * Shared instance, registered under type id 1042422760 by the no-argument constructor.
     */
    public final static BSerializer instance = new JSerializer_1042422760();
    
    public JSerializer_1042422760() {
        super(1042422760);
    }

    public JSerializer_1042422760(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        DocInfoDMC _obj = (DocInfoDMC)_value;
        _buf.putInt("lnCreateDateIso", _obj.lnCreateDateIso);
        _buf.putInt("lnExt", _obj.lnExt);
        _buf.putInt("lnFclip", _obj.lnFclip);
        _buf.putInt("lnGuid", _obj.lnGuid);
        _buf.putInt("lnLastAccessIso", _obj.lnLastAccessIso);
        _buf.putInt("lnLastUpdateIso", _obj.lnLastUpdateIso);
        _buf.putInt("lnMd5", _obj.lnMd5);
        // mbAllMembers is the OR of every single-bit mb value written here. The bits run from 1
        // (mbId) to 4194304 (mbRelFilePath), 23 bits in all, so the total is 2^23 - 1 = 8388607. A
        // further bit of 8388608 would not be covered by this value.
        _buf.putLong("mbAllMembers", 8388607L);
        _buf.putLong("mbCreateDateIso", 32L);
        _buf.putLong("mbExt", 512L);
        _buf.putLong("mbFclip", 1024L);
        _buf.putLong("mbGuid", 2L);
        _buf.putLong("mbId", 1L);
        _buf.putLong("mbLastAccessIso", 64L);
        _buf.putLong("mbLastUpdateIso", 128L);
        _buf.putLong("mbMd5", 4L);
        _buf.putLong("mbOwner", 256L);
        _buf.putLong("mbPathId", 8L);
        _buf.putLong("mbPathId2", 16L);
        _buf.putLong("mbPreviewSize", 4096L);
        _buf.putLong("mbSize", 2048L);
        _buf.putLong("mbSizeOrig", 8192L);
        _buf.putInt("lnExtOrig", _obj.lnExtOrig);
        // Keys are not written in bit order; for example, mbEncrSet 32768 comes before mbExtOrig
        // 16384, so the JSON key order says nothing about the bit values.
        _buf.putLong("mbEncrSet", 32768L);
        _buf.putLong("mbExtOrig", 16384L);
        _buf.putInt("lnPreviewExt", _obj.lnPreviewExt);
        _buf.putLong("mbPreviewExt", 65536L);
        _buf.putInt("lnFulltextContentTStamp", _obj.lnFulltextContentTStamp);
        _buf.putLong("mbFulltextContentSize", 262144L);
        _buf.putLong("mbFulltextContentTStamp", 131072L);
        _buf.putInt("lnPreviewSizeL", _obj.lnPreviewSizeL);
        _buf.putInt("lnSizeL", _obj.lnSizeL);
        _buf.putInt("lnSizeOrigL", _obj.lnSizeOrigL);
        _buf.putLong("mbPreviewSizeL", 2097152L);
        _buf.putLong("mbSizeL", 524288L);
        _buf.putLong("mbSizeOrigL", 1048576L);
        _buf.putInt("lnRelFilePath", _obj.lnRelFilePath);
        _buf.putLong("mbRelFilePath", 4194304L);
    }

    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Only the fourteen ln fields written above are read back. The mb keys in the input are
        // ignored, since internalWrite takes them from literals rather than from the object.
        DocInfoDMC _obj = (DocInfoDMC)(_value!=null? _value : _in.onObjectCreated(new DocInfoDMC()));
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.lnCreateDateIso = _js.getInt("lnCreateDateIso");
        _obj.lnExt = _js.getInt("lnExt");
        _obj.lnFclip = _js.getInt("lnFclip");
        _obj.lnGuid = _js.getInt("lnGuid");
        _obj.lnLastAccessIso = _js.getInt("lnLastAccessIso");
        _obj.lnLastUpdateIso = _js.getInt("lnLastUpdateIso");
        _obj.lnMd5 = _js.getInt("lnMd5");
        _obj.lnExtOrig = _js.getInt("lnExtOrig");
        _obj.lnPreviewExt = _js.getInt("lnPreviewExt");
        _obj.lnFulltextContentTStamp = _js.getInt("lnFulltextContentTStamp");
        _obj.lnPreviewSizeL = _js.getInt("lnPreviewSizeL");
        _obj.lnSizeL = _js.getInt("lnSizeL");
        _obj.lnSizeOrigL = _js.getInt("lnSizeOrigL");
        _obj.lnRelFilePath = _js.getInt("lnRelFilePath");
        return _obj;
    }
    
}
