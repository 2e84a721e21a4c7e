/*
 * Lists two application kinds: IndexServer and Client.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public enum ApplicationType
{
    IndexServer, Client
}
