package eu.fenvatia.elo.easyapi.enumerations;

/**
 * Options that control how key and aspect data are copied into a map row.
 */
public enum MetaKeyFlags
{
    /**
     * include required object keys in
     */
    IncludeObjKeys,

    /**
     * Include required aspect value in
     */
    IncludeAspectValue,

    /**
     * Use only the first lo200 data row
     */
    OnlyFirstValue,

    /**
     * Add the type of aspect data as string value to the new map row
     */
    AsStringValue
}
