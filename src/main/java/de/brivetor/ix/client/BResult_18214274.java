package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.system.UserReport;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_18214274 extends BMethodResult<UserReport> {
}
