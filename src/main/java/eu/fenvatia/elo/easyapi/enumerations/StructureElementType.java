/*
 * Element kinds Invalid, Folder, Document, Reference and Root, in that ordinal order.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public enum StructureElementType
{
    Invalid, Folder, Document, Reference, Root
}
