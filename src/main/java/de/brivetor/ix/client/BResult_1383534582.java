package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.system.ArchivReport;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1383534582 extends BMethodResult<ArchivReport> {
}
