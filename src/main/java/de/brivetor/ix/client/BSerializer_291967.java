/*
 * Serializes ExportExtOptions after the base fields written by BSerializer_175726414. First comes
 * a fixed run of strings, ints and booleans in the buffer, then two version-gated booleans, then
 * two String arrays as nested objects. read mirrors write step by step, including the version
 * tests, because the buffer carries no field names.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_291967 extends BSerializer_175726414 {
  public final static BSerializer instance = new BSerializer_291967();

  public BSerializer_291967() {
    super(291967);
  }

  public BSerializer_291967(int id) {
    super(id);
  }

  @Override
  public void write(Object _v, BOutput _out, long _version) throws BException {
    final ExportExtOptions _value = (ExportExtOptions) _v;
    super.write(_value, _out, _version);
    final BOutputBin _outp = (BOutputBin) _out;
    BBufferBin _bbuf = _outp.bbuf;
    _bbuf.putString(_value.dateEndIso); 
    _bbuf.putString(_value.dateStartIso); 
    _bbuf.putInt(_value.dateType); 
    _bbuf.putBoolean(_value.exportAttachments); 
    _bbuf.putBoolean(_value.exportDocs); 
    _bbuf.putBoolean(_value.exportDocsVersions); 
    _bbuf.putBoolean(_value.exportEncrytedDocs); 
    _bbuf.putBoolean(_value.exportKeywords); 
    _bbuf.putBoolean(_value.exportReminders); 
    _bbuf.putBoolean(_value.replaceRefWithOriginal); 
    _bbuf.putString(_value.searchId); 
    _bbuf.putInt(_value.srcType); 
    // The version checks are nested. Below 900000016000014 neither boolean is sent. From that
    // version up to just below 1000000020000009 only exportStructure is sent, and at or above the
    // larger value both follow srcType. So ignoreEmptyFolders never appears without
    // exportStructure.
    if (_version >= 900000016000014L) {
      _bbuf.putBoolean(_value.exportStructure); 
      if (_version >= 1000000020000009L) {
        _bbuf.putBoolean(_value.ignoreEmptyFolders); 
      }
    }
    // The string arrays come after every buffer field and use the flag true with
    // BSerializer_1888107655.instance. read repeats both when it restores masksList and srcList.
    _outp.writeObj(_value.masksList, true, BSerializer_1888107655.instance); 
    _outp.writeObj(_value.srcList, true, BSerializer_1888107655.instance); 
  }

  @Override
  public Object read(Object _v, BInput _in, long _version) throws BException {
    final BInputBin _inp = (BInputBin) _in;
    ExportExtOptions _value = _v != null ? (ExportExtOptions) _v : (ExportExtOptions) _inp.onObjectCreated(new ExportExtOptions());
    super.read(_value, _inp, _version);
    BBufferBin _bbuf = _inp.bbuf;
    _value.dateEndIso = _bbuf.getString(); 
    _value.dateStartIso = _bbuf.getString(); 
    _value.dateType = _bbuf.getInt(); 
    _value.exportAttachments = _bbuf.getBoolean(); 
    _value.exportDocs = _bbuf.getBoolean(); 
    _value.exportDocsVersions = _bbuf.getBoolean(); 
    _value.exportEncrytedDocs = _bbuf.getBoolean(); 
    _value.exportKeywords = _bbuf.getBoolean(); 
    _value.exportReminders = _bbuf.getBoolean(); 
    _value.replaceRefWithOriginal = _bbuf.getBoolean(); 
    _value.searchId = _bbuf.getString(); 
    _value.srcType = _bbuf.getInt(); 
    if (_version >= 900000016000014L) {
      _value.exportStructure = _bbuf.getBoolean(); 
      // This inner test must match the one in write. Otherwise ignoreEmptyFolders would consume a
      // byte that belongs to the arrays that follow.
      if (_version >= 1000000020000009L) {
        _value.ignoreEmptyFolders = _bbuf.getBoolean(); 
      }
    }
    _value.masksList = (String[]) _inp.readObj(true, BSerializer_1888107655.instance); 
    _value.srcList = (String[]) _inp.readObj(true, BSerializer_1888107655.instance); 
    return _value;
  }
  
}
