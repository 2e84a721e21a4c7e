package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.system.LicenseReport;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1320348587 extends BMethodResult<LicenseReport> {
}
