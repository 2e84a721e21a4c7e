/*
 * Empty class that declares no fields or methods, so its instances hold no state.
 */
package eu.fenvatia.elo.easyapi.kwl;

public class KwlAspectsRelation
{
}
