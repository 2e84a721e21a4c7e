package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.feed.Action;

import java.util.List;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_2013723887 extends BMethodResult<List<Action>> {
}
