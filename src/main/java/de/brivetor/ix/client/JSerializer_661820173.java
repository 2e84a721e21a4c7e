package de.brivetor.ix.client;

/**
 * Serializes PreviewImageResult: seven scalar fields and a urls list.
 */
public class JSerializer_661820173 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_661820173();

    public JSerializer_661820173() {
        super(661820173);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_661820173(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        PreviewImageResult obj = (PreviewImageResult) _obj;


        _buffer.putInt("dimensionHeight", obj.dimensionHeight); // int
        _buffer.putInt("dimensionWidth", obj.dimensionWidth); // int
        _buffer.putInt("dpi", obj.dpi); // int
        _buffer.putInt("pages", obj.pages); // int
        // progress and progressMax are sent as independent ints. Nothing here checks that progress
        // does not exceed progressMax.
        _buffer.putInt("progress", obj.progress); // int
        _buffer.putInt("progressMax", obj.progressMax); // int
        _buffer.putString("statusMessage", obj.statusMessage); // String

        // The list serializer is named explicitly because a List's runtime type gives no element
        // type. The read must use the same instance.
        _encoder.writeObj("urls", obj.urls, false, JSerializer_2123584667.instance);
    }

    /**
     * Registering first lets nested values refer back to this result.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of PreviewImageResult
        PreviewImageResult obj = _result != null ? (PreviewImageResult) _result : (PreviewImageResult) _decoder.onObjectCreated(new PreviewImageResult());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        obj.dimensionHeight = p.getInt("dimensionHeight"); // int

        obj.dimensionWidth = p.getInt("dimensionWidth"); // int

        obj.dpi = p.getInt("dpi"); // int

        obj.pages = p.getInt("pages"); // int

        obj.progress = p.getInt("progress"); // int

        obj.progressMax = p.getInt("progressMax"); // int

        obj.statusMessage = p.getString("statusMessage"); // String

        // The raw java.util.List cast depends on JSerializer_2123584667 producing a List.
        obj.urls = (java.util.List) _decoder.readObj("urls", false, JSerializer_2123584667.instance);

        return obj;
    }
}
