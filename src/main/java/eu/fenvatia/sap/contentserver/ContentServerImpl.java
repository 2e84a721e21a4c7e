/*
 * Declares an empty class with no fields or methods.
 */
package eu.fenvatia.sap.contentserver;

public class ContentServerImpl
{
}
