/*
 * Pairs a RestoreOptions value with one helper object through the value's dbHelper field, and
 * carries an extra minIDate integer that is kept outside the value itself.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.RestoreOptions;

public class RestoreOptionsDBHelper implements DBHelperClass<RestoreOptions> {
    protected int minIDate;

    public void internalSetMinIDate(int v) {
        minIDate = v;
    }

    public int internalGetMinIDate() {
        return minIDate;
    }

    /**
     * Returns the helper already linked to the value, or creates and links one on first use, so
     * repeated calls give the same helper; a null value throws IllegalStateException.
     */
    public static RestoreOptionsDBHelper fromValue(RestoreOptions v) {
        if (v == null) {
            throw new IllegalStateException("Sord must not be null.");
        }
        if (v.dbHelper == null) {
            v.dbHelper = new RestoreOptionsDBHelper(v);
        }
        return (RestoreOptionsDBHelper) v.dbHelper;
    }

    protected RestoreOptions _value;

    public RestoreOptions getValue() {
        return _value;
    }

    public RestoreOptions toValue() {
        return _value;
    }

    public RestoreOptionsDBHelper() {
        _value = new RestoreOptions();
        _value.dbHelper = this;
    }

    public RestoreOptionsDBHelper(RestoreOptions v) {
        _value = v;
        _value.dbHelper = this;
    }

    public RestoreOptionsDBHelper(RestoreOptionsDBHelper rhs) {
        _value = new RestoreOptions(rhs.getValue());
        _value.dbHelper = this;
    }
}
