/*
 * Converts a FindReportInfo to and from the binary buffer. After the superclass part, write puts
 * endDateIso to startDateIso as strings, timeoutSeconds and totalCount as ints, and userId. It
 * adds extra1 and findLastEntryBeforeEndDate when the version allows, and ends with the erpCodes
 * int array. read consumes the values in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_504724737 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_504724737();

    public BSerializer_504724737() { super(504724737); }
    public BSerializer_504724737(int clazz) { super(clazz); }

    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final FindReportInfo _x = (FindReportInfo) o;
        
        // The superclass part comes first; read calls super.read at the matching point.
        super.write(_x, _out, _version);
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final String _v = _x.endDateIso; _b.putString(_v); }
        { final String _v = _x.objId; _b.putString(_v); }
        { final String _v = _x.orderBy; _b.putString(_v); }
        { final String _v = _x.searchId; _b.putString(_v); }
        { final String _v = _x.startDateIso; _b.putString(_v); }
        { final int _v = _x.timeoutSeconds; _b.putInt(_v); }
        { final int _v = _x.totalCount; _b.putInt(_v); }
        { final String _v = _x.userId; _b.putString(_v); }

        // The gated pair sits between userId and erpCodes, so below 900000016000004 erpCodes
        // follows userId directly. read must skip the pair under the same check to stay aligned.
        // erpCodes is written with BSerializer_100361105.instance named explicitly rather than
        // null.
        if (_version >= 900000016000004L) {
            { final String _v = _x.extra1; _b.putString(_v); }
            { final boolean _v = _x.findLastEntryBeforeEndDate; _b.putBoolean(_v); }
        }

        { final int[] _v0 = _x.erpCodes; _xout.writeObj(_v0, false, BSerializer_100361105.instance); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // Fills a supplied FindReportInfo, or creates one and registers it through
        // onObjectCreated.
        final FindReportInfo _x = (FindReportInfo) (o != null ? o : _in2.onObjectCreated(new FindReportInfo()));
        
        super.read(_x, _in2, _version);
        
        final BBufferBin _b = _in2.bbuf;

        { final String _v; _v = _b.getString(); _x.endDateIso = _v; }
        { final String _v; _v = _b.getString(); _x.objId = _v; }
        { final String _v; _v = _b.getString(); _x.orderBy = _v; }
        { final String _v; _v = _b.getString(); _x.searchId = _v; }
        { final String _v; _v = _b.getString(); _x.startDateIso = _v; }
        { final int _v; _v = _b.getInt(); _x.timeoutSeconds = _v; }
        { final int _v; _v = _b.getInt(); _x.totalCount = _v; }
        { final String _v; _v = _b.getString(); _x.userId = _v; }

        // Below the threshold extra1 and findLastEntryBeforeEndDate are not assigned and keep
        // their previous values. erpCodes is read in either case, with the same serializer
        // instance that write uses.
        if (_version >= 900000016000004L) {
            { final String _v; _v = _b.getString(); _x.extra1 = _v; }
            { final boolean _v; _v = _b.getBoolean(); _x.findLastEntryBeforeEndDate = _v; }
        }

        { final int[] _v0; _v0 = (int[]) _in2.readObj(false, BSerializer_100361105.instance); _x.erpCodes = _v0; }

        return _x;

    }
    

}
