package de.brivetor.ix.client;

/**
 * Serializes DocMaskDetails on top of the serializer of its base type, which handles the inherited
 * fields.
 */
public class JSerializer_639048562 extends JSerializer_175726414 {
    public final static byps.BSerializer instance = new JSerializer_639048562();

    public JSerializer_639048562() {
        super(639048562);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_639048562(int typeId) {
        super(typeId);
    }

    /**
     * The base fields are written first, into the same JSON object. The property names here must
     * not clash with the base type's names.
     */
    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        DocMaskDetails obj = (DocMaskDetails) _obj;

        super.internalWrite(_obj, _encoder, _buffer);

        _buffer.putInt("archivingMode", obj.archivingMode); // int
        _buffer.putBoolean("documentMask", obj.documentMask); // boolean
        _buffer.putInt("encryptionSet", obj.encryptionSet); // int
        _buffer.putBoolean("fulltext", obj.fulltext); // boolean
        _buffer.putBoolean("searchMask", obj.searchMask); // boolean
        _buffer.putInt("sortOrder", obj.sortOrder); // int
        _buffer.putBoolean("createIndexPath", obj.createIndexPath); // boolean
        _buffer.putBoolean("createIndexReferencesPaths", obj.createIndexReferencesPaths); // boolean
        _buffer.putBoolean("folderMask", obj.folderMask); // boolean
        _buffer.putBoolean("releaseDocument", obj.releaseDocument); // boolean
        _buffer.putBoolean("documentContainer", obj.documentContainer); // boolean
        _buffer.putBoolean("translateSordName", obj.translateSordName); // boolean

    }

    /**
     * Reuses _result when a subclass serializer has already created the object. Otherwise the new
     * object is registered before reading, so that back-references to it resolve.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of DocMaskDetails
        DocMaskDetails obj = _result != null ? (DocMaskDetails) _result : (DocMaskDetails) _decoder.onObjectCreated(new DocMaskDetails());

        // The base type fills the inherited fields first. Passing obj, not null, keeps the base
        // serializer from creating a second instance.
        super.internalRead(obj, _decoder);

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;

        // Keys must match the names used in internalWrite exactly. A key that is renamed on one
        // side only is silently not read.
        obj.archivingMode = p.getInt("archivingMode"); // int
        obj.documentMask = p.getBoolean("documentMask"); // boolean
        obj.encryptionSet = p.getInt("encryptionSet"); // int
        obj.fulltext = p.getBoolean("fulltext"); // boolean
        obj.searchMask = p.getBoolean("searchMask"); // boolean
        obj.sortOrder = p.getInt("sortOrder"); // int
        obj.createIndexPath = p.getBoolean("createIndexPath"); // boolean
        obj.createIndexReferencesPaths = p.getBoolean("createIndexReferencesPaths"); // boolean
        obj.folderMask = p.getBoolean("folderMask"); // boolean
        obj.releaseDocument = p.getBoolean("releaseDocument"); // boolean
        obj.documentContainer = p.getBoolean("documentContainer"); // boolean
        obj.translateSordName = p.getBoolean("translateSordName"); // boolean

        return obj;
    }
}
