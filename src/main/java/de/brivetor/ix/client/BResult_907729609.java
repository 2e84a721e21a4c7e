package de.brivetor.ix.client;

import byps.BMethodResult;

import java.util.List;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_907729609 extends BMethodResult<List<ResolveRightsResult>> {
}
