package de.brivetor.ix.client;

import byps.BMethodResult;

import de.brivetor.ix.client.feed.HashTag;

/**
 * Carries the return value of a remote call in its field result.
 */
@SuppressWarnings("serial")
public final class BResult_1143177929 extends BMethodResult<HashTag> {
}
