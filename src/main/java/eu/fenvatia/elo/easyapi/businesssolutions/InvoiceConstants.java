/*
 * Holds the string prefixes for invoice, company, vendor, invoice-item and purchase-order fields,
 * plus the invoice mask name and solution name.
 */
package eu.fenvatia.elo.easyapi.businesssolutions;

public class InvoiceConstants
{
    public static String INVOICE_FIELDS_PREFIX = "INVOICE_";
    public static String COMPANY_FIELDS_PREFIX = "COMPANY_";
    public static String VENDOR_FIELDS_PREFIX = "VENDOR_";
    public static String INVOICE_ITEMS_MAP_PREFIX = "INVI_";
    public static String PURCHASE_ORDERS_MAP_PREFIX = "PURCHASE_ORDER_";
    public static String INVOICE_MASK_NAME = "Incoming Invoice";
    public static String INVOICE_SOL_NAME = "invoice";
}
