package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.subs.SubstitutionsResult;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_954316611 extends BMethodResult<SubstitutionsResult> {
}
