/*
 * Seven sort orders: manual, plus normal and inverse by alpha, insert date and external date.
 */
package eu.fenvatia.elo.easyapi.enumerations;

public enum StructureElementSort
{
    Manual, Alpha, AlphaInverse, InsertDate, InsertDateInverse, ExternalDate,ExternalDateInverse
}
