package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.feed.Action;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_736351635 extends BMethodResult<Action> {
}
