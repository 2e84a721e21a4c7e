/*
 * Encodes DeleteOptions with a version-gated layout. After the base serializer's part,
 * deleteFinally and maxIDate are always present, and each further group of flags is written only
 * once _version reaches its threshold. Read applies the same nested thresholds in the same order,
 * so sender and receiver agree on which fields exist for a given version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_329713511 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_329713511();

    public BSerializer_329713511() {
        super(329713511);
    }

    public BSerializer_329713511(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        DeleteOptions _x = (DeleteOptions) _obj;
        super.write(_x, _out, _version);
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _bb.putBoolean(_x.deleteFinally);
        _bb.putString(_x.maxIDate);
        // The thresholds are nested, so a field appears only if every earlier threshold also
        // holds. For example, a version of 700000000000041L that is below 700000000000044L writes
        // deleteFinally, maxIDate, deleteExpiredOnly and maxTStamp, and stops there.
        if (_version >= 600000098000000L) {
            _bb.putBoolean(_x.deleteExpiredOnly);
            if (_version >= 700000000000041L) {
                _bb.putString(_x.maxTStamp);
                if (_version >= 700000000000044L) {
                    // deleteDocumentVersionsOnly and deleteResidueFree share one threshold and
                    // must stay in this order on both sides.
                    _bb.putBoolean(_x.deleteDocumentVersionsOnly);
                    _bb.putBoolean(_x.deleteResidueFree);
                    if (_version >= 800000010000003L) {
                        _bb.putBoolean(_x.folderMustBeEmpty);
                        if (_version >= 800000030000002L) {
                            _bb.putBoolean(_x.deleteCertainDocumentVersionsOnly);
                            if (_version >= 800000032000009L) {
                                _bb.putBoolean(_x.deleteExpiredFolders);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        DeleteOptions _x = (DeleteOptions) (_oo != null ? _oo : _ss.onObjectCreated(new DeleteOptions()));
        super.read(_x, _ss, _version);
        BBufferBin _bb = _ss.bbuf;
    
        _x.deleteFinally = _bb.getBoolean();
        _x.maxIDate = _bb.getString();
        // For a version below 600000098000000L only the two leading fields are read, and every
        // later field keeps whatever value the DeleteOptions instance already holds.
        if (_version >= 600000098000000L) {
            _x.deleteExpiredOnly = _bb.getBoolean();
            if (_version >= 700000000000041L) {
                _x.maxTStamp = _bb.getString();
                if (_version >= 700000000000044L) {
                    _x.deleteDocumentVersionsOnly = _bb.getBoolean();
                    _x.deleteResidueFree = _bb.getBoolean();
                    if (_version >= 800000010000003L) {
                        _x.folderMustBeEmpty = _bb.getBoolean();
                        if (_version >= 800000030000002L) {
                            _x.deleteCertainDocumentVersionsOnly = _bb.getBoolean();
                            if (_version >= 800000032000009L) {
                                _x.deleteExpiredFolders = _bb.getBoolean();
                            }
                        }
                    }
                }
            }
        }
    
        return _x;
    }
}
