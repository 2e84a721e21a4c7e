/*
 * Field kinds: String, Date and four Decimal variants numbered 0, 2, 4 and 6.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public enum FieldType {
    String, Date, Decimal0, Decimal2, Decimal4, Decimal6
}
