/*
 * Groups the optimizer, reindexer, updater and language settings into one container with a
 * reference to each part. Each getter returns the held instance itself, so edits made through a
 * returned object are seen by everyone holding this container.
 */
package de.brivetor.ix.client.search;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class SearchIndexerConfig.
 */
public class SearchIndexerConfig extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All four parts are independent and may be null. The constructor creates none of them.
   */
  protected OptimizerConfig optimizerConfig;
  protected ReindexerConfig reindexerConfig;
  protected UpdaterConfig updaterConfig;
  /**
   * A LanguageConfig is held alongside the three settings objects that carry a
   * SearchIndexerStatus.
   */
  protected LanguageConfig languageConfig;

  public SearchIndexerConfig() {
  }

  public OptimizerConfig getOptimizerConfig() {
    return optimizerConfig;
  }

  public void setOptimizerConfig(OptimizerConfig optimizerConfig) {
    this.optimizerConfig = optimizerConfig;
  }

  public ReindexerConfig getReindexerConfig() {
    return reindexerConfig;
  }

  public void setReindexerConfig(ReindexerConfig reindexerConfig) {
    this.reindexerConfig = reindexerConfig;
  }

  public UpdaterConfig getUpdaterConfig() {
    return updaterConfig;
  }

  public void setUpdaterConfig(UpdaterConfig updaterConfig) {
    this.updaterConfig = updaterConfig;
  }

  public LanguageConfig getLanguageConfig() {
    return languageConfig;
  }

  public void setLanguageConfig(LanguageConfig languageConfig) {
    this.languageConfig = languageConfig;
  }
}
